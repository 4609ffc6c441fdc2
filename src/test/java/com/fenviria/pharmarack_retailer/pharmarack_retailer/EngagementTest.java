/*
 * Drives the engagement SDK end to end under Robolectric. Each test starts a local
 * EngagementServer, points the app at it, builds MainActivity and sends method calls on the
 * plugin's channel as Dart would. Calls that native code makes back to Dart are caught by a Dart
 * receiver on the engine's executor and kept, in order, as envelope strings. Every call is
 * followed by settle, which drains the SDK's task queue and the main looper, so the assertions
 * that follow see its work finished. Campaigns, remote logs and user state are then read from the
 * server, the SDK's repositories and its notifier.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.moengage.condition.evaluator.internal.model.ArrayFilterType;
import com.moengage.condition.evaluator.internal.model.datatype.StringArrayDataType;
import com.moengage.condition.evaluator.internal.model.datatype.StringDataType;
import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.CoreInternalHelper;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.featureusage.FeaturesUsageTracker;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.database.entity.DeviceAttributeEntity;
import com.moengage.core.internal.notifier.Notifier;
import com.moengage.core.internal.notifier.action.ActionData;
import com.moengage.core.internal.notifier.appstate.AppStateData;
import com.moengage.core.internal.repository.CoreRepository;
import com.moengage.inapp.internal.InAppInstanceProvider;
import com.moengage.inapp.internal.model.meta.InAppCampaign;

import engagementserver.EngagementServer;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The engagement SDK's jobs, from MyApplication's start and through the registered plugin. */
@RunWith(RobolectricTestRunner.class)
public class EngagementTest {
    /**
     * Channel the core plugin answers on; every call in these tests goes through it.
     */
    private static final String CHANNEL = "com.moengage/core";
    /**
     * Started fresh for each test and stopped in stop, so campaigns and logs from one test don't
     * reach the next.
     */
    private EngagementServer server;
    private ActivityController<MainActivity> controller;
    private DartExecutor messenger;
    /**
     * Envelopes of the calls native code made to Dart, in arrival order. Tests index into this
     * list, so a new outgoing call earlier in a flow shifts every expected position after it.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // The server must be running first, because prepareEngagement takes its base URL, and both
        // happen before the activity is built.
        server = EngagementServer.start();
        Start.prepareEngagement(server.baseUrl());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        messenger = controller.get().getFlutterEngine().getDartExecutor();
        // The receiver stands in for Dart, so native calls to Dart are recorded rather than run.
        // It is set before initialise so that nothing sent from the first call is missed.
        messenger.setDartReceiver((channel, message, reply) -> events.add(Start.envelope(message)));
        // After this call and its settle, every test starts from an initialised, foregrounded app.
        call("initialise", args("appId", "YOUR_MOENGAGE_APP_ID"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The foreground's meta sync brings the live campaigns meant for everyone; a new user's sync adds hers. */
    @Test
    public void metaSyncOnForegroundAndForANewUser() throws Exception {
        // Three campaigns are live before any user is set, listed in the order the repository
        // returns them.
        assertEquals(Arrays.asList("pain-relief-week", "cart-reminder", "weekly-deals"), liveCampaigns());
        call("setUniqueId", args("uniqueId", "retailer-alice"));
        // same-day-delivery joins the list only once a unique id is set, and it appears third.
        assertEquals(Arrays.asList("pain-relief-week", "cart-reminder", "same-day-delivery", "weekly-deals"), liveCampaigns());
    }

