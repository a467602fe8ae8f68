/*
 * Keeps the app's text resources as process-wide static state: one typeface, color and font-size
 * constants, and a long list of ready-made GStyle label styles that other code reads straight from
 * the fields. LoadAll runs LoadImages, LoadFonts and MakeStyles in that order, and the order
 * matters because MakeStyles hands whatever fntMain holds at that moment to every GStyle it
 * builds. Colors are packed 0xAARRGGBB ints in the form Android uses, and alignments are Android
 * Gravity flags joined with bitwise OR. Style fields are null, as Java leaves static references,
 * until MakeStyles assigns them, so readers must run after LoadAll.
 */
package com.pelvinex.game.state;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import java.util.ArrayList;

import ss.pchj.glib.GUtils;
import ss.pchj.types.GStyle;
import ss.pchj.types.ImageList;

/**
 * All members are static, so there is a single shared copy of every field for the whole process,
 * and any code can read or overwrite it without holding an instance.
 */
public class CRes {

	/**
	 * Starts null and is filled by LoadFonts. MakeStyles reads it once per style, so styles built
	 * before LoadFonts runs are given null. Reassigning this field afterwards does not reach
	 * styles already built, because each GStyle received the reference value at construction.
	 */
	public static Typeface fntMain = null;

	public static ImageList texTip2;

	// color
	public static final int BLACK				= 0xff000000;
	/**
	 * Every color here is an ARGB int whose top byte is alpha, and ff there makes it fully opaque;
	 * WHITE 0xffffffff has alpha, red, green and blue all at 255.
	 */
	public static final int WHITE				= 0xffffffff;
	public static final int RED					= 0xffff0000;
	public static final int BLUE				= 0xff00ffff;

	/**
	 * MakeStyles refers to the NT colors by name, so editing one changes every style that uses it;
	 * NTBLUE feeds styleEditBlue_C_28, styleEditBlue_L_28, styleEditInput_C_34,
	 * stylePOPUPBLUE_C_34 and stylePOPUPBLUE_L_34.
	 */
	public static final int NTBLUE 				= 0xff6b66ff;
	/**
	 * Used by styleNTFONT_L_34, stylePopupTitle_C_40 and stylePopup_C_28.
	 */
	public static final int NTFONT				= 0xff7c3f3f;
	public static final int NTGRAY				= 0xffB9B9B9;
	/**
	 * Referenced by styleNTPINK_L_34 in MakeStyles.
	 */
	public static final int NTPINK				= 0xfff361dc;
	/**
	 * Used by styleNTRED_C_28 and the bold stylePOPUPRED_C_40.
	 */
	public static final int NTRED				= 0xfff15052;
	/**
	 * Colors both FailBlue styles, left and right, so recoloring this moves them together.
	 */
	public static final int NTSKY				= 0xff009df3;

	/**
	 * SKY colors styleMembershipName_L_36 and PURPLE, below, colors styleAvatarName_L_36; both of
	 * those styles are bold in MakeStyles.
	 */
	public static final int SKY					= 0xff00b7f7;
	public static final int PURPLE				= 0xff430976;
	/**
	 * The same 0xfff87104 value is written as a literal in styleResultText_Red_L and
	 * styleResultText_Red_R, so editing YELLOW leaves those two styles as they are.
	 */
	public static final int YELLOW				= 0xfff87104;
	/**
	 * Used by styleVideoBuyPrice_C_26.
	 */
	public static final int YELLOW2				= 0xfffff612;
	/**
	 * Size values are plain ints handed straight to GStyle; their unit is whatever GStyle applies
	 * to them.
	 */
	public static final int DEFAULT_FONTSIZE	= 24;
	/**
	 * Holds 30, the same number as FONTSIZE_30, so either name yields the same size.
	 */
	public static final int BIG_FONTSIZE		= 30;
	public static final int SMALL_FONTSIZE		= 21;
	public static final int SSMALL_FONTSIZE		= 16;
	public static final int SSSMALL_FONTSIZE	= 14;

