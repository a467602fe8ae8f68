package com.pelvinex.game.state;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import ss.pchj.glib.GUtils;
import ss.pchj.types.GStyle;
import ss.pchj.types.ImageList;

public class CRes {

	/**
	 * Stays null until LoadFonts runs. Every style below takes this typeface, so it must be set
	 * before MakeStyles.
	 */
	public static Typeface fntMain = null;

	public static ImageList texTip2;

	// color
	public static final int BLACK				= 0xff000000;
	public static final int WHITE				= 0xffffffff;
	public static final int RED					= 0xffff0000;
	/**
	 * Components are red 00, green ff, blue ff.
	 */
	public static final int BLUE				= 0xff00ffff;

	/**
	 * The NT colors share the same opaque alpha, so they can be passed straight to a GStyle color
	 * argument.
	 */
	public static final int NTBLUE 				= 0xff6b66ff;
	public static final int NTFONT				= 0xff7c3f3f;
	public static final int NTGRAY				= 0xffB9B9B9;
	public static final int NTPINK				= 0xfff361dc;
	public static final int NTRED				= 0xfff15052;
	public static final int NTSKY				= 0xff009df3;

	public static final int SKY					= 0xff00b7f7;
	public static final int PURPLE				= 0xff430976;
	public static final int YELLOW				= 0xfff87104;
	public static final int YELLOW2				= 0xfffff612;
	/**
	 * Sizes are plain ints handed to GStyle unchanged. Any scaling for screen density is not done
	 * here.
	 */
	public static final int DEFAULT_FONTSIZE	= 24;
	/**
	 * Has the same value as FONTSIZE_30, so changing one does not change the other.
	 */
	public static final int BIG_FONTSIZE		= 30;
	public static final int SMALL_FONTSIZE		= 21;
	public static final int SSMALL_FONTSIZE		= 16;
	public static final int SSSMALL_FONTSIZE	= 14;

	/**
	 * Each FONTSIZE_n constant equals n. The name must be kept in step with the value if either is
	 * edited.
	 */
	public static final int FONTSIZE_22			= 22;
	public static final int FONTSIZE_26			= 26;
	public static final int FONTSIZE_28			= 28;
	public static final int FONTSIZE_30			= 30;
	public static final int FONTSIZE_32			= 32;
	public static final int FONTSIZE_34			= 34;
	public static final int FONTSIZE_36			= 36;
	public static final int FONTSIZE_38			= 38;
	public static final int FONTSIZE_40			= 40;
	public static final int FONTSIZE_45			= 45;
	public static final int FONTSIZE_50			= 50;
	public static final int FONTSIZE_54			= 54;
	public static final int FONTSIZE_70			= 70;


	/**
	 * Each style is null until MakeStyles runs. Reading one earlier gives null, not a default
	 * style.
	 */
	static public GStyle styleMenuMyInfo;
	static public GStyle styleMenuMyInfo_R;
	static public GStyle styleTitle;
	static public GStyle styleStageName;
	static public GStyle styleStageName_White;
	static public GStyle styleStepName_White;
	static public GStyle styleExample_White;
	static public GStyle styleExample_White_45;
	static public GStyle styleResultText_C;
	static public GStyle styleEditTitle;
	static public GStyle styleResultText_L;
	static public GStyle styleResultText_R;				//흰색 1줄 글씨
	static public GStyle styleResultText_Red_L;
	static public GStyle styleResultText_Red_R;
	static public GStyle styleQuestion;   				//문제 글씨
	static public GStyle styleLucky_White;   			//럭키볼  글씨
	static public GStyle styleLucky_yellow;   			//럭키볼  글씨
	static public GStyle stylePopup;					//검은색 세로 가운데 글씨
	static public GStyle stylePopup_L;
	static public GStyle stylePopup_L2;
	static public GStyle styleSetting_L;    			//세팅탭 왼쪽
	static public GStyle styleSetting_R;  				//세팅탭 오른쪽
	static public GStyle styleSetting_R_30;  			//세팅탭 30
	static public GStyle styleMenuBlack_C_36;  			//메뉴창 36라인
	static public GStyle styleMenuBlack_L_36;    		//메뉴창 검은색 왼쪽
	static public GStyle styleMenuGray_C_30;   			//메뉴창 회색
	static public GStyle styleMenuGray_L_30;  			//메뉴창 왼쪽 30라인
	static public GStyle styleMenuGray_L_34;  			//메뉴창 왼쪽 34라인
	static public GStyle styleMenuGray_C_38;  			//메뉴창 38라인
	static public GStyle styleMenuGray_R_30;  			//메뉴창 오른쪽 30라인 회색
	static public GStyle styleMenuYellow_L_36;  		//메뉴창 왼쪽라인 36 노란색
	static public GStyle styleMenuYellow_R_30;  		//메뉴창 오른쪽 30 노란색



	static public GStyle styleShopNum_L_34;    			//상점탭에서 숫자 스타일
	static public GStyle styleShopNum_L_40;    			//상점탭에서 숫자 스타일
	static public GStyle styleHeartBonus_C_45; 			//하트 보너스 명"이 쓰여진 텍스트
	static public GStyle styleRemoveAd_L_45;
	static public GStyle styleRemoveAd_L_40;
	static public GStyle stylePOPUPBLUE_C_34;
	static public GStyle stylePOPUPBLUE_R_45;
	static public GStyle stylePOPUPBLUE_L_34;
	static public GStyle stylePOPUPRED_C_40;
	static public GStyle styleListRoom_Yellow_R_28;
	static public GStyle styleListRoom_Time_C_26;
	static public GStyle styleListBlack_L_30;
	static public GStyle styleFailBlue_L_30;
	static public GStyle styleFailBlue_R_30;

