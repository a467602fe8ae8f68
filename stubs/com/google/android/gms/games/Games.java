// Stand-in for the Google Play games service: sends nothing; records each submitted score
// ("games.submitScore:board,score"), each unlocked achievement and each board-list request.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import standin.Calls;

/**
 * Both services ignore the client and only append to Calls.log, whereas Play games services would
 * send the scores and unlocks to its server.
 */
public final class Games {
	public static final String ACTION_VIEW_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";

	public static final LeaderboardService Leaderboards = new LeaderboardService();
	public static final AchievementService Achievements = new AchievementService();

	private Games() {
	}

	public static final class LeaderboardService {
		public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Calls.add("games.submitScore:" + leaderboardId + "," + score);
		}

		public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			Calls.add("games.getAllLeaderboardsIntent");
			return new Intent(ACTION_VIEW_LEADERBOARDS);
		}
	}

	public static final class AchievementService {
		public void unlock(GoogleApiClient client, String achievementId) {
			Calls.add("games.unlock:" + achievementId);
		}
	}
}
