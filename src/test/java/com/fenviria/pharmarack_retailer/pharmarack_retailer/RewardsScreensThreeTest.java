/*
 * Drives the quiz, tournament, leaderboard-history and incentive web screens end to end. Each test
 * starts a local rewards server, points the device at it, builds MainActivity and sends method
 * calls on flyy_flutter_plugin as the Dart side would. A call that opens a screen leaves a started
 * intent behind. next() launches that intent with Robolectric, waits for the server's replies and
 * pushes the screen onto Start.screens, so the taps of Start.act land on it. Results are read from
 * visible texts, toasts, loaded web URLs and the wallet balance the plugin reports. After each
 * test the server, the shared screen stack and WorkManager are reset.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static com.fenviria.pharmarack_retailer.pharmarack_retailer.Start.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import rewardsserver.RewardsServer;
import velnenix.com.flyy.views.FlyySDKWebViewActivity;
import velnenix.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizCongratsActivity;
import velnenix.com.flyy.views.quiz.FlyyQuizQuestionActivity;
import velnenix.com.flyy.views.tournaments.FlyyPlayGameActivity;

/** Rewards screens part 3, opened through the registered plugin as Dart opens them. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensThreeTest {
    private RewardsServer server;
    private MainActivity main;
    private DartExecutor messenger;

    @Before
    public void start() throws Exception {
        server = RewardsServer.start();
        Start.prepareDevice(server.baseUrl());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = main.getFlutterEngine().getDartExecutor();
        // Messages the host sends toward Dart are dropped: these tests read only the replies to
        // their own calls.
        messenger.setDartReceiver((channel, message, reply) -> { });
        // The SDK is initialised before a user token is set, and both happen before any screen is
        // opened.
        call("flyy_init", args("partner-token", "demo-partner-token", "environment", 1));
        call("flyy_set_user_token", args("user_token", "token-alice"));
        // Drains every activity the setup started, so a later next(main) finds only the screen
        // that the test's own call starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the welcome pop-up the set user brings is not part of these jobs
        }
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // Start.screens is static and shared by all tests. Left filled, a later Start.act would
        // act on a screen from a finished test.
        Start.screens.clear();
        // Clears WorkManager's process-wide instance so the next test's prepareDevice can
        // initialise it again.
        Start.forgetWorkManager();
    }

    private String call(String method, Map<String, Object> arguments) {
        return Start.call(messenger, "flyy_flutter_plugin", method, arguments);
    }


    /** Launches the screen that the last call or tap started, once its replies are in. */
    private Activity next(Activity from) {
        // Looks on the screen first, then on the application, which records starts made from a
        // non-activity context. If neither holds an intent, intent stays null and the next line
        // throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // settle() waits until the launched screen's server replies are handled before any
            // text is read. Pushing the screen makes it the target of the next Start.act.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            Start.settle();
            Start.screens.push(screen);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity open(String method, Map<String, Object> arguments) {
        call(method, arguments);
        return next(main);
    }

    /**
     * Start.act taps on the top of Start.screens, not necessarily on "on". The argument is only
     * handed back so calls can chain as next(tap(list, ...)). A failed tap fails the test with
     * Start.act's own answer as the message.
     */
    private static Activity tap(Activity on, String text) {
        String did = Start.act("tap " + text);
        assertTrue(did, did.startsWith("tapped"));
        return on;
    }

    /**
     * Returns the visible texts in tree order as a list's string form, such as "[Played, Ended]";
     * tests match substrings of it.
     */
    private static String shows(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop runs only while the view itself is visible, so a hidden view's whole subtree is
        // skipped.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aPlayedQuizIsScoredByTheServerFromTheRightAnswers() {
        Activity list = open("flyy_open_quiz_list_screen", args());
        assertTrue(shows(list), shows(list).contains("Pharmacy basics"));
        // Each answer is tapped and then submitted. The three Submit taps walk through the three
        // questions, after which the question screen starts the congratulation screen.
        Activity quiz = next(tap(list, "Pharmacy basics"));
        Activity questions = next(tap(quiz, "Play now"));
        tap(questions, "Vitamin D");
        tap(questions, "Submit");
        tap(questions, "Only to clinics");
        tap(questions, "Submit");
        tap(questions, "Sublingual tablet");
        tap(questions, "Submit");
        Activity congrats = next(questions);
        assertEquals(FlyyQuizCongratsActivity.class, congrats.getClass());
        assertTrue(shows(congrats), shows(congrats).contains("Correct answers: 2/3"));
        // Two right answers: 2 x 5 coins credited by the server, and 2000 points, level with chen.
        assertTrue(call("flyy_get_wallet_balance", args("wallet_label", "coins")).contains("\\\"balance\\\":100"));
        // Reopened by id after the play, the quiz screen shows the quiz as played, with both
        // leaderboard rows tied at 2000.
        Activity again = open("flyy_open_quiz_screen", args("quiz_id", 41));
        assertTrue(shows(again), shows(again).contains("Played") && shows(again).contains("1. Alice Rao  2000")
                && shows(again).contains("1. Chen Li  2000"));
    }

    @Test
    public void theQuizTimerRunningOutMovesToTheNextQuestion() {
        Activity quiz = open("flyy_open_quiz_screen", args("quiz_id", 41));
        Activity questions = next(tap(quiz, "Play now"));
        assertTrue(shows(questions), shows(questions).contains("Which vitamin does sunlight help the body make?"));
        // The quiz's 120 seconds run out with no answer given: the next question shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(shows(questions), shows(questions).contains("What does OTC stand for?")
                && !shows(questions).contains("Which vitamin does sunlight help the body make?"));
    }

    @Test
    public void backDuringTheCustomQuizAsksBeforeLeavingIt() {
        // The custom-quiz flag stays set in the plugin; the finally block clears it so later calls
        // get the standard question screen again.
        call("flyy_set_custom_quiz_enabled", args("enable", true));
        try {
            Activity questions = next(tap(open("flyy_open_quiz_screen", args("quiz_id", 41)), "Play now"));
            // A first back press must keep the screen open and only show the exit dialog.
            questions.onBackPressed();
            assertFalse(questions.isFinishing());
            assertTrue(((FlyyCustomQuizQuestionActivity) questions).exitDialog.isShowing());
        } finally {
            call("flyy_set_custom_quiz_enabled", args("enable", false));
        }
    }

    @Test
    public void theQuizHistoryClosesByItsBackArrow() {
        Activity history = open("flyy_open_quiz_history_screen", args());
        tap(history, "Back");
        assertTrue(history.isFinishing());
    }

    @Test
    public void aQuizPastItsTimeIsNotPlayed() {
        // Quiz 42 is one whose time has passed, so its screen reads "Ended".
        Activity quiz = open("flyy_open_quiz_screen", args("quiz_id", 42));
        assertTrue(shows(quiz), shows(quiz).contains("Ended"));
        // The question screen is started directly with the ended quiz's id, so the refusal is
        // checked on that screen itself.
        Intent play = new Intent(main, FlyyQuizQuestionActivity.class).putExtra("game_id", 42);
        Activity questions = Robolectric.buildActivity(FlyyQuizQuestionActivity.class, play).setup().get();
        Start.settle();
        // The refusal shows as a toast and closes the question screen.
        assertEquals("The quiz is over", ShadowToast.getTextOfLatestToast());
        assertTrue(questions.isFinishing());
    }

    @Test
    public void aGameIsPlayedFromTheUrlThatPlayTournamentGives() {
        Activity games = open("flyy_open_games_list_page", args());
        Activity tournament = next(tap(games, "Pill sorter"));
        // The tournament screen shows the plays left and the winners' list before anything is
        // played.
        assertTrue(shows(tournament), shows(tournament).contains("Plays left: 3") && shows(tournament).contains("Bob Mehta"));
        assertTrue(shows(tournament), shows(tournament).contains("Bob Mehta won "));
        Activity game = next(tap(tournament, "Play now"));
        assertEquals(FlyyPlayGameActivity.class, game.getClass());
        // The game URL carries the tournament id, a play flag and the user, as loaded into the
        // game screen's web view.
        assertEquals("https://games.example/pill-sorter?tr_id=71&play=1&user=alice",
                shadowOf(((FlyyPlayGameActivity) game).webView).getLastLoadedUrl());
        // Closes the game screen on top of Start.screens, so the next tap reaches the tournament
        // screen again.
        Start.act("back");
        Activity history = next(tap(tournament, "My games"));
        assertTrue(shows(history), shows(history).contains("Pill sorter"));
    }

    @Test
    public void leaderboardHistoryRanksFromScoresSharedOnEqualScores() {
        // The method name is spelt "histroy" as the plugin registers it.
        Activity history = open("flyy_open_leader_board_histroy_page", args());
        assertTrue(shows(history), shows(history).contains("November orders bonanza"));
        Activity detail = next(tap(history, "November orders bonanza"));
        // alice and bob both scored 80: both rank 1 with the first prize; chen's 50 is 3rd.
        assertTrue(shows(detail), shows(detail).contains("1, Alice Rao, 80, 200, 1, Bob Mehta, 80, 200, 3, Chen Li, 50, 50"));
    }

    @Test
    public void incentiveAppLoadsWithTheUserAndItsCallsReachTheServer() throws Exception {
        Activity web = open("flyy_open_retailer_incentive_app",
                args("partnerId", "demo-partner", "userToken", "token-alice", "themeColor", "#1565C0", "url", "https://incentives.example/app"));
        // The given URL gets the partner id, token and theme colour appended as query parameters.
        assertEquals("https://incentives.example/app?p_id=demo-partner&token=token-alice&theme=#1565C0",
                shadowOf(((FlyySDKWebViewActivity) web).webView).getLastLoadedUrl());
        // Calls the endpoints directly through the SDK's Retrofit interface and checks what the
        // server answers.
        FlyyApi api = ApiClient.getClient(web, null, null, false).create(FlyyApi.class);
        // Index 1 is the second wallet in the server's list, whose balance must be 15.
        assertEquals(15, api.getWebWallet().execute().body().getFlyyWalletData().get(1).getBalance());
        assertEquals(200, api.getWebCashTransactions(1, "cash").execute().code());
        // alice played one tournament, now over: it is her one completed game.
        assertEquals(1, api.getWebGamesHistory("demo-partner", null, null, 1, "token-alice").execute().body().getCompleted().size());
    }
}
