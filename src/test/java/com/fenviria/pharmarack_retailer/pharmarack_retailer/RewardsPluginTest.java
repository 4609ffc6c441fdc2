/*
 * Drives the rewards plugin from Java the way Dart would. Each call goes over the MainActivity
 * engine's DartExecutor on the plugin channel, and the reply comes back as the text Start.call
 * makes of it: success followed by its JSON, or error with code, message and details. A local
 * RewardsServer answers the plugin's requests, and setup initialises the plugin and signs in a
 * user, so every test begins signed in. Messages the plugin sends toward Dart are caught by a
 * receiver and kept in events. Screens the plugin starts are only recorded on the activity's
 * shadow and run only when a test builds them.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static com.fenviria.pharmarack_retailer.pharmarack_retailer.Start.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;

import io.flutter.embedding.engine.dart.DartExecutor;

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

import rewardsserver.RewardsServer;
import velnenix.com.flyy.views.FlyyDialogActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;
import velnenix.com.flyy.views.FlyyRewardWonDialogActivity;

/** The rewards plugin's jobs, called as Dart calls them through the engine of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RewardsPluginTest {
    /**
     * Channel that every call() goes on; the UI event stream is opened on its own channel, this
     * name with the suffix _event.
     */
    private static final String PLUGIN = "flyy_flutter_plugin";
    private RewardsServer server;
    private MainActivity activity;
    private DartExecutor messenger;
    /**
     * Each message sent toward Dart, kept in order of arrival as the channel name, a space, then
     * Start.envelope of the message; filled only by the receiver set in start().
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Kept from setup so the first test can check the initialise reply without calling init a
     * second time.
     */
    private String initReply;

    @Before
    public void start() throws Exception {
        server = RewardsServer.start();
        // Runs before the activity is built, so the app comes up already pointed at this test's
        // server.
        Start.prepareDevice(server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
        // Everything the plugin sends toward Dart lands here; the reply handle is never used, so
        // nothing answers those messages.
        messenger.setDartReceiver((channel, message, reply) -> events.add(channel + " " + Start.envelope(message)));
        // The initialise variant that also hands back the install referrer in its reply.
        initReply = call("flyy_init_with_referrer_received_callback", args("partner-token", "demo-partner-token", "environment", 1));
        // Asserted here so a failed sign-in stops the test at setup instead of showing up later as
        // unrelated failures.
        assertEquals("success \"success\"", call("flyy_set_user_token", args("user_token", "token-alice")));
    }

    /** Each test has a new application; WorkManager's process-wide instance goes with the old one. */
    @After
    public void stop() throws Exception {
        server.stop();
        // Without this, the next test's new application would find the WorkManager instance made
        // for this one.
        Start.forgetWorkManager();
    }

    /**
     * Returns the plugin's reply as text, so tests compare or search it as a plain string.
     */
    private String call(String method, Map<String, Object> arguments) {
        return Start.call(messenger, PLUGIN, method, arguments);
    }


    /**
     * Reads the plugin's stored strings from the running application's default preferences; a
     * missing key gives null, which is how the logout check sees the user id removed.
     */
    private String preference(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    @Test
    public void initialiseHandsBackTheInstallReferrerAndStoresThePartner() {
        assertTrue(initReply, initReply.contains("isFromFlyy"));
        assertEquals("demo-partner-token", preference("_flyy_partner_token"));
    }

    @Test
    public void userNameGoesThroughTheWorkerAndLogoutForgetsTheUser() {
        call("flyy_set_user", args("ext-uid", "alice"));
        assertEquals("alice", preference("_flyy_user_id"));
        // The name change goes through a worker, so the leaderboard read afterwards shows the new
        // name only if that work ran and reached the server.
        call("flyy_set_user_name", args("user-name", "Alice R"));
        String board = call("flyy_get_leaderboard_participants", args("tag", "weekly"));
        assertTrue(board, board.contains("Alice R"));
        call("flyy_logout", args());
        assertNull(preference("_flyy_user_id"));
    }

    @Test
    public void eventsReachTheServerAndUiEventsReachTheEventChannel() {
        assertEquals("success \"success\"", call("flyy_send_event", args("key", "order_placed", "value", "o-2")));
        // A listen call with no arguments on the event channel opens the stream, so UI events sent
        // after tracking is switched on reach the receiver.
        Start.call(messenger, "flyy_flutter_plugin_event", "listen", null);
        call("flyy_track_ui_events", args());
        call("flyy_open_poll_list_screen", args());
        // The plugin only starts the poll list screen; Robolectric records the intent without
        // running it, so the test builds the activity from that intent, and that screen produces
        // the visited event.
        Intent started = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(velnenix.com.flyy.views.FlyyPSTListActivity.class, started).setup();
        assertTrue(events.toString(), events.toString().contains("poll_list_screen_visited"));
    }

    @Test
    public void redemptionSettingsKeepTheFieldsOfTheOtherType() {
        // Bank details that also carry a upi id.
        call("flyy_set_redemption_details", args("default_ac_type", "bank", "number", "0012", "ifsc", "DEMO1", "name", "Alice", "upi_id", "a@upi"));
        // Switching to upi changes only the type and the upi id: the account number 0012 set above
        // is kept.
        call("flyy_set_upi_details", args("upi_id", "alice@bank"));
        assertEquals("upi", FlyyRedemptionActivity.redemptionDetails.getAc_type());
        assertEquals("0012", FlyyRedemptionActivity.redemptionDetails.getNumber());
        // Only bank and upi are accepted; another type leaves the details as they are.
        call("flyy_set_redemption_details", args("default_ac_type", "cash", "number", "9", "ifsc", "X", "name", "Y", "upi_id", "z@upi"));
        assertEquals("alice@bank", FlyyRedemptionActivity.redemptionDetails.getUpi_id());
    }

    @Test
    public void referralCodesCountsAndShareData() {
        // The reply holds JSON as text inside JSON, so its quotes arrive escaped; the expected
        // string includes the backslash before each quote.
        assertTrue(call("flyy_verify_referral_code", args("referral_code", "BOB200")).contains("\\\"is_valid\\\":true"));
        assertTrue(call("flyy_verify_referral_code", args("referral_code", "NOSUCH1")).contains("\\\"is_valid\\\":false"));
        assertEquals("success 2", call("flyy_get_referral_count", args()));
        assertTrue(call("flyy_get_share_data", args()).contains("ALICE100"));
        // Under a partner token that the server does not know, the count is refused, and the call gets
        // that error rather than no reply.
        call("flyy_init", args("partner-token", "no-such-partner", "environment", 1));
        assertTrue(call("flyy_get_referral_count", args()).startsWith("error 0"));
    }

    @Test
    public void aReferralCodeGivenBeforeANewUserTokenReachesTheServerWithIt() {
        // The code is given before the new user exists; it must be held and sent with the new
        // user's token, which shows as a referrer in the details reply.
        call("flyy_set_referral_code", args("referral_code", "BOB200"));
        call("flyy_set_new_user_token", args("user_token", "token-dana"));
        String referrer = call("flyy_get_referrer_details", args());
        assertTrue(referrer, referrer.contains("Bob"));
    }

    @Test
    public void countsAndBalancesComeFromTheUsersState() {
        assertTrue(call("flyy_get_wallet_balance", args("wallet_label", "coins")).contains("\\\"balance\\\":90"));
        // An empty label is answered as error code 0 with the message and null details.
        assertEquals("error 0 Please provide wallet label null", call("flyy_get_wallet_balance", args("wallet_label", "")));
        assertTrue(call("flyy_get_scratch_card_counts", args()).contains("\\\"total_sc_count\\\":3"));
    }

    @Test
    public void productCodeAndDetails() {
        assertTrue(call("flyy_verify_product_code", args("productCode", "BAG-BOB")).contains("\"success\":true"));
        assertTrue(call("flyy_get_product_details", args("productKey", "shoe-01")).contains("Trail shoe"));
    }

    @Test
    public void leaderboardsNeedATag() {
        assertTrue(call("flyy_get_previous_leaderboard_winner", args("tag", "weekly")).contains("Dana K"));
        // An empty tag is refused the same way the empty wallet label is.
        assertEquals("error 0 Please provide Tag null", call("flyy_get_previous_leaderboard_winner", args("tag", "")));
    }

    @Test
    public void popUpsOpenTheirScreens() {
        // Empty strings for the image and link still open the pop-up.
        call("flyy_show_notification_pop_up", args("notification_id", 501, "campaign_id", 11, "title", "Welcome", "message", "m", "big_image", "", "deeplink", ""));
        // getNextStartedActivity hands out recorded intents one at a time in order, so this takes
        // the dialog's intent and the next call below takes the reward pop-up's.
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlyyDialogActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("Welcome", popup.getStringExtra("flyy_notification_title"));
        call("flyy_show_reward_won_pop_up", args("title", "You won", "message", "40 coins", "deeplink", "", "button_text", "", "show_confetti", false));
        assertEquals(FlyyRewardWonDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void handledNotificationIsPosted() {
        Map<String, Object> data = args("flyy_notification_title", "Order bonus", "flyy_notification_message", "You earned 40 coins", "flyy_notification_id", "601");
        // The notification data travels nested under remote_map_data.
        call("flyy_handle_notification", args("remote_map_data", data));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one notification must be posted from the handled data.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }
}
