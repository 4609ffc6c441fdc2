/*
 * Exercises the stamps, challenge, check-in, spin-the-wheel, survey, poll and raffle screens
 * through the plugin. Every message the host sends toward Dart is recorded in events. The reward
 * rules are checked from both sides: through the screens, by tapping with Start.act, and straight
 * against the server through the SDK's Retrofit interface or plain HTTP. A refused repeat (a
 * second gift, check-in, spin or poll answer) must leave the coin balance where the first one put
 * it. Screens are launched by class from the started intents, so intents of other classes are
 * skipped, and the shared screen stack is cleared after each test.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static com.fenviria.pharmarack_retailer.pharmarack_retailer.Start.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.garririx.ui.ApiClient;
import app.garririx.ui.FlyyApi;
import rewardsserver.RewardsServer;
import velnenix.com.flyy.model.FlyySavePSData;
import velnenix.com.flyy.model.SavePSQuestionData;
import velnenix.com.flyy.model.scratch.GiftBodyParamObject;
import velnenix.com.flyy.model.scratch.GiftPostBodyParam;
import velnenix.com.flyy.views.FlyyChallengesActivity;
import velnenix.com.flyy.views.FlyyCheckinActivity;
import velnenix.com.flyy.views.FlyyPSTListActivity;
import velnenix.com.flyy.views.FlyySpinTheWheelActivity;
import velnenix.com.flyy.views.polls.FlyyPollsActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleActivity;
import velnenix.com.flyy.views.raffle.FlyyRaffleHistoryListActivity;
import velnenix.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;
import velnenix.com.flyy.views.survey.FlyySurveyActivity;
import velnenix.com.flyy.views.survey.FlyySurveyFinalScreenFirst;

/** Rewards screens, part 2: opened through the registered plugin, acted on as a user does. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensTwoTest {
    private RewardsServer server;
    private MainActivity main;
    private DartExecutor messenger;
    /**
     * Host-to-Dart messages, one line each: the channel, then the decoded envelope.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = RewardsServer.start();
        Start.prepareDevice(server.baseUrl());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = main.getFlutterEngine().getDartExecutor();
        // The check-in test finds its UI event in this list once it has subscribed on the event
        // channel.
        messenger.setDartReceiver((channel, message, reply) -> events.add(channel + " " + Start.envelope(message)));
        // Initialisation comes before the user token, and both come before any screen is opened.
        call("flyy_init", args("partner-token", "demo-partner-token", "environment", 1));
        call("flyy_set_user_token", args("user_token", "token-alice"));
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // Start.screens is static; clearing it keeps Start.act from acting on a screen of an
        // earlier test.
        Start.screens.clear();
        Start.forgetWorkManager();
    }

    private String call(String method, Map<String, Object> arguments) {
        return Start.call(messenger, "flyy_flutter_plugin", method, arguments);
    }


    /** Calls the plugin method and launches the screen of the given class that it starts. */
    private <T extends Activity> T open(String method, Map<String, Object> arguments, Class<T> type) {
        call(method, arguments);
        return next(main, type);
    }

    /** Launches the next screen of the given class that host started, as the top screen. */
    private static <T extends Activity> T next(Activity host, Class<T> type) {
        Intent intent;
        // Started intents of other classes, such as a welcome pop-up, are consumed and dropped
        // while searching. If no intent of the wanted class was started, the test fails.
        while ((intent = shadowOf(host).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                T screen = Robolectric.buildActivity(type, intent).setup().get();
                // Pushed onto Start.screens so the tests' Start.act calls target this screen.
                Start.screens.push(screen);
                Start.settle();
                return screen;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " was started");
    }

    private static String texts(Activity screen) {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, List<String> out) {
        // A hidden view contributes nothing, not even from its children.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the plugin's reply text. Its JSON is quoted inside it, so tests match the balance
     * with backslash-escaped quotes.
     */
    private String coins() {
        return call("flyy_get_wallet_balance", args("wallet_label", "coins"));
    }

    private static String post(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        // A status of 400 or more is read from the error stream, so a refused request still
        // returns its JSON body to the caller.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void stampsScreenShowsTheCampaignAndAGiftedStampLeavesTheGiver() throws Exception {
        FlyyWinRewardsAndGiftsActivity screen = open("flyy_open_stamps_screen", args(), FlyyWinRewardsAndGiftsActivity.class);
        // Texts join with ", ", so this matches the campaign's title followed by a text reading 1.
        assertTrue(texts(screen), texts(screen).contains("Collect the set, 1,"));
        GiftBodyParamObject stamp = new GiftBodyParamObject();
        stamp.setId("order");
        GiftPostBodyParam body = new GiftPostBodyParam();
        body.setGiftBodyParamObject(stamp);
        FlyyApi api = ApiClient.createRetrofit(screen, null, null, false).create(FlyyApi.class);
        // The share link ends in the ref the receiver redeems later; the same 61 goes to both the
        // gift and the credit call.
        String link = api.giftStamp(body, 61).execute().body().getShareLink();
        // The one order stamp has left alice: a second gift of it is refused, and the screen shows none.
        assertFalse(api.giftStamp(body, 61).execute().body().isSuccess());
        // The screen is reloaded and settled so its texts reflect the gift that left.
        screen.refresh(false);
        Start.settle();
        assertFalse(texts(screen), texts(screen).contains("Collect the set, 1,"));
        // Bob takes the gift by its ref; alice's row for him then claims her surprise, once.
        call("flyy_set_user_token", args("user_token", "token-bob"));
        // The ref is the link's last path segment: for a link ending in "/share/abc" it is "abc".
        assertTrue(api.getCreditShare(link.substring(link.lastIndexOf('/') + 1), "order", 61).execute().body().isSuccess());
        call("flyy_set_user_token", args("user_token", "token-alice"));
        screen = open("flyy_open_stamps_screen", args(), FlyyWinRewardsAndGiftsActivity.class);
        Start.act("tap Bob Mehta");
        // The spin test shows the coins start at 90, so 105 means the surprise credited 15. The
        // second tap must leave it at 105.
        assertTrue(coins(), coins().contains("\\\"balance\\\":105"));
        Start.act("tap Bob Mehta");
        assertTrue(coins(), coins().contains("\\\"balance\\\":105"));
    }

    @Test
    public void challengeShowsEachStepsProgressAndTheCheckinButtonCanBeHidden() {
        FlyyChallengesActivity challenge = open("flyy_open_challenge_details_screen", args("offer_id", 51), FlyyChallengesActivity.class);
        // The server already counts one order towards the step; the order_placed event below adds
        // the second.
        assertTrue(texts(challenge), texts(challenge).contains("Place 2 orders: 1 of 2"));
        call("flyy_send_event", args("key", "order_placed", "value", "o-9"));
        challenge = open("flyy_open_challenge_details_screen", args("offer_id", 51), FlyyChallengesActivity.class);
        assertTrue(texts(challenge), texts(challenge).contains("Place 2 orders: 2 of 2"));
        // The hide flag is set before the check-in page opens, so the page reads it when it is
        // built.
        call("flyy_hide_checkin_button", args("hideCheckinButton", true));
        FlyyCheckinActivity checkin = open("flyy_open_checkin_page", args(), FlyyCheckinActivity.class);
        assertTrue(texts(checkin), texts(checkin).contains("Streak: 0 of 7 days"));
        assertEquals(View.GONE, checkin.actionButton.getVisibility());
    }

    @Test
    public void checkInIsCountedOnceADayAndSendsItsUiEvent() {
        // Subscribes on the event channel first; without this, the UI event is not expected to
        // reach the receiver.
        Start.call(messenger, "flyy_flutter_plugin_event", "listen", null);
        call("flyy_track_ui_events", args());
        FlyyCheckinActivity checkin = open("flyy_open_checkin_page", args(), FlyyCheckinActivity.class);
        Start.act("tap Check in");
        assertTrue(events.toString(), events.toString().contains("flyy_flutter_plugin_event") && events.toString().contains("detail_checkin_clicked"));
        assertTrue(texts(checkin), texts(checkin).contains("Streak: 1 of 7 days"));
        // 90 coins at start plus 5 for the check-in gives 95.
        assertTrue(coins().contains("\\\"balance\\\":95"));
        // A second check-in through the button is refused by toast, and neither the streak nor the
        // balance moves.
        checkin.actionButton.performClick();
        Start.settle();
        assertEquals("You have already checked in today", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(checkin), texts(checkin).contains("Streak: 1 of 7 days"));
        assertTrue(coins().contains("\\\"balance\\\":95"));
    }

    @Test
    public void spinTheWheelLoadsTheServersWheelWhoseSpinIsCredited() throws Exception {
        FlyySpinTheWheelActivity screen = open("flyy_open_spinthewheel_screen", args("spinWheelId", 31), FlyySpinTheWheelActivity.class);
        String wheel = shadowOf(screen.webView).getLastLoadedUrl();
        // The wheel page is served by the rewards server, with the user in its query.
        assertTrue(wheel, wheel.startsWith(server.baseUrl() + "spin_wheel/31?user=alice"));
        // The wheel page spins as its script would: the server picks the prize and credits it.
        JSONObject spin = new JSONObject(post(wheel.replace("31?", "31/spin?")));
        assertEquals(1, spin.getInt("spins_left"));
        JSONObject prize = spin.getJSONObject("prize");
        // A prize in another wallet leaves the coin balance at its starting 90.
        int coins = "coins".equals(prize.optString("wallet")) ? prize.optInt("amount") : 0;
        assertTrue(coins(), coins().contains("\\\"balance\\\":" + (90 + coins)));
        // The second spin uses the last one left, so the third must come back with success false.
        post(wheel.replace("31?", "31/spin?"));
        assertFalse(new JSONObject(post(wheel.replace("31?", "31/spin?"))).getBoolean("success"));
    }

    @Test
    public void surveyFromItsListRefusesAnEmptyAnswerThenThanksAndCredits() {
        FlyyPSTListActivity list = open("flyy_open_survey_list_screen", args(), FlyyPSTListActivity.class);
        assertTrue(texts(list), texts(list).contains("Store visit") && texts(list).contains("Buyer profile"));
        Start.act("tap Store visit");
        FlyySurveyActivity survey = next(list, FlyySurveyActivity.class);
        // Only the first question is answered, so Submit names the unanswered second question in a
        // toast.
        Start.act("tap Yes");
        Start.act("tap Submit");
        assertEquals("Answer every question: \"Would you order again?\" has no answer", ShadowToast.getTextOfLatestToast());
        // Next moves to the second question, whose answer makes the submission complete.
        Start.act("tap Next");
        Start.act("tap Surely");
        Start.act("tap Submit");
        next(survey, FlyySurveyFinalScreenFirst.class);
        // 90 coins at start plus 10 for the survey gives 100.
        assertTrue(coins().contains("\\\"balance\\\":100"));
    }

    @Test
    public void aPollIsAnsweredOnce() throws Exception {
        FlyyPollsActivity poll = open("flyy_open_poll_screen", args("pollId", 21), FlyyPollsActivity.class);
        Start.act("tap Morning");
        // One vote for Morning puts that option at 100.0% and Evening at 0.0%.
        assertTrue(texts(poll), texts(poll).contains("Morning, 100.0%, Evening, 0.0%"));
        // A different answer is sent straight to the server; the poll was already answered, so it
        // is refused.
        SavePSQuestionData evening = new SavePSQuestionData(211, 2112);
        ArrayList<SavePSQuestionData> answers = new ArrayList<>();
        answers.add(evening);
        FlyyApi api = ApiClient.createRetrofit(poll, null, null, false).create(FlyyApi.class);
        assertFalse(api.savePollAnswer(21, new FlyySavePSData(answers)).execute().body().getSuccess());
        poll = open("flyy_open_poll_screen", args("pollId", 21), FlyyPollsActivity.class);
        assertTrue(texts(poll), texts(poll).contains("Morning, 100.0%, Evening, 0.0%"));
        // The poll's single credit of 5 stays: 90 plus 5 is 95.
        assertTrue(coins().contains("\\\"balance\\\":95"));
    }

    @Test
    public void raffleShowsTicketsRankAndPastRaffles() {
        FlyyRaffleActivity raffle = open("flyy_open_raffle_page", args("raffle_id", 41), FlyyRaffleActivity.class);
        // The raffle screen shows the user's one entry and rank 1.
        assertEquals("1", raffle.entryCountText.getText().toString());
        assertEquals("#1", raffle.rankText.getText().toString());
        Start.act("tap Past raffles");
        FlyyRaffleHistoryListActivity history = next(raffle, FlyyRaffleHistoryListActivity.class);
        assertTrue(texts(history), texts(history).contains("Winter raffle"));
    }
}
