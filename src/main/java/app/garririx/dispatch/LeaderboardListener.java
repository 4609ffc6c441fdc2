package app.garririx.dispatch;

/**
 * The screen that hosts the quiz pages (prize and leaderboard) and hears when the quiz starts or
 * ends on the prize page's countdown. The quiz leaderboard screen is the one that implements it.
 */
public interface LeaderboardListener {
}
