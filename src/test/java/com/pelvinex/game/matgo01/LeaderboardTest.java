package com.pelvinex.game.matgo01;

import com.google.android.gms.games.Games;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.Calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Scores from files/player_ranking to the games service stand-in, boards and achievements. */
public class LeaderboardTest extends GameTest {
	/** What setLevelInfo submits with this line in files/player_ranking (null: no file). */
	private static String submitted(matgontouch01 activity, String line) throws IOException {
		File file = new File(activity.getFilesDir(), "player_ranking");
		// Deleting first means the null case really has no file, and no line from an earlier call
		// is read.
		file.delete();
		if (line != null) {
			try (FileOutputStream out = new FileOutputStream(file)) {
				out.write(line.getBytes("UTF-8"));
			}
		}
		// Clearing here makes the returned log hold only the calls of this setLevelInfo.
		Calls.clear();
		activity.setLevelInfo();
		return Calls.log.toString();
	}

	@Test
	public void levelInfoRankingAndAchievementsReachTheGamesService() throws IOException {
		matgontouch01 activity = start();
		// With "3,10,4,0,500,9000", where the fourth field is 0, the win, level, score and money
		// boards get 10, 4, 500 and 9000, and leaderboard_high_pansu gets 14.
		assertEquals("[games.submitScore:leaderboard_high_win,10, games.submitScore:leaderboard_high_level,4, "
				+ "games.submitScore:leaderboard_high_score,500, games.submitScore:leaderboard_high_money,9000, "
				+ "games.submitScore:leaderboard_high_pansu,14]", submitted(activity, "3,10,4,0,500,9000\n"));

		activity.showRanking();
		ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Games.ACTION_VIEW_LEADERBOARDS, board.intent.getAction());
		// 1001 is the request code that showRanking starts the boards activity with.
		assertEquals(1001, board.requestCode);

		Calls.clear();
		activity.Achievement001();
		activity.Achievement002();
		activity.Achievement003();
		activity.Achievement004();
		activity.Achievement005();
		assertEquals("[games.unlock:achievement_win_first, games.unlock:achievement_go_three, "
				+ "games.unlock:achievement_level_first, games.unlock:achievement_win_10, "
				+ "games.unlock:achievement_level_10]", Calls.log.toString());
	}

	@Test
	public void onlyGamesPlayedWhenNotWinnerAndNothingWithoutAGoodLineOrSignIn() throws IOException {
		ActivityController<matgontouch01> app = Robolectric.buildActivity(matgontouch01.class).setup();
		idle();
		matgontouch01 activity = app.get();
		// A fourth field of 1 leaves only leaderboard_high_pansu submitted.
		assertEquals("[games.submitScore:leaderboard_high_pansu,14]", submitted(activity, "3,10,4,1,500,9000"));
		// A line with five fields submits nothing, and so does a missing file.
		assertEquals("[]", submitted(activity, "3,10,4,0,500"));
		assertEquals("[]", submitted(activity, null));

		// Stopped, the activity is signed out of the games service.
		app.pause().stop();
		// onStop has disconnected the client by now. The same line that submitted before now
		// submits nothing, and showRanking starts no activity.
		assertEquals("[]", submitted(activity, "3,10,4,0,500,9000"));
		activity.showRanking();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