    /** An event that matches the HTML campaign shows its HTML on the activity, and Dart hears of it. */
    @Test
    public void matchingEventShowsHtmlCampaign() throws Exception {
        // Category Pain Relief with price 120 meets the HTML campaign's filters; compare the
        // Vitamins/80 event in campaignFiltersDecide, which shows nothing.
        call("trackEvent", args("eventName", "product_viewed", "eventAttributes", args("category", "Pain Relief", "price", 120)));
        WebView web = find(inAppViews(), WebView.class);
        assertNotNull(web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Pain relief week"));
        // events.toString() is the failure message, so a failing run prints every envelope
        // received.
        assertTrue(events.toString(), events.get(0).startsWith("call onInAppShown") && events.get(0).contains("pain-relief-week"));
    }

    /**
     * The native campaign's widgets are built and its button dismisses it; a user attribute
     * shows her image nudge, whose control makes it full screen.
     */
    @Test
    public void nativeCampaignAndImageNudge() throws Exception {
        call("trackEvent", args("eventName", "cart_abandoned", "eventAttributes", args("items", Arrays.asList("Ibuprofen"), "value", 350)));
        Button button = find(inAppViews(), Button.class);
        assertEquals("Complete order", button.getText().toString());
        // The click's effects are queued, so settle has to run before the views are checked.
        button.performClick();
        settle();
        assertTrue(inAppViews().isEmpty());
        // The dismiss lands at index 1, after the shown event at index 0 from the same campaign.
        assertTrue(events.toString(), events.get(1).startsWith("call onInAppDismiss"));

        call("setUniqueId", args("uniqueId", "retailer-alice"));
        call("setUserAttribute", args("name", "city", "value", "Pune"));
        List<String> texts = new ArrayList<>();
        collect(inAppViews(), texts);
        assertTrue(texts.toString(), texts.contains("Same-day delivery now in your city"));
        // described searches the whole decor view by content description, not only the in-app
        // views.
        described("maximise").performClick();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, described("delivery_banner.png").getLayoutParams().width);
    }

    /** A campaign whose filter fails is not shown; the number filter alone (or) is enough for another. */
    @Test
    public void campaignFiltersDecide() throws Exception {
        // Vitamins with price 80 fails the HTML campaign's filters, so no view is added.
        call("trackEvent", args("eventName", "product_viewed", "eventAttributes", args("category", "Vitamins", "price", 80)));
        assertTrue(inAppViews().isEmpty());
        // Aspirin fails the items filter, but value 600 passes the number filter, and the or
        // between them is enough to show the native campaign.
        call("trackEvent", args("eventName", "cart_abandoned", "eventAttributes", args("items", Arrays.asList("Aspirin"), "value", 600)));
        assertNotNull(find(inAppViews(), Button.class));
    }

    /** String compares fold case unless case-sensitive; string arrays match any or all of their items. */
    @Test
    public void stringAndStringArrayDataTypes() {
        // Without case sensitivity, "Pain Relief" contains "pain"; with the flag set to true, the
        // lower-case needle misses.
        assertTrue(new StringDataType("Pain Relief", false).contains("pain"));
        assertFalse(new StringDataType("Pain Relief", true).contains("pain"));
        StringArrayDataType items = new StringArrayDataType(Arrays.asList(
                new StringDataType("ab", false), new StringDataType("ad", false)));
        // ALL_OF needs every item to match: both items start with a, but only ab ends with b, so
        // endsWith b holds only under ANY_OF.
        assertTrue(items.startsWith("a", ArrayFilterType.ALL_OF));
        assertFalse(items.endsWith("b", ArrayFilterType.ALL_OF));
        assertTrue(items.endsWith("b", ArrayFilterType.ANY_OF));
        StringArrayDataType none = new StringArrayDataType(Collections.emptyList());
        // An empty array meets ALL_OF vacuously and fails ANY_OF, since no item can match.
        assertTrue(none.contains("x", ArrayFilterType.ALL_OF));
        assertFalse(none.contains("x", ArrayFilterType.ANY_OF));
        // isEqual is satisfied here despite a different order and case: AD, AB against ab, ad.
        assertTrue(items.isEqual(Arrays.asList(new StringDataType("AD", false), new StringDataType("AB", false))));
    }