	/**
	 * MakeStyles sizes seven rank styles through this constant, including styleRankWhite_L_28 and
	 * styleRankBlack_C_28, so changing it resizes all seven at once; the two rank styles ending in
	 * _20 pass a literal 20.
	 */
	public static final int FONTSIZE_22			= 22;
	/**
	 * Only styleAvatarBlack_L_26 names this constant; every other size-26 style passes the literal
	 * 26, so changing this value resizes just that one.
	 */
	public static final int FONTSIZE_26			= 26;
	public static final int FONTSIZE_28			= 28;
	/**
	 * Styles mix this constant with the literal 30: styleQuestion and the MenuGray _30 entries use
	 * FONTSIZE_30, while styleSetting_R_30 and styleWhite_C_30 pass 30 directly, so a change here
	 * reaches only the first group.
	 */
	public static final int FONTSIZE_30			= 30;
	/**
	 * Named only by styleNotice_L_32; the other size-32 styles pass 32 directly.
	 */
	public static final int FONTSIZE_32			= 32;
	public static final int FONTSIZE_34			= 34;
	/**
	 * Many popup, setting and menu styles take their size from here, while styleWhite_C_36 and the
	 * list styles ending in _36 pass a literal 36.
	 */
	public static final int FONTSIZE_36			= 36;
	public static final int FONTSIZE_38			= 38;
	/**
	 * Named by stylePopupTitle_C_40 and styleEdit_C_40 only; styleResultText_C and styleEditTitle
	 * pass 40 directly.
	 */
	public static final int FONTSIZE_40			= 40;
	public static final int FONTSIZE_45			= 45;
	public static final int FONTSIZE_50			= 50;
	public static final int FONTSIZE_54			= 54;
	/**
	 * The largest size any style uses, taken by styleStepName_White; the next largest, 56 for
	 * styleQuizNumber, has no constant.
	 */
	public static final int FONTSIZE_70			= 70;


	/**
	 * Each GStyle field is null until assigned, and MakeStyles assigns these. The letter and
	 * number tags in a name, such as _L_36, are only labels; the size, color and alignment a style
	 * really has are the arguments MakeStyles passes.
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

	/**
	 * PlayerCount 0 to 4 and AiWinRate 0 to 4 below are parallel sets of five separate fields
	 * rather than arrays; the digit is part of the name only.
	 */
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
	 * Calling this again reloads the font and makes MakeStyles assign fresh GStyle objects to the
	 * style fields; code that kept a reference from an earlier call keeps the old object, built
	 * with the old typeface.
	 */
	public static void LoadAll()
	{
		LoadImages();
		LoadFonts();
		// Must stay after LoadFonts: MakeStyles copies the current fntMain reference into each
		// GStyle, so on a first run swapping the order would build every style with the null that
		// fntMain starts with.
		MakeStyles();
	}
	public static ArrayList<Drawable> gameResultNumber;

	public static void LoadImages()
	{
	}

	/**
	 * Stores whatever GUtils.LoadFont returns for the fonts/Roboto-Medium.ttf path; if that is
	 * null, MakeStyles passes null as the typeface of every style it builds.
	 */
	public static void LoadFonts()
	{
		CRes.fntMain = GUtils.LoadFont("fonts/Roboto-Medium.ttf");
	}

