/*
 * Sends encoded calls through the DartExecutor of a freshly set-up MainActivity's Flutter engine,
 * as the Dart side would, and checks the replies that Start returns as text such as "reply [...]",
 * "success ...", "error ..." or "not implemented". Every test builds its own activity in start, so
 * the engine, its plugins and Start.host all come from that test's activity. Messages the platform
 * sends toward Dart are caught by replacing the executor's Dart receiver. Start.idle gives
 * asynchronous work time to finish before the collected events are compared. The last test leaves
 * the engine aside and round-trips values through KindDispatcher on an in-memory SQLite database.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.dispatch5.KindDispatcher;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The other plugins' jobs, called as Dart calls them through the engine of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * Built anew for every test; its engine holds the plugins being exercised.
     */
    private MainActivity activity;
    /**
     * Used both to send platform messages in and, through setDartReceiver, to catch what the
     * platform sends out to Dart.
     */
    private DartExecutor messenger;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so the engine and its
        // registered plugins exist before any call is sent.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor();
        // Start.host is static, so it is reassigned for every test; otherwise it would still point
        // at the previous test's activity.
        Start.host = activity;
    }

    /** firebase_auth's user host API is set up by the project's code; nobody is signed in, so a user call is refused. */
    @Test
    public void firebaseAuthUserCallsNeedASignedInUser() {
        // The arguments are the app's name and tenant pair followed by a boolean; a refused call
        // comes back as a three-element list of code, message and null details.
        assertEquals("reply [\"NO_CURRENT_USER\",\"No user currently signed in.\",null]", Start.message(messenger,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.getIdToken",
                Arrays.asList(Arrays.asList("[DEFAULT]", "tenant-a"), true)));
    }

    /** firebase_core's initializeApp answers the app's name and options; an analytics user property is kept by Firebase. */
    @Test
    public void firebaseAppInitialisedAndAnalyticsKeepsWhatWasSet() {
        // LinkedHashMap keeps insertion order, so the options map is encoded in a fixed order.
        Map<String, Object> options = new LinkedHashMap<>();
        options.put("apiKey", "key-1");
        options.put("appId", "1:123:android:abc");
        String app = Start.message(messenger, "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.initializeApp",
                Arrays.asList("second", options));
        // Only two fields are checked, by substring, so the test does not depend on the other
        // fields of the encoded reply or on their order.
        assertTrue(app, app.contains("\"name\":\"second\"") && app.contains("\"apiKey\":\"key-1\""));
        assertEquals("reply [null]", Start.message(messenger,
                "dev.flutter.pigeon.firebase_analytics_platform_interface.FirebaseAnalyticsHostApi.setUserProperty", Arrays.asList("tier", "gold")));
        // The property is read back from the analytics instance for this activity, so the check
        // covers the value arriving there, not just the empty reply.
        assertEquals("gold", com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).a.userProperties.get("tier"));
    }

    /** An image picked by the device's picker and saved to Downloads, an intent launched, a media file's player initialised, the engine's platform views. */
    @Test
    public void imagePickerIntentsAndPlatformViews() throws Exception {
        // Three maps form the pigeon arguments; only the first names a source, and the other two
        // are empty.
        String picked = Start.message(messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages",
                Arrays.asList(Collections.singletonMap("type", "gallery"), Collections.emptyMap(), Collections.emptyMap()));
        assertTrue(picked, picked.startsWith("reply [[") && picked.endsWith("picked-2342.jpg\"]]"));
        Map<String, Object> save = new LinkedHashMap<>();
        // The save relies on the picked file sitting in the app's cache directory under the name
        // seen in the pick reply.
        save.put("tempFilePath", activity.getCacheDir() + "/picked-2342.jpg");
        save.put("fileName", "offer.jpg");
        save.put("dirName", "Download");
        String saved = Start.call(messenger, "media_store_plus", "saveFile", save);
        // The result is JSON text carried inside the reply, so its quotes arrive escaped and its
        // slash is written as "\/", which is why the expected fragments carry backslashes.
        assertTrue(saved, saved.contains("save_status\\\":\\\"CREATED") && saved.contains("Download\\/offer.jpg"));

        Map<String, Object> view = new LinkedHashMap<>();
        view.put("action", "action_view");
        view.put("data", "https://example.org/offers");
        // The intent plugin answers success with a null result; the started intent is then taken
        // from the application's shadow so its action and data can be checked.
        assertEquals("success null", Start.call(messenger, "dev.fluttercommunity.plus/android_intent", "launch", view));
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, launched.getAction());
        assertEquals("https://example.org/offers", launched.getDataString());

        // create answers the player's id, 1, and the event channel listened to below carries that
        // same number in its name.
        assertEquals("reply [1]", Start.message(messenger, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create",
                Collections.singletonList(Collections.singletonMap("uri", "asset:///media/tone.wav"))));
        List<String> events = new ArrayList<>();
        // From here on, every message toward Dart is decoded by Start.envelope and collected,
        // replacing any earlier receiver.
        messenger.setDartReceiver((channel, message, reply) -> events.add(Start.envelope(message)));
        Start.call(messenger, "flutter.io/videoPlayer/videoEvents1", "listen", null);
        // Initialisation ends asynchronously, so the looper runs in 50 ms steps until an event
        // arrives or ten seconds pass; if none arrives, events.get(0) below fails.
        for (long end = System.currentTimeMillis() + 10000; events.isEmpty() && System.currentTimeMillis() < end; ) {
            Start.idle(50);
        }
        // The first event must report initialisation and a duration of 500 for the tone asset.
        assertTrue(events.toString(), events.get(0).contains("\"duration\":500") && events.get(0).contains("\"event\":\"initialized\""));

        // clearFocus takes a bare view id; 7 is answered with success and a null result, although
        // this test never created a platform view with that id.
        assertEquals("success null", Start.call(messenger, "flutter/platform_views_2", "clearFocus", 7));
        // The handler does not answer resize, so the call reports not implemented.
        assertEquals("not implemented", Start.call(messenger, "flutter/platform_views_2", "resize", view));
    }

    /** A page loaded into a web view with its client: each page event, then a login and an HTTP-auth request (its handler
     *  announced first), a form resubmission, an SSL, a request and an HTTP error (each new argument announced first), goes
     *  to the Dart side; a web view that doesn't exist is refused. */
    @Test
    public void webViewPageEventsReachDart() {
        // Every webview pigeon channel shares this prefix; the receiver below strips it, leaving
        // names such as WebViewClient.onPageStarted.
        String api = "dev.flutter.pigeon.webview_flutter_android.";
        // Objects exist only under identifiers chosen by the caller: 1 names the view and 2 the
        // client, and every later call refers to them by these numbers.
        Start.message(messenger, api + "WebView.pigeon_defaultConstructor", Collections.singletonList(1));
        Start.message(messenger, api + "WebViewClient.pigeon_defaultConstructor", Collections.singletonList(2));
        // Attaching client 2 to view 1 before the load is what routes the page events below
        // through WebViewClient messages.
        Start.message(messenger, api + "WebView.setWebViewClient", Arrays.asList(1, 2));
        List<String> events = new ArrayList<>();
        messenger.setDartReceiver((channel, message, reply) -> events.add(channel.substring(api.length())));
        assertEquals("reply [null]", Start.message(messenger, api + "WebView.loadUrl",
                Arrays.asList(1, "https://example.org/offers", Collections.emptyMap())));
        // Start.playWebEngine drives the load, and the client's callbacks fire in the order
        // asserted next.
        Start.playWebEngine();
        assertEquals(Arrays.asList("WebViewClient.onPageStarted", "WebViewClient.doUpdateVisitedHistory", "WebViewClient.onLoadResource",
                "WebViewClient.onPageCommitVisible", "WebViewClient.onPageFinished", "WebViewClient.onScaleChanged"), events);
        // bridge.ViewWrapper.latest maps identifiers to created objects; identifier 1 gives the
        // Android WebView made by the constructor above.
        android.webkit.WebView view = (android.webkit.WebView) bridge.ViewWrapper.latest.get(1);
        events.clear();
        // From here the callbacks are invoked directly on the attached client rather than through
        // a page load.
        shadowOf(view).getWebViewClient().onReceivedLoginRequest(view, "com.google", null, "continue=offers");
        shadowOf(view).getWebViewClient().onReceivedHttpAuthRequest(view,
                org.robolectric.shadow.api.Shadow.newInstanceOf(android.webkit.HttpAuthHandler.class), "example.org", "offers");
        // The looper runs for 50 ms before the list is read, giving queued messages toward Dart
        // time to go out.
        Start.idle(50);
        // The auth handler has no identifier on the Dart side yet, so its pigeon_newInstance comes
        // before the callback that refers to it; the login request passes only strings and needs
        // no announcement.
        assertEquals(Arrays.asList("WebViewClient.onReceivedLoginRequest", "HttpAuthHandler.pigeon_newInstance",
                "WebViewClient.onReceivedHttpAuthRequest"), events);
        events.clear();
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // One request object serves both the request error and the HTTP error, yet only one
        // WebResourceRequest.pigeon_newInstance is expected: once announced, the object is
        // referred to by its identifier.
        Start.PageRequest request = new Start.PageRequest("https://example.org/offers");
        // Two Message arguments give two AndroidMessage announcements before onFormResubmission
        // itself.
        client.onFormResubmission(view, android.os.Message.obtain(), android.os.Message.obtain());
        client.onReceivedSslError(view, org.robolectric.shadow.api.Shadow.newInstanceOf(android.webkit.SslErrorHandler.class),
                new android.net.http.SslError(android.net.http.SslError.SSL_UNTRUSTED,
                        new android.net.http.SslCertificate("example.org", "test CA", "", ""), "https://example.org/offers"));
        // The error's fixed code and description reach the Dart side as
        // WebViewClient.onReceivedRequestError.
        client.onReceivedError(view, request, new android.webkit.WebResourceError() {
            @Override
            public int getErrorCode() {
                return android.webkit.WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "host not found";
            }
        });
        client.onReceivedHttpError(view, request, new android.webkit.WebResourceResponse("text/html", null, 404, "Not Found", null, null));
        Start.idle(50);
        assertEquals(Arrays.asList("AndroidMessage.pigeon_newInstance", "AndroidMessage.pigeon_newInstance", "WebViewClient.onFormResubmission",
                "SslErrorHandler.pigeon_newInstance", "SslCertificate.pigeon_newInstance", "SslError.pigeon_newInstance",
                "WebViewClient.onReceivedSslError", "WebResourceRequest.pigeon_newInstance", "WebResourceError.pigeon_newInstance",
                "WebViewClient.onReceivedRequestError", "WebResourceResponse.pigeon_newInstance", "WebViewClient.onReceivedHttpError"), events);
        // Identifier 9 was never created, so loadUrl is refused with the exception's class name as
        // the code and its message as the text.
        assertEquals("reply [\"IllegalArgumentException\",\"No WebView with identifier 9\",null]", Start.message(messenger,
                api + "WebView.loadUrl", Arrays.asList(9, "https://example.org/offers", Collections.emptyMap())));
    }

    /** Certificate pinning: the registered plugin's check accepts the server's own fingerprint (any separators or case),
     *  refuses another, and answers a URL that is no URL with its error. */
    @Test
    public void pinningCheckThroughThePlugin() throws Exception {
        // The server is stopped in finally, so it stops even when an assertion fails.
        PinningServer server = PinningServer.start();
        try {
            Map<String, Object> check = new LinkedHashMap<>();
            check.put("url", server.url());
            // The first entry never matches; the second is the server's own fingerprint with
            // colons turned to spaces and letters lower-cased, so a secure answer shows that
            // separators and case are ignored and that one matching entry is enough.
            check.put("fingerprints", Arrays.asList("00", PinningServer.SHA256.replace(":", " ").toLowerCase()));
            check.put("headers", Collections.emptyMap());
            check.put("timeout", 5);
            check.put("type", "SHA256");
            assertEquals("success \"CONNECTION_SECURE\"", Start.call(messenger, "http_certificate_pinning", "check", check));
            // The list now holds only a fingerprint whose last two characters are replaced, so no
            // entry matches and the error code is CONNECTION_NOT_SECURE.
            check.put("fingerprints", Collections.singletonList(PinningServer.SHA256.substring(0, PinningServer.SHA256.length() - 2) + "CE"));
            assertTrue(Start.call(messenger, "http_certificate_pinning", "check", check).startsWith("error CONNECTION_NOT_SECURE"));
            check.put("url", "not a url");
            // The error text is the code, message and details joined by spaces: the exception's
            // simple name, its message, then null.
            assertEquals("error MalformedURLException no protocol: not a url null",
                    Start.call(messenger, "http_certificate_pinning", "check", check));
        } finally {
            server.stop();
        }
    }

    /** The engine's deferred-components channel is opened (by LogSinkHolder) and answers; no manager installs components. */
    @Test
    public void deferredComponentsChannelAnswers() {
        // The call carries a loading unit id and a component name; the channel replies, but with
        // not implemented.
        Map<String, Object> unit = new LinkedHashMap<>();
        unit.put("loadingUnitId", 2);
        unit.put("componentName", "offers");
        assertEquals("not implemented", Start.call(messenger, "flutter/deferredcomponent", "installDeferredComponent", unit));
    }

    /** awesome_notifications' badge counter and language are kept in its SQLite store through the value codecs. */
    @Test
    public void awesomeNotificationsValuesKept() {
        // The counter is kept between calls: set to 3, the increment answers 4, and a plain read
        // answers the same 4.
        assertEquals("success null", Start.call(messenger, "awesome_notifications", "setGlobalBadgeCounter", Collections.singletonMap("amount", 3)));
        assertEquals("success 4", Start.call(messenger, "awesome_notifications", "incrementGlobalBadgeCounter", null));
        assertEquals("success 4", Start.call(messenger, "awesome_notifications", "getGlobalBadgeCounter", null));
        Start.call(messenger, "awesome_notifications", "setLocalization", Collections.singletonMap("languageCode", "pt-BR"));
        // The language code is stored lower-cased, so pt-BR reads back as pt-br.
        assertEquals("success \"pt-br\"", Start.call(messenger, "awesome_notifications", "getLocalization", null));
    }

    /** Value codec round trip per type: each writer kind into a real SQLite row, each reader kind back; a wrong-typed value refused. */
    @Test
    public void valueCodecRoundTripPerType() {
        // create(null) opens an in-memory database, so nothing outlives the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // type: writer kind, row reader kind, column reader kind, value
        Object[][] types = {{5, 0, 15, true}, {7, 11, 10, 1.5f}, {8, 4, 12, "pt-br"}, {9, 3, 6, 42}, {0, 13, 14, 1L << 40}};
        for (Object[] type : types) {
            // The table is created and dropped for each row, so every value is the only row under
            // key k; the untyped value column stores whatever the writer puts.
            db.execSQL("CREATE TABLE IF NOT EXISTS t (key TEXT PRIMARY KEY, value)");
            ContentValues values = new ContentValues();
            values.put("key", "k");
            // The writer adds the value to the same ContentValues that already hold the key, and
            // the row is inserted once.
            new KindDispatcher((Integer) type[0]).putValue(values, type[3]);
            db.insertOrThrow("t", null, values);
            try (Cursor cursor = db.rawQuery("SELECT key, value FROM t WHERE key = ?", new String[]{"k"})) {
                assertTrue(cursor.moveToFirst());
                // The stored value must come back equal, with the same Java type, both from
                // readValue on the row and from readColumn on column 1, the value column.
                assertEquals(type[3], new KindDispatcher((Integer) type[1]).readValue(cursor));
                assertEquals(type[3], new KindDispatcher((Integer) type[2]).readColumn(cursor, 1));
                if (type[3] instanceof Long) {
                    // For the Long row, kind 0 must also read the value back through readColumn.
                    assertEquals(type[3], new KindDispatcher(0).readColumn(cursor, 1));
                }
            }
            try {
                // A value of the wrong Java type is passed, the Integer 7 for the String row and
                // the String "7" for all others; the writer must throw ClassCastException, and
                // reaching fail means it accepted the value.
                new KindDispatcher((Integer) type[0]).putValue(values, type[3] instanceof String ? 7 : "7");
                fail("kind " + type[0] + " took a wrong-typed value");
            } catch (ClassCastException expected) {
            }
            // Dropping the table lets the next row's create start empty.
            db.execSQL("DROP TABLE t");
        }
    }
}