    /** The notifier tells observers of tracked events and attributes, and of the app going to the background. */
    @Test
    public void notifierTellsObservers() throws Exception {
        List<ActionData> actions = new ArrayList<>();
        List<AppStateData> states = new ArrayList<>();
        // Both observers are attached to the default instance before the calls, so the event and
        // the attribute arrive as actions 0 and 1.
        Notifier.INSTANCE.addActionObserver(sdk(), actions::add);
        Notifier.INSTANCE.addAppStateObserver(sdk(), states::add);
        call("trackEvent", args("eventName", "search", "eventAttributes", args("query", "zinc")));
        call("setUserAttribute", args("name", "city", "value", "Delhi"));
        assertEquals("search", actions.get(0).getData().getString("eventName"));
        assertEquals("Delhi", actions.get(1).getData().get("value"));
        // Pausing and stopping the only activity sends the app to the background; settle lets the
        // notifier deliver the state change.
        controller.pause().stop();
        settle();
        assertEquals("ON_BACKGROUND", states.get(0).getAppState().name());
    }

    /**
     * The device's custom attributes are kept in SQLite and marked synced once the device is
     * added; the init config's usage is written once and again only when it changes; a checked
     * mistake reaches the server's remote log; a user registers and unregisters.
     */
    @Test
    public void deviceAttributesFeatureUsageAndPayloads() throws Exception {
        CoreRepository repository = CoreInstanceProvider.getRepositoryForInstance(RuntimeEnvironment.getApplication(), sdk());
        DeviceAttributeEntity pushOpted = repository.getLocalRepository().getDeviceAttribute("moe_push_opted");
        // A sync status of 1 for moe_push_opted, with no custom attributes pending, shows the
        // device was added during initialise.
        assertEquals(1, pushOpted.getSyncStatus());
        assertFalse(repository.getLocalRepository().hasCustomSyncPendingDeviceAttributes());

        assertEquals(Collections.singletonMap("initialisationConfigSource", "code"), repository.getFeatureUsageInfo());
        FeaturesUsageTracker tracker = FeaturesUsageTracker.Companion.getInstance(RuntimeEnvironment.getApplication(), sdk());
        // Adding the same usage value again changes nothing, so the next usage read comes back
        // empty.
        tracker.addUsageInfo(Collections.singletonMap("initialisationConfigSource", "code"));
        settle();
        assertTrue(tracker.getUsage$pharmarack_retailer(1, TimeUnit.DAYS.ordinal()).isEmpty());
        // A changed value is recorded, and after the read the repository reports file.
        tracker.addUsageInfo(Collections.singletonMap("initialisationConfigSource", "file"));
        settle();
        tracker.getUsage$pharmarack_retailer(1, TimeUnit.DAYS.ordinal());
        assertEquals("file", repository.getFeatureUsageInfo().get("initialisationConfigSource"));

        // An empty event name is the checked mistake; its message reaches the server as
        // lake.message of the first log entry.
        call("trackEvent", args("eventName", "", "eventAttributes", args()));
        assertEquals("trackEvent() : event name is empty", server.logs().get(0).getJSONObject("lake").getString("message"));

        List<String> states = new ArrayList<>();
        // The observer keeps only state names; containsAll ignores their order and any extra
        // states.
        Notifier.INSTANCE.addUserStateObserver(sdk(), data -> states.add(data.getUserState().name()));
        call("setUniqueId", args("uniqueId", "retailer-bob"));
        call("logout", args());
        assertTrue(states.toString(), states.containsAll(Arrays.asList("USER_REGISTERED", "USER_UN_REGISTERED")));
        // After logout the SDK holds no unique id.
        assertNull(CoreInternalHelper.INSTANCE.getUserUniqueId(RuntimeEnvironment.getApplication(), sdk()));
    }