	static public GStyle styleAvatarBlack_L_26;
	static public GStyle styleAvatarName_L_36;
	static public GStyle styleAvatarSimple_L_28;
	static public GStyle styleAvatarSimple_L_30_RED;
	static public GStyle styleAvatarDetail_L_28;
	static public GStyle styleAvatarWhite_L_22;
	static public GStyle styleAvatarBlack_L_22;
	static public GStyle styleMembershipName_L_36;
	static public GStyle styleMembershipName_C_50;
	static public GStyle styleFriendList_L_26;
	static public GStyle styleFriendCount_L_34;


	static public GStyle styleGameResultWinCount;      // 결과창 - 승수 (ex 30승 연승)
	static public GStyle styleGameResultContinueWinCount;      // 결과창 - 연승 (ex 5연승)
	static public GStyle styleGameResultLevelScore;
	static public GStyle styleGameResultMessage;
	static public GStyle styleGameResultMessage2;
	static public GStyle styleGameResultWatchNickname;
	static public GStyle styleGameResultWatchNicknameCenter;

	static public GStyle styleGameStartUserNicknameBlack; //대국 - 시작시 양쪽 유저 한줄
	static public GStyle styleGameStartUserNicknameWhite; //대국 - 시작시 양쪽 유저 한줄

	static public GStyle styleUserWinStartBoard;
	static public GStyle styleUserNameStartBoard;
	static public GStyle styleUserNameStartBoardLeft;
	static public GStyle styleContinueStartBoardRight;
	static public GStyle styleRetryPopupTitle;
	static public GStyle styleUndoCount1;
	static public GStyle styleUndoCount2;
	static public GStyle styleWatchingCount;
	static public GStyle styleWatchingCountCenter;
	static public GStyle styleWatchingCountCenter2;
	static public GStyle styleHistoryStateLeft;
	static public GStyle styleHistoryStateRight;
	static public GStyle styleHistoryScore;
	static public GStyle styleHistoryNickname;
	static public GStyle styleHistoryNickname2;
	static public GStyle styleHistoryNickname2_C;
	static public GStyle styleQuestionAlCount;
	static public GStyle styleQuestionAlTimer;
	static public GStyle styleMyinfoWin_R_28;
	static public GStyle styleMyinfoVictory_C_28;
	static public GStyle styleMenuGrayCount_R_32;
	static public GStyle styleMenuGrayCount_L_32;
	static public GStyle styleMyinfoVictory_R_32;
	static public GStyle styleMyinfo_L_28; //마이페이지 글꼴 사이즈
	static public GStyle styleShopProduct_L_36;
	static public GStyle styleShopProductGray_L_32;
	static public GStyle styleShopPrice_L_32;
	static public GStyle styleListMessage_L_32;
	static public GStyle styleInviteMessage_L_32;
	static public GStyle styleLobbyTicker;
	static public GStyle styleListRoom_Nick_L_26;
	static public GStyle styleListRoom_Count_R_28;
	static public GStyle styleListRoom_Gray_R_28;
	static public GStyle styleListRoom_Gray_R_24;
	static public GStyle styleListRoom_Gray_R_22;
	static public GStyle styleListRoom_Gray_R_30;
	static public GStyle styleListRoom_Result_C_28;
	static public GStyle styleListRoom_Result_C_26;
	static public GStyle styleEdit_Black;
	static public GStyle styleEdit_Red;
  static public GStyle styleEdit_C_32;
	static public GStyle styleRoomTitle_C_32;
	static public GStyle styleListRoom_Nick_L_28;
	static public GStyle styleListRoom_Nick_R_28;
	static public GStyle styleListRoom_Time_C_22;
	static public GStyle styleStoneText_C_36;
	static public GStyle styleStoneName_0;
	static public GStyle styleStoneName_1;
	static public GStyle styleStoneName_2;
	static public GStyle styleStoneName_3;
	static public GStyle styleStoneLevel;
	static public GStyle styleStoneLevel2;
	static public GStyle styleLevelupStone_L_28;
	static public GStyle styleLevelupStone_L_22;
	static public GStyle styleLevelupRuby_C_22;
	static public GStyle styleStepFirendName_L_32;
	static public GStyle styleStepFirendStep_C_32;
	static public GStyle styleStepMyStep_L_32;
	//quiz.
	static public GStyle styleQuizDetail_C_34;
	static public GStyle styleQuizItemName_C_34;
	static public GStyle styleQuizNumber;
	static public GStyle styleQuizItemCount_C_20;
	static public GStyle styleQuizItemCount2;

	static public GStyle styleMissionName_L_26;
	static public GStyle styleMissionReward_L_26;
	static public GStyle styleMyInfoCardName_L_32;
	static public GStyle styleNicknameUnderText_C_30;

	static public GStyle styleDiaCount_L_26;
	static public GStyle styleListMessageBox_L_26;
	static public GStyle styleEpisode_C_50;
	static public GStyle styleEpisode_C_45;
	static public GStyle styleRequestTimer_C_22;

