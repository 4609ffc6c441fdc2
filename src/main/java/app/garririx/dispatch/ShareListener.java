package app.garririx.dispatch;

/**
 * The screen that shares the quiz from its prize page (QuizPagerAdapter hands it to
 * FlyyPrizeFragment.shareListener). The quiz leaderboard screen is the one that passes it.
 */
public interface ShareListener {
}