	// arguments: mask, typeface, text style (0 plain, 1 bold), size, color, alignment
	public static void MakeStyles()
	{
		// Every style uses the label mask and the shared fntMain. Only style, size, color and alignment
		// vary between entries.
		styleMenuMyInfo 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 28, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Each line in this method builds a new GStyle and overwrites the field, so nothing is
		// reused across calls. This one is the right-aligned counterpart of styleMenuMyInfo, one
		// step smaller at 26 instead of 28.
		styleMenuMyInfo_R 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Uses FONTSIZE_36 by name; stylePopup, styleMenuBlack_C_36 and styleBoxTitle_C_36 get the
		// same size, color and alignment but are separate objects, so each can be retuned alone.
		styleTitle 				= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.CENTER);
		// styleStageName and styleStageName_White write sizes 50 and 54 as literals, so editing
		// FONTSIZE_50 or FONTSIZE_54 leaves them unchanged.
		styleStageName 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 50, BLACK, Gravity.CENTER);
		styleStageName_White 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 54, WHITE, Gravity.CENTER);
		styleStepName_White 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_70, WHITE, Gravity.CENTER);
		styleExample_White		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 50, WHITE, Gravity.CENTER);
		styleExample_White_45 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 45, WHITE, Gravity.CENTER);
		styleResultText_C		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 40, WHITE, Gravity.CENTER);
		// Bold, while most entries before this point are plain.
		styleEditTitle			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 40, WHITE, Gravity.CENTER);
		// This pair, and the two Red entries after it, pass only a horizontal Gravity flag, while
		// most left and right styles in this method also OR in CENTER_VERTICAL.
		styleResultText_L		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, WHITE, Gravity.LEFT);
		styleResultText_R		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, WHITE, Gravity.RIGHT);
		// The color literal equals YELLOW's value but does not reference it.
		styleResultText_Red_L	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, 0xfff87104, Gravity.LEFT);
		styleResultText_Red_R	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, 0xfff87104, Gravity.RIGHT);
		styleQuestion			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleLucky_White 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, WHITE, Gravity.CENTER);
		// One of many literal colors with no named constant; a palette change must edit each
		// literal where it appears.
		styleLucky_yellow		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 40, 0xfff3ce5a, Gravity.CENTER);
		stylePopup				= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.CENTER);
		// stylePopup_L, styleSetting_L and styleMenuBlack_L_36 receive identical arguments:
		// FONTSIZE_36, BLACK, left and vertically centered.
		stylePopup_L			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// 23 occurs only here and has no FONTSIZE_ constant.
		stylePopup_L2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 23, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleSetting_L 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleSetting_R 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Same as styleSetting_R except for the literal size 30.
		styleSetting_R_30 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, BLACK, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleMenuBlack_C_36		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.CENTER);
		styleMenuBlack_L_36 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// The 0xFF555555 literal is repeated in styleMenuGray_C_30, _L_30, _R_30 and
		// styleMenuGray_L_28; keep them in step when changing it.
		styleMenuGray_C_30		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_30, 0xFF555555, Gravity.CENTER);
		styleMenuGray_L_30 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_30, 0xFF555555, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Unlike the other MenuGray entries, this one and styleMenuGray_C_38 pass 0xfff8bd36
		// instead of 0xFF555555.
		styleMenuGray_L_34 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_34, 0xfff8bd36, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMenuGray_C_38 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_38, 0xfff8bd36, Gravity.CENTER);
		styleMenuGray_R_30 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_30, 0xFF555555, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Both MenuYellow styles share the 0xfff66b03 literal and differ in size and side.
		styleMenuYellow_L_36 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, 0xfff66b03, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMenuYellow_R_30	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_30, 0xfff66b03, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Sized through FONTSIZE_28, so it tracks that constant, unlike styleWhite_C_28 below,
		// which passes 28 directly.
		styleLegendGray_C_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, 0xffa3a3a3, Gravity.CENTER);

		styleWhite_C_36			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, WHITE, Gravity.CENTER);
		// Bold, whereas the other White_ styles nearby are plain.
		styleWhite_C_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, WHITE, Gravity.CENTER);
		styleBlack_L_30 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMenuGray_L_28 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, 0xFF555555, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// These two differ only in color, reading NTFONT and NTPINK by name.
		styleNTFONT_L_34 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_34, NTFONT, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleNTPINK_L_34 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_34, NTPINK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleWhite_L_30 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleWhite_C_30			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, WHITE, Gravity.CENTER);
		// Bold, unlike the plain entries on either side.
		styleHistoryBlack_L_26	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Aligns left with vertical centering and takes NTFONT at FONTSIZE_40.
		stylePopupTitle_C_40	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_40, NTFONT, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleEdit_C_40 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_40, BLACK, Gravity.CENTER);
		styleCouponEdit_C_30	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, BLACK, Gravity.CENTER);
		styleNTRED_C_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, NTRED, Gravity.CENTER);

		// Shares NTFONT with stylePopupTitle_C_40 but centers its text at FONTSIZE_28.
		stylePopup_C_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, NTFONT, Gravity.CENTER);
		// Same arguments as styleStageName and styleEpisode_C_50.
		styleExample_Black		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 50, BLACK, Gravity.CENTER);
		styleExample_Black_38   = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 38, BLACK, Gravity.CENTER);
		styleListWhite_L_36		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleListBlack_L_36 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// The two ListWhite_R entries differ only in size, 36 and 30.
		styleListWhite_R_36 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 36, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleListWhite_R_30 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		// Both EditBlue styles take NTBLUE and FONTSIZE_28; only alignment differs.
		styleEditBlue_C_28 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, NTBLUE, Gravity.CENTER);
		styleEditBlue_L_28 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, NTBLUE, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// This block uses only two sizes, FONTSIZE_22 and a literal 20; the white and black _C_28
		// entries are bold and the rest plain.
		styleRankWhite_L_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_22, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleRankWhite_R_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_22, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleRankWhite_C_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_22, WHITE, Gravity.CENTER);
		styleRankWhite_C_20	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 20, WHITE, Gravity.CENTER);
		styleRankBlack_R_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_22, BLACK, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleRankBlack_C_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_22, BLACK, Gravity.CENTER);
		// Uses Gravity.CENTER and a literal color, sized like most of the block at 22.
		styleMyRankBlack_L_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_22, 0xffdda20a, Gravity.CENTER);
		styleRankBlack_C_20	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 20, BLACK, Gravity.CENTER);
		styleRankBlack2_L_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_22, 0xffcfa972, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		stylePopupT_C_38		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 38, WHITE, Gravity.CENTER);
		// The stylePopupM entries vary in color and alignment: M_C_28 and M_C_32_LEFT are black,
		// M_C_32 white, and M_Red_C_32 takes RED by name.
		stylePopupM_C_28		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 28, BLACK, Gravity.CENTER);
		stylePopupM_C_32		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, WHITE, Gravity.CENTER);
		stylePopupM_Red_C_32		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, RED, Gravity.CENTER);
		// Left and vertically centered, the only left-aligned entry among the popup M styles.
		stylePopupM_C_32_LEFT	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Draws with NTBLUE at FONTSIZE_34, so it follows both constants.
		styleEditInput_C_34 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_34, NTBLUE, Gravity.CENTER);

		// styleBoxTitle_C_36 and styleNotice_C_36 differ only in color, BLACK against WHITE.
		styleBoxTitle_C_36		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, BLACK, Gravity.CENTER);
		styleNotice_C_36		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_36, WHITE, Gravity.CENTER);
		styleNotice_L_32		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_32, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// The ShopNum pair differ only in size, 34 and 40, both as literals.
		styleShopNum_L_34		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 34, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleShopNum_L_40    	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 40, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleHeartBonus_C_45		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 45, BLACK, Gravity.CENTER);
		// Plain, white and centered at 40; its sibling styleRemoveAd_L_45 is assigned much further
		// down.
		styleRemoveAd_L_40  		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 40, WHITE, Gravity.CENTER);
		// The POPUPBLUE and POPUPRED entries are all bold. The C_34 and L_34 versions take NTBLUE,
		// while R_45 passes its own literal color.
		stylePOPUPBLUE_C_34		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 34, NTBLUE, Gravity.CENTER);
		stylePOPUPBLUE_R_45			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 45, 0xff0100ff, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		stylePOPUPBLUE_L_34			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 34, NTBLUE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Takes NTRED by name at a literal 40.
		stylePOPUPRED_C_40	 	 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 40, NTRED, Gravity.CENTER);

		// Black at a literal 30, matching styleBlack_L_30 in every argument except that one names
		// FONTSIZE_30.
		styleListBlack_L_30			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleFailBlue_L_30			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, NTSKY, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleFailBlue_R_30			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, NTSKY, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		styleAvatarName_L_36 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_36, PURPLE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleAvatarSimple_L_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Bold at a literal 30 with a literal color.
		styleAvatarSimple_L_30_RED			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xffd99c13, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Identical arguments to styleAvatarSimple_L_28 two lines up.
		styleAvatarDetail_L_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleAvatarBlack_L_26 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_26, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// The two _22 avatar styles are bold and differ only in color.
		styleAvatarWhite_L_22 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleAvatarBlack_L_22 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// SKY at a literal 36, bold; the C_50 version is white and centered.
		styleMembershipName_L_36		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 36, SKY, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMembershipName_C_50		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 50, WHITE, Gravity.CENTER);

		styleFriendList_L_26			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, 0xff844802, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleFriendCount_L_34			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 34, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// The literal 0xff6a3906 recurs in many entries, among them this one,
		// styleGameResultMessage, the shop product and price styles, the ListRoom_Gray group,
		// styleRoomTitle_C_32 and the Airoom_Gray pair, so matching them requires editing each.
		styleGameResultWinCount		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xff6a3906, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Bold 30 like its neighbours, right-aligned and in its own literal color.
		styleGameResultContinueWinCount		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xffc5e300, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleGameResultLevelScore	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xffd19509, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleGameResultMessage			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xff6a3906, Gravity.CENTER);
		// Differs from styleGameResultMessage only in color, BLACK instead of the literal.
		styleGameResultMessage2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, BLACK, Gravity.CENTER);
		// The two WatchNickname styles differ only in alignment.
		styleGameResultWatchNickname			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleGameResultWatchNicknameCenter			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, BLACK, Gravity.CENTER);

		// Both GameStart nickname styles are bold black 30; the Black one aligns right and the
		// White one left, so the suffix does not choose the text color.
		styleGameStartUserNicknameBlack			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, BLACK, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleGameStartUserNicknameWhite			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// Bold black 30, right-aligned: the same arguments as styleGameStartUserNicknameBlack.
		styleUserWinStartBoard			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, BLACK, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// White, centered 30; the Left variant below drops to 26 and aligns left.
		styleUserNameStartBoard			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, WHITE, Gravity.CENTER);
		styleUserNameStartBoardLeft			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// Sized by FONTSIZE_30 by name while its neighbours pass 30 directly.
		styleContinueStartBoardRight			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_30, 0xff558800, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// The 0xffebbca3 literal is shared with both UndoCount styles.
		styleRetryPopupTitle			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xffebbca3, Gravity.CENTER);

		// UndoCount1 and UndoCount2 differ only in alignment, centered against left.
		styleUndoCount1			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xffebbca3, Gravity.CENTER);
		styleUndoCount2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xffebbca3, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// Right-aligned at 22; the two Center versions are 28 and differ in color.
		styleWatchingCount			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, BLACK, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleWatchingCountCenter			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, BLACK, Gravity.CENTER);
		styleWatchingCountCenter2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff6d5048, Gravity.CENTER);

		// The HistoryState pair share size and color and mirror each other's alignment.
		styleHistoryStateLeft			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xfff7ea0c, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleHistoryStateRight			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xfff7ea0c, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Bold black at 22, the smallest of the history styles.
		styleHistoryScore			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleHistoryNickname			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Nickname2 and its _C twin are white bold 26, differing only in alignment.
		styleHistoryNickname2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleHistoryNickname2_C			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, WHITE, Gravity.CENTER);
		// Both QuestionAl styles are bold; the count is centered at 26, the timer right-aligned
		// white at 24.
		styleQuestionAlCount			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, 0xff3c2000, Gravity.CENTER);
		styleQuestionAlTimer			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		styleMyinfoWin_R_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// The literal 0xff7da80e colors both MyinfoVictory styles, at 28 centered and 32
		// right-aligned.
		styleMyinfoVictory_C_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff7da80e, Gravity.CENTER);
		// The MenuGrayCount pair share 0xffb76c38 and size 32 and mirror each other's alignment.
		styleMenuGrayCount_R_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xffb76c38, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleMenuGrayCount_L_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xffb76c38, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMyinfoVictory_R_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xff7da80e, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// The only Myinfo style sized through FONTSIZE_28.
		styleMyinfo_L_28 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_28, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// Shop product and price styles are bold and left-aligned; product and price share a
		// literal color, while the gray product style has its own.
		styleShopProduct_L_36 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 36, 0xff6a3906, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleShopProductGray_L_32 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xffac9272, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleShopPrice_L_32 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xff6a3906, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Takes the BLUE constant by name, centered at 45.
		styleRemoveAd_L_45 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 45, BLUE, Gravity.CENTER);

		styleListMessage_L_32		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleInviteMessage_L_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// Bold 30 centered, in a literal color no other style uses.
		styleLobbyTicker		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xfff0daa8, Gravity.CENTER);
		styleListRoom_Nick_L_26	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// The literal 0xff372011 is shared by this style, styleListRoom_Result_C_26 and both
		// ListRoom_Nick _28 styles.
		styleListRoom_Count_R_28= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff372011, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// The ListRoom_Gray entries share color, weight and right alignment; only the sizes 28,
		// 24, 22 and 30 differ.
		styleListRoom_Gray_R_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff6a3906, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    styleListRoom_Gray_R_24	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff6a3906, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    styleListRoom_Gray_R_22	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xff6a3906, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    styleListRoom_Gray_R_30	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xff6a3906, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		// The literal 0xff9dbd5a is reused by styleWinnerRanking_C_30.
		styleListRoom_Result_C_28= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff9dbd5a, Gravity.CENTER);
		styleListRoom_Result_C_26= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, 0xff372011, Gravity.CENTER);
		styleListRoom_Yellow_R_28= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xffffd400, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleListRoom_Time_C_26	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, BLACK, Gravity.CENTER);
		// styleEdit_Black and styleEdit_C_32 are built from identical arguments; styleEdit_Red
		// swaps in RED.
		styleEdit_Black 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, BLACK, Gravity.CENTER);
		styleEdit_Red			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, RED, Gravity.CENTER);
    styleEdit_C_32 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, BLACK, Gravity.CENTER);
		styleRoomTitle_C_32		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, 0xff6a3906, Gravity.CENTER);
		styleListRoom_Nick_L_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff372011, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleListRoom_Nick_R_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff372011, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleListRoom_Time_C_22			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xff48d39d, Gravity.CENTER);
		styleStoneText_C_36			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 36, 0xffffa028, Gravity.CENTER);
		// The four StoneName styles are bold, centered and sized 28; each has its own literal
		// color.
		styleStoneName_0			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xffffb10a, Gravity.CENTER);
		styleStoneName_1			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff002400, Gravity.CENTER);
		styleStoneName_2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xffffcc00, Gravity.CENTER);
		styleStoneName_3			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xffffbb33, Gravity.CENTER);
		// The two StoneLevel styles are both bold 22, one right-aligned in a literal color and the
		// other left-aligned black.
		styleStoneLevel			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xfff2d818, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleStoneLevel2			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleLevelupStone_L_28			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// 0xff669900 recurs in styleStepFirendName_L_32, which is plain instead of bold.
		styleLevelupStone_L_22			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xff669900, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleLevelupRuby_C_22			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, BLACK, Gravity.CENTER);
		styleStepFirendName_L_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, 0xff669900, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// The literal 0xff3d6062 is shared with styleQuestionResultStage.
		styleStepFirendStep_C_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, 0xff3d6062, Gravity.CENTER);
		styleStepMyStep_L_32			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleQuizDetail_C_34			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 34, 0xffef0061, Gravity.CENTER);
		styleQuizItemName_C_34		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 34, WHITE, Gravity.CENTER);
		// Size 56 is a literal with no matching constant and is the second largest in this method,
		// after 70.
		styleQuizNumber 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 56, 0xff333333, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Passes 26 while styleQuizItemCount2 passes 20; both share the literal 0xff4f1185.
		styleQuizItemCount_C_20		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, 0xff4f1185, Gravity.CENTER);
		styleQuizItemCount2		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 20, 0xff4f1185, Gravity.CENTER);
		styleDiaCount_L_26		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, 0xff512d07, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// Mission name and reward styles are both plain, left-aligned and 26; only color differs.
		styleMissionName_L_26   	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, 0xffffff00, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMissionReward_L_26 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleMyInfoCardName_L_32 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 32, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleListMessageBox_L_26	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 26, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// The Episode pair are black, centered and plain at 50 and 45.
		styleEpisode_C_50 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 50, BLACK, Gravity.CENTER);
		styleEpisode_C_45 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 45, BLACK, Gravity.CENTER);
		styleRequestTimer_C_22 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 22, WHITE, Gravity.CENTER);
		styleNicknameUnderText_C_30 	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, BLACK, Gravity.CENTER);

		// The three NewTicker styles are bold 28; the first is centered in a literal color, the
		// other two black, left-aligned and centered respectively.
		styleNewTicker		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff99cc00, Gravity.CENTER);
		styleNewTicker2		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleNewTicker3		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, BLACK, Gravity.CENTER);
		// 33 is a literal that appears only here.
		styleQuestionResultStage		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 33, 0xff3d6062, Gravity.CENTER);
		// Chatting text and edit styles share FONTSIZE_30, bold and left alignment; only color
		// differs.
		styleChattingText_L_30	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_30, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleChattingEdit_L_30	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_30, 0xff00ff00, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		styleMyInfoName_L_30	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		styleTopPencilTimer = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xffffe92f, Gravity.CENTER);
		styleNeedPencil_L_30 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, FONTSIZE_30, 0xff362e2b, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleNewCount_C_22			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, WHITE, Gravity.CENTER);

		// Own name is bold black 34, other name plain white via FONTSIZE_28, and step number bold
		// white 28.
		styleStepOverMyName_C_34 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 34, BLACK, Gravity.CENTER);
		styleStepOverOtherName_C_28 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, FONTSIZE_28, WHITE, Gravity.CENTER);
		styleStepNumWhite_C_28 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, WHITE, Gravity.CENTER);

		styleVideoBuyPrice_C_26 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, YELLOW2, Gravity.CENTER);
		// The tournament title pair are bold 32 and differ in color and alignment.
		styleTournamentTitle_L_32 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleTournamentTitleBlack_C_32 = new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, BLACK, Gravity.CENTER);
		styleTournamentRound_C_36= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 36, BLACK, Gravity.CENTER);
		// Plain black 30, while the _24 counts below are plain white.
		styleTournamentCount_L_30= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 30, BLACK, Gravity.LEFT | Gravity.CENTER_VERTICAL);

		// The _24 pair differ only in horizontal alignment.
		styleTournamentCount_L_24= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 24, WHITE, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleTournamentCount_R_24= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_normal, 24, WHITE, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Winner title and date are bold, left-aligned literals at 26 and 24.
		styleWinnerTitle_L_26= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, 0xFF333333, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleWinnerDate_L_24= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xFF777777, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleWinnerRanking_C_30= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 30, 0xff9dbd5a, Gravity.CENTER);

		// 0xff025ba9 is shared by the three PopupWinIfnoBlue styles and styleAiroom_Blue_R_28; the
		// three here differ only in size.
		stylePopupWinIfnoBlue_R_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff025ba9, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		stylePopupWinIfnoBlue_R_24	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff025ba9, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		stylePopupWinIfnoBlue_R_22	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xff025ba9, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    // Uses Gravity.CENTER with bold white 32.
    styleMenuAibotIfnoWhite_R_32	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 32, WHITE, Gravity.CENTER);

		// The five PlayerCount styles are bold 24 and left-aligned; only their literal colors
		// differ.
		styleGrade_PlayerCount_0	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff7e0b2d, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleGrade_PlayerCount_1	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff0b596d, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleGrade_PlayerCount_2	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff8e6f0d, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleGrade_PlayerCount_3	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff998e8e, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleGrade_PlayerCount_4	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xffaf6822, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// AiWinRate styles are bold 25 and right-aligned. _0 and _1 reuse the colors of
		// PlayerCount_0 and _1, while _2 to _4 take different literals, so the two sets match only
		// for the first two indices.
		styleGrade_AiWinRate_0	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 25, 0xff7e0b2d, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleGrade_AiWinRate_1	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 25, 0xff0b596d, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleGrade_AiWinRate_2	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 25, 0xff554207, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleGrade_AiWinRate_3	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 25, 0xff4b4747, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		styleGrade_AiWinRate_4	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 25, 0xff673c11, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// The Airoom_Gray pair share 0xff6a3906 and differ in size, 24 and 22.
		styleAiroom_Gray_L_24	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 24, 0xff6a3906, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleAiroom_Gray_L_22	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xff6a3906, Gravity.LEFT | Gravity.CENTER_VERTICAL);
		styleAiroom_Blue_R_28	= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 28, 0xff025ba9, Gravity.RIGHT | Gravity.CENTER_VERTICAL);

    styleGrade_Point_Gray 			= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 22, 0xffb4b4b4, Gravity.CENTER);
    styleGrade_Mypoint 				= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, BLACK, Gravity.CENTER);
    // Takes RED by name at a literal 38, so FONTSIZE_38 changes do not reach it.
    styleBlockDayRed_R_38 				= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 38, RED, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		// Identical in arguments to styleGrade_Mypoint and styleListRoom_Time_C_26, yet built as a
		// separate object.
		styleBlack_C_26 		= new GStyle(GStyle.ALL_LABEL, fntMain, GStyle.style_bold, 26, BLACK, Gravity.CENTER);
	}
}