    /**
     * A configuration change passes through MoEFlutterHelper; token and permission events go
     * back to Dart; an in-app is shown on request; identities come back as the reply.
     */
    @Test
    public void pluginPassesConfigurationAndSendsEvents() throws Exception {
        // The reply is checked here, so Start.call is used directly instead of call, which drops
        // it.
        assertEquals("success null", Start.call(messenger, CHANNEL, "onOrientationChanged", args()));
        call("passFCMPushToken", args("token", "fcm-1"));
        call("requestPushPermissionAndroid", args());
        // The token event is the first envelope, which shows that start's initialise sent nothing
        // to Dart.
        assertEquals("call onPushTokenGenerated {\"pushService\":\"FCM\",\"token\":\"fcm-1\"}", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("call onPermissionResult"));
        call("showInApp", args());
        assertTrue(events.get(2), events.get(2).startsWith("call onInAppShown") && events.get(2).contains("weekly-deals"));
        call("setUniqueId", args("uniqueId", "retailer-carol"));
        // getUserIdentities answers, as JSON, the uid just set.
        assertEquals("success {\"uid\":\"retailer-carol\"}", Start.call(messenger, CHANNEL, "getUserIdentities", args()));
        assertEquals("not implemented", Start.call(messenger, CHANNEL, "noSuchMethod", args()));
    }

    /**
     * Sends one method call and waits for its work to finish. The reply is discarded, so tests
     * that check a reply call Start.call themselves.
     */
    private void call(String method, Map<String, Object> arguments) throws Exception {
        Start.call(messenger, CHANNEL, method, arguments);
        settle();
    }

    /** Waits for the SDK's queued jobs, then runs what they posted to the main thread. */
    private static void settle() throws Exception {
        // Three rounds let work posted to the main thread queue further SDK jobs, and the reverse,
        // before the test goes on. Each round waits up to 10 seconds for a marker job on the SDK's
        // task handler. The result of the wait is not checked, so a round continues after the
        // timeout.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            sdk().getTaskHandler().submitRunnable(done::countDown);
            done.await(10, TimeUnit.SECONDS);
            // idle runs everything already posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Every helper and observer in this class uses this default instance.
     */
    private static SdkInstance sdk() {
        return SdkInstanceManager.getDefaultInstance();
    }

    /**
     * Keeps only the campaign ids, in the order the in-app repository lists its live campaigns.
     */
    private static List<String> liveCampaigns() {
        List<String> ids = new ArrayList<>();
        for (InAppCampaign campaign : InAppInstanceProvider.INSTANCE
                .getRepositoryForInstance(RuntimeEnvironment.getApplication(), sdk()).getLiveCampaigns()) {
            ids.add(campaign.getCampaignMeta().getCampaignId());
        }
        return ids;
    }

    /** The campaign views on the activity (ids from 20001 on; the Flutter view has none). */
    private List<View> inAppViews() {
        // Only direct children of the content view are checked, so a view nested deeper is not
        // listed.
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() >= 20001) {
                views.add(content.getChildAt(i));
            }
        }
        return views;
    }

    /**
     * Returns the first match and throws IndexOutOfBoundsException when no view has that
     * description.
     */
    private View described(String description) {
        ArrayList<View> views = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views.get(0);
    }

    /**
     * Searches depth-first in child order, testing each view before its children. The first match
     * wins, and null is returned when nothing matches.
     */
    private static <T extends View> T find(List<View> views, Class<T> type) {
        for (View view : views) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
                T found = find(children, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers text depth-first. A Button is a TextView, so its label is included, and a TextView's
     * children are not visited.
     */
    private static void collect(List<View> views, List<String> texts) {
        for (View view : views) {
            if (view instanceof android.widget.TextView) {
                texts.add(((android.widget.TextView) view).getText().toString());
            } else if (view instanceof ViewGroup) {
                List<View> children = new ArrayList<>();
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    children.add(((ViewGroup) view).getChildAt(i));
                }
                collect(children, texts);
            }
        }
    }

    /**
     * Pairs alternating keys and values into an insertion-ordered map, and args() gives an empty
     * map. An odd count throws ArrayIndexOutOfBoundsException, and a non-String key throws
     * ClassCastException.
     */
    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