	static public GStyle styleNewTicker;
	static public GStyle styleNewTicker2;
	static public GStyle styleNewTicker3;
	static public GStyle styleQuestionResultStage;

	static public GStyle styleEditInput_C_34;
	static public GStyle styleChattingText_L_30;
	static public GStyle styleChattingEdit_L_30;
	static public GStyle styleMyInfoName_L_30;

	static public GStyle styleTopPencilTimer;
	static public GStyle styleNeedPencil_L_30;
	static public GStyle styleNewCount_C_22;

	static public GStyle styleStepOverMyName_C_34;
	static public GStyle styleStepOverOtherName_C_28;
	static public GStyle styleStepNumWhite_C_28;

	static public GStyle styleLegendGray_C_28;

	static public GStyle styleWhite_C_36;
	static public GStyle styleBlack_L_30;
	static public GStyle styleMenuGray_L_28;
	static public GStyle styleNTFONT_L_34;
	static public GStyle styleNTPINK_L_34;

	static public GStyle styleWhite_C_28;

	static public GStyle styleWhite_L_30;
	static public GStyle styleWhite_C_30;
	static public GStyle styleHistoryBlack_L_26;
	static public GStyle stylePopupTitle_C_40;
	static public GStyle styleEdit_C_40;
	static public GStyle styleCouponEdit_C_30;
	static public GStyle styleNTRED_C_28;

	static public GStyle stylePopup_C_28;

	static public GStyle styleExample_Black;
	static public GStyle styleExample_Black_38;
	static public GStyle styleListWhite_L_36;
	static public GStyle styleListBlack_L_36;

	static public GStyle styleListWhite_R_36;
	static public GStyle styleListWhite_R_30;

	static public GStyle styleEditBlue_C_28;
	static public GStyle styleEditBlue_L_28;
	static public GStyle styleAiroom_Gray_L_24;
	static public GStyle styleAiroom_Gray_L_22;
	static public GStyle styleAiroom_Blue_R_28;


	static public GStyle styleRankWhite_L_28;
	static public GStyle styleRankWhite_R_28;
	static public GStyle styleRankWhite_C_28;
	static public GStyle styleRankWhite_C_20;
	static public GStyle styleRankBlack_R_28;
	static public GStyle styleRankBlack_C_28;
	static public GStyle styleRankBlack_C_20;
	static public GStyle styleMyRankBlack_L_28;
	static public GStyle styleRankBlack2_L_28;


	public static GStyle stylePopupT_C_38;
	public static GStyle stylePopupM_C_28;
	public static GStyle stylePopupM_C_32_LEFT;
	public static GStyle stylePopupM_C_32;
	public static GStyle stylePopupM_Red_C_32;

	static public GStyle styleBoxTitle_C_36;
	static public GStyle styleNotice_C_36;
	static public GStyle styleNotice_L_32;
	static public GStyle styleVideoBuyPrice_C_26;
	static public GStyle styleTournamentTitle_L_32;
	static public GStyle styleTournamentTitleBlack_C_32;

	static public GStyle styleTournamentRound_C_36;
	static public GStyle styleTournamentCount_L_30;

	static public GStyle styleTournamentCount_R_24;
	static public GStyle styleTournamentCount_L_24;

	static public GStyle styleWinnerTitle_L_26;
	static public GStyle styleWinnerDate_L_24;
	static public GStyle styleWinnerRanking_C_30;

  static public GStyle stylePopupWinIfnoBlue_R_28;
  static public GStyle stylePopupWinIfnoBlue_R_24;
  static public GStyle stylePopupWinIfnoBlue_R_22;
  static public GStyle styleMenuAibotIfnoWhite_R_32;

	static public GStyle styleGrade_PlayerCount_0;
	static public GStyle styleGrade_PlayerCount_1;
	static public GStyle styleGrade_PlayerCount_2;
	static public GStyle styleGrade_PlayerCount_3;
	static public GStyle styleGrade_PlayerCount_4;

	static public GStyle styleGrade_AiWinRate_0;
	static public GStyle styleGrade_AiWinRate_1;
	static public GStyle styleGrade_AiWinRate_2;
	static public GStyle styleGrade_AiWinRate_3;
	static public GStyle styleGrade_AiWinRate_4;

  static public GStyle styleGrade_Point_Gray;
  static public GStyle styleGrade_Mypoint;
  static public GStyle styleBlockDayRed_R_38;

	static public GStyle styleBlack_C_26;

	/**
	 * Fonts must load before styles are built. MakeStyles reads fntMain when each GStyle is
	 * constructed, so running it first would pass null into every style. Reloading the font later
	 * does not update styles that were already made.
	 */
	public static void LoadAll()
	{
		// The image step runs first but currently sets nothing. Fonts and styles do not depend on
		// it.
		LoadImages();
		LoadFonts();
		MakeStyles();
	}
	public static ArrayList<Drawable> gameResultNumber;

	/**
	 * Holds no work at present. Whatever it later loads is ready before fonts and styles, because
	 * LoadAll calls it first.
	 */
	public static void LoadImages()
	{
	}

	/**
	 * One typeface serves the whole UI. Changing this file changes every GStyle that MakeStyles
	 * builds.
	 */
	public static void LoadFonts()
	{
		// The result is stored before any style reads it. If loading fails, any value left here is
		// what all styles receive.
		CRes.fntMain = GUtils.LoadFont("fonts/Roboto-Medium.ttf");
	}

