package app.garririx.dispatch;

/**
 * The screen that hears about the user's rank from the quiz's prize page (QuizPagerAdapter hands
 * it to FlyyPrizeFragment.rankListener). The quiz leaderboard screen is the one that passes it.
 */
public interface RankListener {
}
