/*
 * Opens the rewards screens through the registered plugin, builds each activity the plugin starts,
 * and works it as a user would through Start.act commands such as tap, swipe and type.
 * Start.screens is a stack of the screens built so far. Setup seeds it with MainActivity, and
 * launch() looks for started intents on its top screen, then on the application, and pushes each
 * screen it builds. Balances and other replies are read back over the plugin channel. texts()
 * flattens a screen's visible text into one newline-separated string, so a whole layout can be
 * checked in one assertion.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static com.fenviria.pharmarack_retailer.pharmarack_retailer.Start.args;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rewardsserver.RewardsServer;
import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.model.FlyyUserOffer;
import velnenix.com.flyy.views.FlyyActivityReferAndEarn;
import velnenix.com.flyy.views.FlyyDialogActivity;
import velnenix.com.flyy.views.FlyyGiftCardDetailsActivity;
import velnenix.com.flyy.views.FlyyRedemptionActivity;

/** The rewards screens, part 1, opened through the registered plugin and used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class RewardsScreensOneTest {
    private RewardsServer server;
    private MainActivity activity;
    private DartExecutor messenger;

    @Before
    public void start() {
        // start() declares no checked exception, so the server's IOException is rethrown unchecked
        // and the test fails at setup.
        try {
            server = RewardsServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Start.prepareDevice(server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
        // The screen stack is static and outlives each test, so it is emptied and given this
        // test's MainActivity as its base.
        Start.screens.clear();
        Start.screens.push(activity);
        // redemptionDetails is static, so details set in an earlier test would otherwise carry
        // over into the redemption screens here.
        FlyyRedemptionActivity.redemptionDetails = null;
        // The plain initialise call, without the referrer callback, followed by sign-in.
        call("flyy_init", args("partner-token", "demo-partner-token", "environment", 1));
        call("flyy_set_user_token", args("user_token", "token-alice"));
    }

    /** Each test has a new application; WorkManager's process-wide instance goes with the old one. */
    @After
    public void stop() throws Exception {
        server.stop();
        Start.forgetWorkManager();
    }

    @Test
    public void offersScreenShowsTheLiveOffersAndItsInviteCardOpensTheOffer() {
        // open() calls the plugin method, then builds the named screen that the call started.
        Activity offers = open("flyy_open_offers_screen", args(), "FlyyOffersActivity");
        assertTrue(texts(offers), texts(offers).contains("Invite and earn"));
        Start.act("tap Invite");
        Activity invite = launch("FlyyInviteAndEarnActivity");
        // The invite card's share link carries the user's referral code and the offer id 13.
        assertTrue(texts(invite), texts(invite).contains("https://share.example/r/ALICE100?offer_id=13"));
    }

    @Test
    public void aScratchedCardCreditsItsRewardOnce() {
        open("flyy_open_rewards_screen", args(), "FlyyRewardsActivity");
        Start.act("tap Scratch card");
        Start.act("swipe Scratch here");
        // After the swipe the helper's static dim amount reads 1.0.
        assertEquals(1.0, FlyyHelper.dimAmount, 0);
        Start.act("tap Close");
        // Closing credits the card: 110 coins here, against the 90 the plugin suite reads for the
        // same user on a fresh server, puts the card at 20.
        assertEquals(110, balance("coins"));
        // The same card sent again (as a retried scratch would be) is refused: nothing more is credited.
        FlyyUserOffer card = new com.google.gson.Gson().fromJson("{\"ref\":\"SC-A2\"}", FlyyUserOffer.class);
        // Sends the same card ref straight to the finishing step, with the top screen as its
        // context; settle lets that request and its reply complete before the balance is read.
        FlyyHelper.finishScratch(Start.screens.peek(), card, null);
        Start.settle();
        assertEquals(110, balance("coins"));
    }

    @Test
    public void aCardRowReusedForAnUnlockedCardDropsTheLockedCardsMessage() {
        velnenix.com.flyy.views.FlyyRewardsActivity rewards = (velnenix.com.flyy.views.FlyyRewardsActivity)
                open("flyy_open_rewards_screen", args(), "FlyyRewardsActivity");
        app.holder.RewardsAdapter adapter = (app.holder.RewardsAdapter) rewards.rewardsAdapter;
        // Stays -1 until a row of that kind is found; the loop keeps the last locked and the last
        // unlocked card among rows of the available type.
        int locked = -1;
        int unlocked = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == adapter.availableType) {
                if (((FlyyUserOffer) adapter.offers.get(i)).isLocked()) {
                    locked = i;
                } else {
                    unlocked = i;
                }
            }
        }
        // One holder is made and bound twice, as a recycled row would be: first to the locked
        // card, then to the unlocked one.
        app.holder.LockedOfferHolder row = (app.holder.LockedOfferHolder) adapter.createViewHolder(rewards.rewardsList, adapter.availableType);
        adapter.bindViewHolder(row, locked);
        assertTrue(row.lockedText.getText().toString(), row.lockedText.getText().toString().contains("to unlock"));
        adapter.bindViewHolder(row, unlocked);
        // The unlocked binding must empty the text that the locked binding left.
        assertEquals("", row.lockedText.getText().toString());
    }

    @Test
    public void redemptionNeedsAnAccountNumberAndNoMoreThanTheBalance() {
        // An empty account number, so the redemption form opens without one and the first submit
        // must be refused.
        call("flyy_set_bank_details", args("number", "", "ifsc", "HDFC0001234", "name", "Alice Rao"));
        open("flyy_open_wallet_screen", args(), "FlyyWalletActivity");
        Start.act("tap Redeem");
        Activity redemption = launch("FlyyRedemptionActivity");
        Start.act("tap Submit");
        EditText number = redemption.findViewById(velnenix.com.flyy.R.id.redemption_account_number);
        // The refusal shows as an error on the account number field.
        assertNotNull(number.getError());
        Start.act("type \"redemption account number\" 001122334455");
        // The button takes one tap in two seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Start.act("tap Submit");
        assertEquals("Redemption Request Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // The wallet screen still holds the 15 cash already redeemed: asking again is refused.
        Start.act("tap Redeem");
        launch("FlyyRedemptionActivity");
        Start.act("tap Submit");
        assertEquals("Insufficient balance in wallet cash", ShadowToast.getTextOfLatestToast());
        // The cash wallet ends at 0, so the first request took all 15.
        assertEquals(0, balance("cash"));
    }

    @Test
    public void theBackArrowsCloseTheTransactionsAndTheWallet() {
        Activity wallet = open("flyy_open_wallet_screen", args(), "FlyyWalletActivity");
        Start.act("tap View Transactions");
        Activity transactions = launch("FlyyAllTransactionActivity");
        // The first Back closes the transactions screen on top; the second closes the wallet below
        // it.
        Start.act("tap Back");
        assertTrue(transactions.isFinishing());
        Start.act("tap Back");
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void aVoucherRewardsCodeIsCopiedAndItsRedemptionPageOpened() {
        // Signing in as token-bob gives the rewards list that holds the voucher used here.
        call("flyy_set_user_token", args("user_token", "token-bob"));
        Activity rewards = open("flyy_open_rewards_screen", args(), "FlyyRewardsActivity");
        Start.act("tap Book voucher 100");
        Start.act("tap Copy");
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) rewards.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copy puts the voucher code on the clipboard as the first item of the primary clip.
        assertEquals("BOOK-7Q2X", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Start.act("tap Redeem now");
        // Redeem now starts a screen whose data is the redeem link with the voucher code in its
        // query.
        assertEquals("https://books.example/redeem?code=BOOK-7Q2X", shadowOf(rewards).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCardJustScratchedShowsItsShareAndDeepLinkButtonsOnceItsRewardIsIn() {
        call("flyy_set_user_token", args("user_token", "token-bob"));
        open("flyy_open_rewards_screen", args(), "FlyyRewardsActivity");
        Start.act("tap Scratch card");
        // The deep link button stays hidden until the swipe reveals the reward.
        assertEquals(View.GONE, FlyyHelper.deeplinkButton.getVisibility());
        Start.act("swipe Scratch here");
        assertEquals(View.VISIBLE, FlyyHelper.shareButton.getVisibility());
        // The button's label comes from the scratched reward, not a fixed text.
        assertEquals("Order again", FlyyHelper.deeplinkButton.getText().toString());
    }

    @Test
    public void aGiftCardIsOrderedForTheLabelledReceiverAndItsCoinsLeaveTheWallet() {
        java.util.List<String> events = new java.util.ArrayList<>();
        // Records the channel and message of everything sent toward Dart; the stream is then
        // opened and tracking switched on, so the redeem click shows up here.
        messenger.setDartReceiver((channel, message, reply) -> events.add(channel + " " + Start.envelope(message)));
        Start.call(messenger, "flyy_flutter_plugin_event", "listen", null);
        call("flyy_track_ui_events", args());
        // These hints become the field labels that the type commands below find the receiver
        // fields by.
        call("flyy_set_gift_card_redeem_text", args("hintTextName", "Receiver name", "hintTextEmail", "Receiver email"));
        open("flyy_gift_cards_screen", args(), "FlyyGiftCardsActivity");
        Start.act("tap Book voucher");
        launch("FlyyGiftCardDetailsActivity");
        Start.act("tap Redeem");
        assertTrue(events.toString(), events.toString().contains("redeem_clicked_gift_card"));
        // act answers with text beginning with typed once it has found the field and typed into
        // it.
        assertTrue(Start.act("type \"Receiver name\" Alice Rao").startsWith("typed"));
        // An email without "@" is refused on its field; typing again clears the error.
        Start.act("type \"Receiver email\" alice.example.com");
        Start.act("tap Buy");
        // The email field lives in the buy dialog, so it is looked up in the latest dialog, not in
        // the activity.
        EditText email = (EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(velnenix.com.flyy.R.id.buy_gift_card_email);
        assertNotNull(email.getError());
        Start.act("type \"Receiver email\" alice@example.com");
        // Typing again into the field clears its error.
        assertEquals(null, email.getError());
        Start.act("tap Buy");
        Start.act("tap Confirm");
        // Confirm places the order; the toast names the card and the receiver's email.
        assertEquals("Gift card Book voucher ordered for alice@example.com", ShadowToast.getTextOfLatestToast());
        assertEquals(40, balance("coins"));
    }

    @Test
    public void aGiftCardsTappedSectionShowsItsTextAndTheListGrowsToFitIt() {
        open("flyy_gift_cards_screen", args(), "FlyyGiftCardsActivity");
        Start.act("tap Book voucher");
        FlyyGiftCardDetailsActivity details = (FlyyGiftCardDetailsActivity) launch("FlyyGiftCardDetailsActivity");
        assertTrue(texts(details), texts(details).contains("Description\nHow to redeem\nTerms and conditions\nRedeem\n"));
        // Height of the list with every section closed, taken before any tap.
        int closed = details.sectionsList.getHeight();
        Start.act("tap Terms and conditions");
        assertTrue(texts(details), texts(details).contains("Terms and conditions\nValid for a year. Read the full terms\nRedeem\n"));
        // Sums the heights of the rows shown after the tap. The list must now be taller than
        // before, and its set height must be at least that sum, so no row is cut off.
        int rows = 0;
        for (int i = 0; i < details.sectionsList.getChildCount(); i++) {
            rows += details.sectionsList.getChildAt(i).getHeight();
        }
        assertTrue(closed + " " + rows, rows > closed && details.sectionsList.getLayoutParams().height >= rows);
        Start.act("tap full terms");
        // The full terms link is passed to the started screen as its url extra.
        assertEquals("https://shop.example/gift-cards/terms", shadowOf(details).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void referralScreensShowTheCodeLinkAndHistory() {
        call("flyy_set_referral_history_message_label", args("historyMessageLabel", "Friends you invited"));
        Activity history = open("flyy_open_referral_screen", args(), "FlyyReferralsActivity");
        // The label set above must appear as the history screen's text, next to a referred friend.
        assertTrue(texts(history), texts(history).contains("Friends you invited") && texts(history).contains("Bob Mehta"));
        // The light theme leaves the referral card its own background, not the dark theme's card colour.
        assertNull(history.findViewById(velnenix.com.flyy.R.id.ll_offer_bg).getBackground());
        Activity details = open("flyy_open_invite_detail_screen", args("offer_id", 13), "FlyyInviteEarnDetailsActivity");
        Start.act("tap WhatsApp");
        Intent share = shadowOf(details).getNextStartedActivity();
        // The share is aimed at one app's package, and its text carries the user's referral code.
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ALICE100"));
    }

    // The first commit's parts on the offers, referral and pop-up screens (issues 18, 19)

    @Test
    public void theWelcomePopUpIsMarkedShownWhenItShowsAndDoesNotOpenAgain() {
        // No open call here: setup's sign-in already started the welcome pop-up, so launch finds
        // its intent among those recorded.
        FlyyDialogActivity welcome = (FlyyDialogActivity) launch("FlyyDialogActivity");
        assertEquals("501", welcome.notificationId);
        Start.act("tap Close");
        assertTrue(welcome.isFinishing());
        // the next app-info fetch brings the next pop-up, not the welcome one again
        call("flyy_set_user_token", args("user_token", "token-alice"));
        // Signing in again fetches app info once more; the welcome pop-up was marked shown when it
        // showed, so the server now sends 502.
        assertEquals("502", ((FlyyDialogActivity) launch("FlyyDialogActivity")).notificationId);
    }

    @Test
    public void aHostAppOpensTheOffersOfItsTagsWithTheirEventsAndLinks() throws Exception {
        // Start.open starts the screen by class name with this JSON, as a host app would; the tags
        // choose which offers are listed.
        Start.open(FlyyActivityReferAndEarn.class.getName(), new org.json.JSONObject("{\"offer_tags\":[\"referral\",\"orders\"]}"));
        Activity tagged = launch("FlyyActivityReferAndEarn");
        // Only the offers of the given tags are listed, in this order.
        assertTrue(texts(tagged), texts(tagged).contains("First order\nInvite and earn\n"));
        Start.act("tap Invite and earn");
        // Tapping the offer shows its event row: the event name and then its two figures.
        assertTrue(texts(tagged), texts(tagged).contains("Friend signs up\n50\n25\n"));
        Start.act("tap FAQs");
        assertEquals("https://shop.example/faqs/13", shadowOf(tagged).getNextStartedActivity().getDataString());
    }

    @Test
    public void offerPagesThatTheServerRefusesStopLoading() throws Exception {
        // A partner token that the server does not know: every request is refused.
        call("flyy_init", args("partner-token", "no-such-partner", "environment", 1));
        Start.open(FlyyActivityReferAndEarn.class.getName(), new org.json.JSONObject("{\"offer_tags\":[\"referral\"]}"));
        launch("FlyyActivityReferAndEarn");
        // After the refusal the loading dialog must be dismissed rather than left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        open("flyy_open_invite_earn_qr_screen", args("offer_id", 13), "FlyyInviteAndEarnQR");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Without a toolbar colour the page takes the theme's.
        Activity custom = open("flyy_custom_invite_and_earn_page", args("offer_id", 13), "FlyyCustomInviteAndEarnActivity");
        // The shimmer placeholder must be hidden once the refused load ends.
        assertEquals(View.GONE, custom.findViewById(velnenix.com.flyy.R.id.shimmerFrameLayout).getVisibility());
    }

    @Test
    public void inviteShareButtonSendsItsUiEventAndTheBackArrowCloses() {
        java.util.List<String> events = new java.util.ArrayList<>();
        // Only the envelope is kept here, without the channel name.
        messenger.setDartReceiver((channel, message, reply) -> events.add(Start.envelope(message)));
        Start.call(messenger, "flyy_flutter_plugin_event", "listen", null);
        call("flyy_track_ui_events", args());
        Activity invite = open("flyy_invite_and_earn_page", args("offer_id", 13), "FlyyInviteAndEarnActivity");
        Start.act("tap Facebook");
        assertTrue(events.toString(), events.toString().contains("facebook_share_button_clicked"));
        Start.act("tap Back");
        assertTrue(invite.isFinishing());
    }

    @Test
    public void theReferralOffersPrizeTiersReadAsTheirBindingWritesThem() {
        Activity invite = open("flyy_invite_and_earn_page", args("offer_id", 13), "FlyyInviteAndEarnActivity");
        assertTrue(texts(invite), texts(invite).contains(
                "Bronze\nFor referral 1 to 5\ncoins\n50\nSilver\nFor referral 6 to 10\ncoins\n60 to 100\n"));
        // The arrow stays hidden on this page.
        assertEquals(View.GONE, invite.findViewById(velnenix.com.flyy.R.id.arrow).getVisibility());
    }

    private String call(String method, Map<String, Object> arguments) {
        return Start.call(messenger, "flyy_flutter_plugin", method, arguments);
    }

    /** The wallet's balance as the plugin answers it (a JSON text). */
    private int balance(String wallet) {
        String reply = call("flyy_get_wallet_balance", args("wallet_label", wallet));
        // Matches balance followed by a backslash, a quote and a colon, because the balance sits
        // inside JSON sent as text; for example balance\":110 yields 110. A reply without a match
        // fails the test and shows the reply.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("balance\\\\\":(-?\\d+)").matcher(reply);
        assertTrue(reply, m.find());
        return Integer.parseInt(m.group(1));
    }

    /** Calls a method that opens a screen and launches that screen as the device would. */
    private Activity open(String method, Map<String, Object> arguments, String screen) {
        // The plugin only records the start of the screen; launch() builds it.
        call(method, arguments);
        return launch(screen);
    }

    /** Launches the screen of that name that the top screen or the app started; earlier ones are passed over. */
    private Activity launch(String screen) {
        Intent intent;
        // Each pass takes one recorded intent: from the top screen if it has one, otherwise from
        // the application. Intents for other screens are dropped for good, so a later launch
        // cannot find them.
        do {
            intent = shadowOf(Start.screens.peek()).getNextStartedActivity();
            intent = intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().endsWith("." + screen));
        assertNotNull(screen + " was not started", intent);
        try {
            // setup runs create, start and resume. The screen is then pushed so later launches
            // look at it first, and settle lets its requests finish before it is returned.
            Activity launched = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            Start.screens.push(launched);
            Start.settle();
            return launched;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String texts(Activity screen) {
        // Visible TextViews in layout order, each followed by a newline, including the last; the
        // tests' expected strings rely on that.
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Only the view's own visibility is checked: a group that is not visible is still walked,
        // and its visible TextViews are still added.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

}