	// arguments: mask, typeface, text style (0 plain, 1 bold), size, color, alignment
	public static void MakeStyles()
	{
		// Every style uses mask 31 and the shared fntMain. Only style, size, color and alignment
		// vary between entries.
		styleMenuMyInfo 		= new GStyle(31, fntMain, 0, 28, WHITE, 19);
		styleMenuMyInfo_R 		= new GStyle(31, fntMain, 0, 26, WHITE, 21);
		styleTitle 				= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 17);
		styleStageName 			= new GStyle(31, fntMain, 0, 50, BLACK, 17);
		styleStageName_White 	= new GStyle(31, fntMain, 0, 54, WHITE, 17);
		styleStepName_White 	= new GStyle(31, fntMain, 0, FONTSIZE_70, WHITE, 17);
		styleExample_White		= new GStyle(31, fntMain, 0, 50, WHITE, 17);
		styleExample_White_45 	= new GStyle(31, fntMain, 0, 45, WHITE, 17);
		styleResultText_C		= new GStyle(31, fntMain, 0, 40, WHITE, 17);
		// A text style of 1 is bold, per the argument note above, while most entries before this
		// point use 0 for plain.
		styleEditTitle			= new GStyle(31, fntMain, 1, 40, WHITE, 17);
		styleResultText_L		= new GStyle(31, fntMain, 0, 26, WHITE, 3);
		styleResultText_R		= new GStyle(31, fntMain, 0, 26, WHITE, 5);
		// The color is written as a literal here rather than through a named constant, so editing
		// a constant above does not affect it.
		styleResultText_Red_L	= new GStyle(31, fntMain, 0, 36, 0xfff87104, 3);
		styleResultText_Red_R	= new GStyle(31, fntMain, 0, 36, 0xfff87104, 5);
		styleQuestion			= new GStyle(31, fntMain, 0, FONTSIZE_30, BLACK, 19);
		styleLucky_White 		= new GStyle(31, fntMain, 0, 36, WHITE, 17);
		styleLucky_yellow		= new GStyle(31, fntMain, 0, 40, 0xfff3ce5a, 17);
		stylePopup				= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 17);
		stylePopup_L			= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 19);
		stylePopup_L2			= new GStyle(31, fntMain, 0, 23, BLACK, 19);
		styleSetting_L 			= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 19);
		styleSetting_R 			= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 21);
		styleSetting_R_30 		= new GStyle(31, fntMain, 0, 30, BLACK, 21);
		styleMenuBlack_C_36		= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 17);
		styleMenuBlack_L_36 	= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 19);
		// 0xFF555555 is an opaque mid gray used by several menu styles. Changing it means editing
		// each literal separately.
		styleMenuGray_C_30		= new GStyle(31, fntMain, 0, FONTSIZE_30, 0xFF555555, 17);
		styleMenuGray_L_30 		= new GStyle(31, fntMain, 0, FONTSIZE_30, 0xFF555555, 19);
		// This entry and the next take the same literal color, so keep them in step when retuning.
		styleMenuGray_L_34 		= new GStyle(31, fntMain, 0, FONTSIZE_34, 0xfff8bd36, 19);
		styleMenuGray_C_38 		= new GStyle(31, fntMain, 0, FONTSIZE_38, 0xfff8bd36, 17);
		styleMenuGray_R_30 		= new GStyle(31, fntMain, 0, FONTSIZE_30, 0xFF555555, 21);
		styleMenuYellow_L_36 	= new GStyle(31, fntMain, 0, FONTSIZE_36, 0xfff66b03, 19);
		styleMenuYellow_R_30	= new GStyle(31, fntMain, 0, FONTSIZE_30, 0xfff66b03, 21);
		styleLegendGray_C_28	= new GStyle(31, fntMain, 0, FONTSIZE_28, 0xffa3a3a3, 17);

		// Color and size come from literals and constants mixed together. Both forms give
		// identical ints, for example 36 and FONTSIZE_36.
		styleWhite_C_36			= new GStyle(31, fntMain, 0, 36, WHITE, 17);
		styleWhite_C_28			= new GStyle(31, fntMain, 1, 28, WHITE, 17);
		styleBlack_L_30 		= new GStyle(31, fntMain, 0, FONTSIZE_30, BLACK, 19);
		styleMenuGray_L_28 		= new GStyle(31, fntMain, 0, FONTSIZE_28, 0xFF555555, 19);
		styleNTFONT_L_34 		= new GStyle(31, fntMain, 0, FONTSIZE_34, NTFONT, 19);
		styleNTPINK_L_34 		= new GStyle(31, fntMain, 0, FONTSIZE_34, NTPINK, 19);
		styleWhite_L_30 		= new GStyle(31, fntMain, 0, 30, WHITE, 19);
		styleWhite_C_30			= new GStyle(31, fntMain, 0, 30, WHITE, 17);
		styleHistoryBlack_L_26	= new GStyle(31, fntMain, 1, 26, BLACK, 19);
		stylePopupTitle_C_40	= new GStyle(31, fntMain, 0, FONTSIZE_40, NTFONT, 19);
		// 0xFF000000 equals BLACK. Either spelling yields the same color.
		styleEdit_C_40 			= new GStyle(31, fntMain, 0, FONTSIZE_40, 0xFF000000, 17);
		styleCouponEdit_C_30	= new GStyle(31, fntMain, 0, 30, 0xFF000000, 17);
		styleNTRED_C_28			= new GStyle(31, fntMain, 0, FONTSIZE_28, NTRED, 17);

		stylePopup_C_28			= new GStyle(31, fntMain, 0, FONTSIZE_28, NTFONT, 17);
		styleExample_Black		= new GStyle(31, fntMain, 0, 50, BLACK, 17);
		styleExample_Black_38   = new GStyle(31, fntMain, 0, 38, BLACK, 17);
		styleListWhite_L_36		= new GStyle(31, fntMain, 0, 36, WHITE, 19);
		styleListBlack_L_36 	= new GStyle(31, fntMain, 0, 36, BLACK, 19);

		styleListWhite_R_36 	= new GStyle(31, fntMain, 0, 36, WHITE, 21);
		styleListWhite_R_30 	= new GStyle(31, fntMain, 0, 30, WHITE, 21);

		styleEditBlue_C_28 		= new GStyle(31, fntMain, 0, FONTSIZE_28, NTBLUE, 17);
		styleEditBlue_L_28 		= new GStyle(31, fntMain, 0, FONTSIZE_28, NTBLUE, 19);

		// The size argument comes from FONTSIZE_22, so it is the constant's value, not the number
		// in the field name, that sets the text size.
		styleRankWhite_L_28	= new GStyle(31, fntMain, 0, FONTSIZE_22, WHITE, 19);
		styleRankWhite_R_28	= new GStyle(31, fntMain, 0, FONTSIZE_22, WHITE, 21);
		styleRankWhite_C_28	= new GStyle(31, fntMain, 1, FONTSIZE_22, WHITE, 17);
		styleRankWhite_C_20	= new GStyle(31, fntMain, 0, 20, WHITE, 17);
		styleRankBlack_R_28	= new GStyle(31, fntMain, 0, FONTSIZE_22, BLACK, 21);
		styleRankBlack_C_28	= new GStyle(31, fntMain, 1, FONTSIZE_22, BLACK, 17);
		styleMyRankBlack_L_28	= new GStyle(31, fntMain, 0, FONTSIZE_22, 0xffdda20a, 17);
		styleRankBlack_C_20	= new GStyle(31, fntMain, 0, 20, BLACK, 17);
		styleRankBlack2_L_28	= new GStyle(31, fntMain, 0, FONTSIZE_22, 0xffcfa972, 19);
		// The stylePopupM group shares size 32 with different colors and alignments. Keep sizes
		// equal if these styles are shown together.
		stylePopupT_C_38		= new GStyle(31, fntMain, 0, 38, WHITE, 17);
		stylePopupM_C_28		= new GStyle(31, fntMain, 0, 28, BLACK, 17);
		stylePopupM_C_32		= new GStyle(31, fntMain, 0, 32, WHITE, 17);
		stylePopupM_Red_C_32		= new GStyle(31, fntMain, 0, 32, RED, 17);
		stylePopupM_C_32_LEFT	= new GStyle(31, fntMain, 0, 32, BLACK, 19);
		styleEditInput_C_34 	= new GStyle(31, fntMain, 0, FONTSIZE_34, NTBLUE, 17);

		styleBoxTitle_C_36		= new GStyle(31, fntMain, 0, FONTSIZE_36, BLACK, 17);
		styleNotice_C_36		= new GStyle(31, fntMain, 0, FONTSIZE_36, WHITE, 17);
		styleNotice_L_32		= new GStyle(31, fntMain, 0, FONTSIZE_32, WHITE, 19);

		styleShopNum_L_34		= new GStyle(31, fntMain, 0, 34, BLACK, 19);
		styleShopNum_L_40    	= new GStyle(31, fntMain, 0, 40, BLACK, 19);
		styleHeartBonus_C_45		= new GStyle(31, fntMain, 0, 45, BLACK, 17);
		styleRemoveAd_L_40  		= new GStyle(31, fntMain, 0, 40, WHITE, 17);
		stylePOPUPBLUE_C_34		= new GStyle(31, fntMain, 1, 34, NTBLUE, 17);
		stylePOPUPBLUE_R_45			= new GStyle(31, fntMain, 1, 45, 0xff0100ff, 21);
		stylePOPUPBLUE_L_34			= new GStyle(31, fntMain, 1, 34, NTBLUE, 19);
		stylePOPUPRED_C_40	 	 	= new GStyle(31, fntMain, 1, 40, NTRED, 17);

		styleListBlack_L_30			= new GStyle(31, fntMain, 0, 30, BLACK, 19);
		styleFailBlue_L_30			= new GStyle(31, fntMain, 0, 30, NTSKY, 19);
		styleFailBlue_R_30			= new GStyle(31, fntMain, 0, 30, NTSKY, 21);

		styleAvatarName_L_36 			= new GStyle(31, fntMain, 1, FONTSIZE_36, 0xFF430976, 19);
		styleAvatarSimple_L_28			= new GStyle(31, fntMain, 0, FONTSIZE_28, WHITE, 19);
		styleAvatarSimple_L_30_RED			= new GStyle(31, fntMain, 1, 30, 0xffd99c13, 19);
		styleAvatarDetail_L_28			= new GStyle(31, fntMain, 0, FONTSIZE_28, WHITE, 19);
		styleAvatarBlack_L_26 			= new GStyle(31, fntMain, 0, FONTSIZE_26, 0xFF000000, 19);
		styleAvatarWhite_L_22 			= new GStyle(31, fntMain, 1, 22, WHITE, 19);
		styleAvatarBlack_L_22 			= new GStyle(31, fntMain, 1, 22, 0xFF000000, 19);

		styleMembershipName_L_36		= new GStyle(31, fntMain, 1, 36, SKY, 19);
		styleMembershipName_C_50		= new GStyle(31, fntMain, 1, 50, WHITE, 17);

		styleFriendList_L_26			= new GStyle(31, fntMain, 0, 26, 0xff844802, 19);
		styleFriendCount_L_34			= new GStyle(31, fntMain, 1, 34, 0xFF000000, 19);

		// Game-result styles are all bold, size 30 or 32.
		styleGameResultWinCount		= new GStyle(31, fntMain, 1, 30, 0xff6a3906, 19);
		styleGameResultContinueWinCount		= new GStyle(31, fntMain, 1, 30, 0xffc5e300, 21);
		styleGameResultLevelScore	= new GStyle(31, fntMain, 1, 30, 0xffd19509, 19);
		styleGameResultMessage			= new GStyle(31, fntMain, 1, 32, 0xff6a3906, 17);
		styleGameResultMessage2			= new GStyle(31, fntMain, 1, 32, 0xff000000, 17);
		styleGameResultWatchNickname			= new GStyle(31, fntMain, 1, 30, BLACK, 19);
		styleGameResultWatchNicknameCenter			= new GStyle(31, fntMain, 1, 30, BLACK, 17);

		// These two nickname styles differ only in alignment. Both use BLACK.
		styleGameStartUserNicknameBlack			= new GStyle(31, fntMain, 1, 30, BLACK, 21);
		styleGameStartUserNicknameWhite			= new GStyle(31, fntMain, 1, 30, BLACK, 19);

		styleUserWinStartBoard			= new GStyle(31, fntMain, 1, 30, BLACK, 21);
		styleUserNameStartBoard			= new GStyle(31, fntMain, 1, 30, WHITE, 17);
		styleUserNameStartBoardLeft			= new GStyle(31, fntMain, 1, 26, WHITE, 19);

		styleContinueStartBoardRight			= new GStyle(31, fntMain, 1, FONTSIZE_30, 0xff558800, 21);
		styleRetryPopupTitle			= new GStyle(31, fntMain, 1, 32, 0xffebbca3, 17);

		styleUndoCount1			= new GStyle(31, fntMain, 1, 22, 0xffebbca3, 17);
		styleUndoCount2			= new GStyle(31, fntMain, 1, 22, 0xffebbca3, 19);

		styleWatchingCount			= new GStyle(31, fntMain, 1, 22, BLACK, 21);
		styleWatchingCountCenter			= new GStyle(31, fntMain, 1, 28, BLACK, 17);
		styleWatchingCountCenter2			= new GStyle(31, fntMain, 1, 28, 0xff6d5048, 17);

		styleHistoryStateLeft			= new GStyle(31, fntMain, 1, 32, 0xfff7ea0c, 19);
		styleHistoryStateRight			= new GStyle(31, fntMain, 1, 32, 0xfff7ea0c, 21);
		styleHistoryScore			= new GStyle(31, fntMain, 1, 22, BLACK,  19);
		styleHistoryNickname			= new GStyle(31, fntMain, 1, 30, 0xff000000,  19);
		styleHistoryNickname2			= new GStyle(31, fntMain, 1, 26, WHITE,  19);
		styleHistoryNickname2_C			= new GStyle(31, fntMain, 1, 26, WHITE,  17);
		styleQuestionAlCount			= new GStyle(31, fntMain, 1, 26, 0xff3c2000,  17);
		styleQuestionAlTimer			= new GStyle(31, fntMain, 1, 24, WHITE,  21);

		styleMyinfoWin_R_28			= new GStyle(31, fntMain, 1, 28, WHITE,  21);
		styleMyinfoVictory_C_28			= new GStyle(31, fntMain, 1, 28, 0xff7da80e,  17);
		styleMenuGrayCount_R_32			= new GStyle(31, fntMain, 1, 32, 0xffb76c38,  21);
		styleMenuGrayCount_L_32			= new GStyle(31, fntMain, 1, 32, 0xffb76c38,  19);
		styleMyinfoVictory_R_32			= new GStyle(31, fntMain, 1, 32, 0xff7da80e,  21);
		styleMyinfo_L_28 			= new GStyle(31, fntMain, 1, FONTSIZE_28, WHITE, 19);

		styleShopProduct_L_36 = new GStyle(31, fntMain, 1, 36, 0xff6a3906,  19);
		styleShopProductGray_L_32 = new GStyle(31, fntMain, 1, 32, 0xffac9272,  19);
		styleShopPrice_L_32 = new GStyle(31, fntMain, 1, 32, 0xff6a3906,  19);
		styleRemoveAd_L_45 = new GStyle(31, fntMain, 0, 45, BLUE, 17);

		styleListMessage_L_32		= new GStyle(31, fntMain, 0, 32, WHITE, 19);
		styleInviteMessage_L_32			= new GStyle(31, fntMain, 1, 24, BLACK, 19);

		styleLobbyTicker		= new GStyle(31, fntMain, 1, 30, 0xfff0daa8, 17);
		styleListRoom_Nick_L_26	= new GStyle(31, fntMain, 1, 26, BLACK,  19);
		styleListRoom_Count_R_28= new GStyle(31, fntMain, 1, 28, 0xff372011,  21);
		styleListRoom_Gray_R_28	= new GStyle(31, fntMain, 1, 28, 0xff6a3906,  21);
    // This group differs only in size, 22 to 30, with one shared color. A new size needs a new
    // field, because styles are fixed once built.
    styleListRoom_Gray_R_24	= new GStyle(31, fntMain, 1, 24, 0xff6a3906,  21);
    styleListRoom_Gray_R_22	= new GStyle(31, fntMain, 1, 22, 0xff6a3906,  21);
    styleListRoom_Gray_R_30	= new GStyle(31, fntMain, 1, 30, 0xff6a3906,  21);

		styleListRoom_Result_C_28= new GStyle(31, fntMain, 1, 28, 0xff9dbd5a,  17);
		styleListRoom_Result_C_26= new GStyle(31, fntMain, 1, 26, 0xff372011,  17);
		styleListRoom_Yellow_R_28= new GStyle(31, fntMain, 1, 28, 0xffffd400,  21);
		styleListRoom_Time_C_26	= new GStyle(31, fntMain, 1, 26, BLACK,  17);
		styleEdit_Black 		= new GStyle(31, fntMain, 0, 32, BLACK, 17);
		styleEdit_Red			= new GStyle(31, fntMain, 0, 32, RED, 17);
    styleEdit_C_32 			= new GStyle(31, fntMain, 0, 32, BLACK, 17);
		styleRoomTitle_C_32		= new GStyle(31, fntMain, 0, 32, 0xff6a3906, 17);
		styleListRoom_Nick_L_28			= new GStyle(31, fntMain, 1, 28, 0xff372011,  19);
		styleListRoom_Nick_R_28			= new GStyle(31, fntMain, 1, 28, 0xff372011,  21);
		styleListRoom_Time_C_22			= new GStyle(31, fntMain, 1, 22, 0xff48d39d,  17);
		styleStoneText_C_36			= new GStyle(31, fntMain, 1, 36, 0xffffa028,  17);
		// Stone name styles 0 to 3 share size and alignment and differ only in color. The numeric
		// suffix is the only way callers tell them apart.
		styleStoneName_0			= new GStyle(31, fntMain, 1, 28, 0xffffb10a,  17);
		styleStoneName_1			= new GStyle(31, fntMain, 1, 28, 0xff002400,  17);
		styleStoneName_2			= new GStyle(31, fntMain, 1, 28, 0xffffcc00,  17);
		styleStoneName_3			= new GStyle(31, fntMain, 1, 28, 0xffffbb33,  17);
		styleStoneLevel			= new GStyle(31, fntMain, 1, 22, 0xfff2d818,  21);
		styleStoneLevel2			= new GStyle(31, fntMain, 1, 22, 0xff000000,  19);
		styleLevelupStone_L_28			= new GStyle(31, fntMain, 1, 28, 0xff000000,  19);
		styleLevelupStone_L_22			= new GStyle(31, fntMain, 1, 22, 0xff669900,  19);
		styleLevelupRuby_C_22			= new GStyle(31, fntMain, 1, 22, 0xff000000,  17);
		styleStepFirendName_L_32			= new GStyle(31, fntMain, 0, 32, 0xff669900,  19);
		styleStepFirendStep_C_32			= new GStyle(31, fntMain, 1, 32, 0xff3d6062,  17);
		styleStepMyStep_L_32			= new GStyle(31, fntMain, 0, 32, 0xff000000,  19);
		styleQuizDetail_C_34			= new GStyle(31, fntMain, 1, 34, 0xffef0061, 17);
		styleQuizItemName_C_34		= new GStyle(31, fntMain, 1, 34, WHITE, 17);
		styleQuizNumber 			= new GStyle(31, fntMain, 1, 56, 0xff333333,  19);
		styleQuizItemCount_C_20		= new GStyle(31, fntMain, 1, 26, 0xff4f1185, 17);
		styleQuizItemCount2		= new GStyle(31, fntMain, 1, 20, 0xff4f1185, 17);
		styleDiaCount_L_26		= new GStyle(31, fntMain, 1, 26, 0xff512d07, 19);
		styleMissionName_L_26   	= new GStyle(31, fntMain, 0, 26, 0xffffff00, 19);
		styleMissionReward_L_26 	= new GStyle(31, fntMain, 0, 26, 0xffffffff, 19);
		styleMyInfoCardName_L_32 	= new GStyle(31, fntMain, 0, 32, 0xffffffff, 19);
		styleListMessageBox_L_26	= new GStyle(31, fntMain, 0, 26, WHITE, 19);
		styleEpisode_C_50 			= new GStyle(31, fntMain, 0, 50, BLACK, 17);
		styleEpisode_C_45 			= new GStyle(31, fntMain, 0, 45, BLACK, 17);
		styleRequestTimer_C_22 		= new GStyle(31, fntMain, 0, 22, WHITE, 17);
		styleNicknameUnderText_C_30 	= new GStyle(31, fntMain, 0, 30, BLACK, 17);

		styleNewTicker		= new GStyle(31, fntMain, 1, 28, 0xff99cc00, 17);
		styleNewTicker2		= new GStyle(31, fntMain, 1, 28, BLACK, 19);
		styleNewTicker3		= new GStyle(31, fntMain, 1, 28, BLACK, 17);
		styleQuestionResultStage		= new GStyle(31, fntMain, 1, 33, 0xff3d6062, 17);
		styleChattingText_L_30	= new GStyle(31, fntMain, 1, FONTSIZE_30, WHITE, 19);
		styleChattingEdit_L_30	= new GStyle(31, fntMain, 1, FONTSIZE_30, 0xff00ff00, 19);

		styleMyInfoName_L_30	= new GStyle(31, fntMain, 1, FONTSIZE_30, BLACK, 19);

		styleTopPencilTimer = new GStyle(31, fntMain, 1, 28, 0xffffe92f, 17);
		styleNeedPencil_L_30 = new GStyle(31, fntMain, 1, FONTSIZE_30, 0xff362e2b, 19);
		styleNewCount_C_22			= new GStyle(31, fntMain, 1, 22, WHITE, 17);

		styleStepOverMyName_C_34 = new GStyle(31, fntMain, 1, 34, 0xff000000, 17);
		styleStepOverOtherName_C_28 = new GStyle(31, fntMain, 0, FONTSIZE_28, WHITE, 17);
		styleStepNumWhite_C_28 = new GStyle(31, fntMain, 1, 28, WHITE, 17);

		styleVideoBuyPrice_C_26 = new GStyle(31, fntMain, 1, 26, YELLOW2, 17);
		styleTournamentTitle_L_32 = new GStyle(31, fntMain, 1, 32, WHITE, 19);
		styleTournamentTitleBlack_C_32 = new GStyle(31, fntMain, 1, 32, 0xff000000, 17);
		styleTournamentRound_C_36= new GStyle(31, fntMain, 1, 36, 0xff000000, 17);
		styleTournamentCount_L_30= new GStyle(31, fntMain, 0, 30, 0xff000000, 19);

		styleTournamentCount_L_24= new GStyle(31, fntMain, 0, 24, 0xFFFFFFFF, 19);
		styleTournamentCount_R_24= new GStyle(31, fntMain, 0, 24, 0xFFFFFFFF, 21);
		styleWinnerTitle_L_26= new GStyle(31, fntMain, 1, 26, 0xFF333333, 19);
		styleWinnerDate_L_24= new GStyle(31, fntMain, 1, 24, 0xFF777777, 19);
		styleWinnerRanking_C_30= new GStyle(31, fntMain, 1, 30, 0xff9dbd5a, 17);

		stylePopupWinIfnoBlue_R_28	= new GStyle(31, fntMain, 1, 28, 0xff025ba9,  21);
		stylePopupWinIfnoBlue_R_24	= new GStyle(31, fntMain, 1, 24, 0xff025ba9,  21);
		stylePopupWinIfnoBlue_R_22	= new GStyle(31, fntMain, 1, 22, 0xff025ba9,  21);
    styleMenuAibotIfnoWhite_R_32	= new GStyle(31, fntMain, 1, 32, WHITE,  17);

		// The five PlayerCount styles and the five AiWinRate styles run in parallel by suffix 0 to
		// 4. Adding a grade means adding one field to each set.
		styleGrade_PlayerCount_0	= new GStyle(31, fntMain, 1, 24, 0xff7e0b2d, 19);
		styleGrade_PlayerCount_1	= new GStyle(31, fntMain, 1, 24, 0xff0b596d, 19);
		styleGrade_PlayerCount_2	= new GStyle(31, fntMain, 1, 24, 0xff8e6f0d, 19);
		styleGrade_PlayerCount_3	= new GStyle(31, fntMain, 1, 24, 0xff998e8e, 19);
		styleGrade_PlayerCount_4	= new GStyle(31, fntMain, 1, 24, 0xffaf6822, 19);
		// These use size 25, which has no named constant.
		styleGrade_AiWinRate_0	= new GStyle(31, fntMain, 1, 25, 0xff7e0b2d, 21);
		styleGrade_AiWinRate_1	= new GStyle(31, fntMain, 1, 25, 0xff0b596d, 21);
		styleGrade_AiWinRate_2	= new GStyle(31, fntMain, 1, 25, 0xff554207, 21);
		styleGrade_AiWinRate_3	= new GStyle(31, fntMain, 1, 25, 0xff4b4747, 21);
		styleGrade_AiWinRate_4	= new GStyle(31, fntMain, 1, 25, 0xff673c11, 21);
		styleAiroom_Gray_L_24	= new GStyle(31, fntMain, 1, 24, 0xff6a3906,  19);
		styleAiroom_Gray_L_22	= new GStyle(31, fntMain, 1, 22, 0xff6a3906,  19);
		styleAiroom_Blue_R_28	= new GStyle(31, fntMain, 1, 28, 0xff025ba9,  21);

    // From here the assignments use space indentation while the rest of the method uses tabs. This
    // does not change behavior.
    styleGrade_Point_Gray 			= new GStyle(31, fntMain, 1, 22, 0xffb4b4b4, 17);
    styleGrade_Mypoint 				= new GStyle(31, fntMain, 1, 26, 0xff000000, 17);
    styleBlockDayRed_R_38 				= new GStyle(31, fntMain, 1, 38, 0xffff0000, 21);
		// The last assignment. Any style declared above but never assigned here stays null after
		// LoadAll.
		styleBlack_C_26 		= new GStyle(31, fntMain, 1, 26, BLACK, 17);
	}
}
