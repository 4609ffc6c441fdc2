/*
 * Plays the Dart side of the app for a scripted run and lends its helpers to the screen tests.
 * run() starts the local servers, prepares the device, builds MainActivity and reads a call file
 * line by line. Each line is either a method call or plain message sent through the engine's
 * DartExecutor, an "open" that starts an activity, or a user action handed to act(). After every
 * line it answers pending pickers, replays web-view page loads, then prints the new toast, the
 * launched activities with their texts, posted notifications, the engagement SDK's logs and in-app
 * views. All state is static: screens is the stack that act(), open() and the tests share, and
 * host is the activity whose pickers get answered while a call waits. Counters and last-seen
 * fields make each print show only what is new since the previous line.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowWebView;

import engagementserver.EngagementServer;
import rewardsserver.RewardsServer;

/**
 * The program's start (run by ./start, not by the test suite): Robolectric creates MyApplication
 * and launches MainActivity; then this plays the Dart side. It reads a call file (one call a line:
 * channel, method, JSON arguments; # starts a comment), sends each call through the engine's
 * BinaryMessenger and prints each reply, each event the host sends, and each activity a call
 * starts, with the texts that its views show once it is launched.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Method calls and reply envelopes use the method codec.
     */
    private static final MethodCodec CODEC = StandardMethodCodec.INSTANCE;
    /**
     * Pigeon channels use the plain message codec.
     */
    private static final StandardMessageCodec MESSAGES = StandardMessageCodec.INSTANCE;
    /** Pigeon channels carry plain messages (argument and reply lists), not method calls. */
    static final String PIGEON = "dev.flutter.pigeon.";

    @Test
    public void run() throws Exception {
        // The call file comes from a system property, since a JUnit test method takes no
        // arguments.
        String file = System.getProperty("calls");
        if (file == null || file.isEmpty()) {
            throw new IllegalArgumentException("name a call file: ./start FILE");
        }
        RewardsServer server = RewardsServer.start();
        PinningServer pinning = PinningServer.start();
        // The device and engagement settings are written before MainActivity is built, so the app
        // finds both servers when it starts.
        prepareDevice(server.baseUrl());
        prepareEngagement(EngagementServer.start().baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
                + " and " + activity.getClass().getSimpleName());
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        // Set before any call, so call() and message() can answer pickers the app starts while
        // they wait.
        host = activity;
        idle(1000);
        showEngagementLogs();
        // Prints every message the host sends toward Dart, decoding pigeon traffic as plain
        // messages and everything else as method calls or envelopes.
        messenger.setDartReceiver((channel, message, reply) -> {
            System.out.println(channel.startsWith(PIGEON)
                    ? "  message on " + channel + ": " + show(MESSAGES.decodeMessage(message))
                    : "  event on " + channel + ": " + envelope(message));
            if (reply != null) {
                // the Dart side of a pigeon Flutter API answers a void method with an empty list
                java.nio.ByteBuffer answer = channel.startsWith(PIGEON) ? MESSAGES.encodeMessage(new ArrayList<>()) : null;
                if (answer != null) {
                    // The encoded buffer comes back positioned after its bytes; flipping it makes
                    // them readable by whoever takes the reply.
                    answer.flip();
                }
                // A method-channel message that expects an answer gets a null reply.
                reply.reply(answer);
            }
        });
        // MainActivity is the bottom screen, so open() and act() always have a host.
        screens.push(activity);
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            // $PINNING_URL names the local HTTPS server of the certificate-pinning check, $CACHE_DIR the app's cache,
            // $REWARDS_SERVER the rewards server stand-in (its root)
            line = line.trim().replace("$PINNING_URL", pinning.url()).replace("$CACHE_DIR", activity.getCacheDir().getPath())
                    .replace("$REWARDS_SERVER", server.baseUrl().replace("/api/", ""));
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Splits at most in three: for "flyy_flutter_plugin flyy_init {...}" these are the
            // channel, the method and the JSON arguments, which may hold spaces.
            String[] parts = line.split("\\s+", 3);
            // Action lines are passed whole to act(), which reads the verb again itself.
            if (parts[0].equals("tap") || parts[0].equals("type") || parts[0].equals("back")
                    || parts[0].equals("scratch") || parts[0].equals("swipe")) {
                System.out.println("< " + act(line));
                showTopScreen();
            } else if (parts[0].equals("open")) {
                System.out.println("< " + open(parts[1], parts.length > 2 ? new JSONObject(parts[2]) : new JSONObject()));
            } else {
                // The JSON is converted to maps, lists and scalars that the standard codec can
                // encode; a line without arguments sends null.
                Object arguments = parts.length > 2 ? toJava(new JSONTokener(parts[2]).nextValue()) : null;
                System.out.println("< " + ("message".equals(parts[1]) ? message(messenger, parts[0], arguments)
                        : call(messenger, parts[0], parts[1], arguments)));
            }
            // After each line, the side effects are played and printed in a fixed order, so
            // launched screens are shown after pickers and web pages have had their turn.
            answerPickers(activity);
            playWebEngine();
            showToast();
            showStartedActivities(screens.peek());
            showPostedNotifications();
            showEngagementLogs();
            showInApps(activity);
        }
    }

    /**
     * Plays a host app starting an activity of the app ("open CLASS {EXTRAS}"): a JSON array of texts
     * goes as a string array, a whole number as an int, true/false as a boolean, anything else as text.
     */
    static String open(String className, JSONObject extras) throws Exception {
        // Finished screens are popped, but never the bottom one, so a host always remains.
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            screens.pop();
        }
        Activity host = screens.peek();
        Intent intent = new Intent().setClassName(host, className);
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            if (value instanceof JSONArray) {
                String[] texts = new String[((JSONArray) value).length()];
                for (int i = 0; i < texts.length; i++) {
                    texts[i] = ((JSONArray) value).getString(i);
                }
                intent.putExtra(key, texts);
            } else if (value instanceof Integer) {
                // org.json parses a whole number that fits in an int as Integer. A larger one
                // arrives as Long and, like a fraction, goes in as text through the last branch.
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
        // Under Robolectric this only records the intent; run() launches it afterwards through
        // showStartedActivities.
        host.startActivity(intent);
        return "started " + className;
    }

    /** The screens a user has open, the top one first: what tap, type and back act on. */
    static final java.util.Deque<Activity> screens = new java.util.ArrayDeque<>();
    /** Each launched screen's controller: a screen that recreates itself is followed to its new instance. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();

    /** The top screen, its new instance once it recreated itself. */
    private static Activity top() {
        ActivityController<? extends Activity> controller = controllers.get(screens.peek());
        // After a recreate, the controller holds a new instance. That instance replaces the stale
        // one on the stack and is mapped to the same controller.
        if (controller != null && controller.get() != screens.peek()) {
            screens.pop();
            screens.push(controller.get());
            controllers.put(controller.get(), controller);
        }
        return screens.peek();
    }

    /**
     * Acts on the top screen (or the dialog or sheet over it) as a user does: "tap TEXT" clicks the
     * view that shows TEXT (or the list row that holds it, or the link that reads TEXT), "type HINT TEXT" types TEXT into the field with that hint or id name
     * (a HINT with spaces goes in double quotes), "back" presses back. Answers what it did.
     */
    static String act(String line) {
        // Screens that finished since the last action are dropped first, so the action goes to
        // what the user now sees.
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            screens.pop();
        }
        Activity top = top();
        // A showing dialog is the action's target, before the activity under it.
        android.app.Dialog dialog = shownDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView();
        // The text after the verb: "tap Check in" gives "Check in". For a bare "back" there is no
        // space, so rest is the whole line.
        String rest = line.substring(line.indexOf(' ') + 1).trim();
        if (line.equals("back")) {
            if (dialog != null) {
                dialog.onBackPressed();
                settle();
                return "back: closed the dialog";
            }
            top.onBackPressed();
            settle();
            // The screen closed by the back press leaves the stack, but the bottom screen is never
            // popped.
            if (top.isFinishing() && screens.size() > 1) {
                screens.pop();
                return "back: closed " + top.getClass().getSimpleName();
            }
            return "back on " + top.getClass().getSimpleName();
        } else if (line.startsWith("scratch ")) {
            // For scratch, the argument is an id name, resolved in the top screen's package.
            View view = root.findViewById(top.getResources().getIdentifier(rest, "id", top.getPackageName()));
            if (view == null || !view.isShown()) {
                return "nothing to scratch has id " + JSONObject.quote(rest);
            }
            swipe(root, view);
            // Waits long enough for the card to handle the strokes and reveal what is under it
            // before the result is read.
            idle(1500);
            settle();
            return "scratched " + JSONObject.quote(rest) + (view.isShown() ? "" : ": the scratched cover is gone");
        } else if (line.startsWith("swipe ")) {
            // A scratch card whose cover holds the text is swiped as a whole. Failing that, any
            // visible view showing the text is swiped.
            View view = scratchCard(root, rest, null);
            view = view != null ? view : find(root, rest, false);
            if (view == null) {
                return "nothing to swipe shows " + JSONObject.quote(rest);
            }
            swipe(root, view);
            idle(1500);
            settle();
            return "swiped across " + JSONObject.quote(rest) + (view.isShown() ? "" : ": the scratched cover is gone");
        } else if (line.startsWith("tap ")) {
            View view = find(root, rest, false);
            // A text that the dialog does not show is looked for on the activity under it.
            if (view == null && dialog != null) {
                view = find(top.getWindow().getDecorView(), rest, false);
            }
            View shown = view;
            // Climbs to the nearest ancestor with a click listener, as a finger on a label also
            // lands on the button that holds it.
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null && view.hasOnClickListeners()) {
                view.performClick();
            } else if (shown != null ? !tapRow(shown) : !tapLink(root, rest)) {
                return "nothing to tap shows " + JSONObject.quote(rest);
            }
            settle();
            // A tap that closed the top screen pops it, so the next action reaches the screen
            // below.
            if (top.isFinishing() && screens.size() > 1) {
                screens.pop();
                return "tapped " + JSONObject.quote(rest) + ": closed " + top.getClass().getSimpleName();
            }
            return "tapped " + JSONObject.quote(rest);
        }
        // Any other verb is "type". For type "Phone number" 98765 the hint is Phone number and the
        // text is 98765. Without quotes, the hint is the first word.
        String hint = rest.startsWith("\"") ? rest.substring(1, rest.indexOf('"', 1)) : rest.split("\\s+")[0];
        String text = rest.substring(rest.startsWith("\"") ? hint.length() + 2 : hint.length()).trim();
        // Fields are matched by hint or by resource id name, not by their current text.
        View field = find(root, hint, true);
        if (!(field instanceof TextView)) {
            return "no field " + JSONObject.quote(hint);
        }
        ((TextView) field).setText(text);
        // setText fires the field's watchers; settle lets any requests they start finish.
        settle();
        return "typed " + JSONObject.quote(text) + " into " + JSONObject.quote(hint);
    }

    /** Taps the list row (an AdapterView item) that holds the view, as a finger on a row without a click listener. */
    private static boolean tapRow(View view) {
        // Climbs until the parent is an AdapterView. The performItemClick then gets the row's
        // position and item id, as a finger on that row would.
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return true;
            }
        }
        return false;
    }

    /** Taps the link that reads text inside a shown text, as a finger on a link. */
    private static boolean tapLink(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned shown = (android.text.Spanned) ((TextView) view).getText();
            for (android.text.style.ClickableSpan link : shown.getSpans(0, shown.length(), android.text.style.ClickableSpan.class)) {
                // Only a span whose covered text equals the whole argument is clicked.
                if (text.equals(shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link)).toString())) {
                    link.onClick(view);
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapLink(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A finger drawn back and forth over the view, as a user scratches a card. */
    static void scratch(View view) {
        swipe(view.getRootView(), view);
    }

    /**
     * Drags a finger across the view in five rows, one stroke a row, as a user scratches a card (a stroke
     * that went down the card would scroll a dialog that scrolls); the window routes the touches. The finger
     * comes once the card has shown a while (a scratch card measures strokes from 100 ms after it is laid out).
     */
    private static void swipe(View root, View view) {
        // The half-second wait lets the card pass its start-up delay before the first stroke.
        idle(500);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int row = 0; row < 5; row++) {
            // Each stroke runs through the middle of its fifth of the height: for a card 100
            // pixels tall at y 0, the rows are at 10, 30, 50, 70 and 90.
            float y = at[1] + view.getHeight() * (row + 0.5f) / 5;
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0], y, 0));
            // Moves in 10-pixel steps up to the card's right edge; all events share the time t.
            for (int x = 0; x <= view.getWidth(); x += 10) {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, at[0] + x, y, 0));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, at[0] + view.getWidth(), y, 0));
        }
    }

    /**
     * The shown scratch card whose cover shows text: a finger scratches the whole card. Once scratchable, the
     * card draws its cover as one image and hides the views under it, so they are searched hidden too.
     */
    private static View scratchCard(View view, String text, View card) {
        // The first shown scratch surface on the way down becomes the card for the whole subtree
        // below it. Its children match even when hidden, because this search makes no visibility
        // check.
        card = card == null && view instanceof surfaces.ScratchSurface && view.isShown() ? view : card;
        if (card != null && (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                || text.equals(String.valueOf(view.getContentDescription())))) {
            return card;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scratchCard(((ViewGroup) view).getChildAt(i), text, card);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first visible view that shows text (or, for fields, has that hint or id name). */
    private static View find(View view, String text, boolean field) {
        // An invisible or gone view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A field is an EditText matched by hint or id name; the id > 0 check skips views without
        // an id. Any other view matches by trimmed text or by content description.
        if (field ? view instanceof android.widget.EditText && (text.equals(String.valueOf(((TextView) view).getHint()))
                || view.getId() > 0 && text.equals(idName(view)))
                : view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, field);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // An id without a resource name matches no hint.
            return "";
        }
    }

    private static android.app.Dialog shownDialog() {
        // Robolectric keeps the latest dialog even after it is dismissed, so only one that is
        // still showing counts.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void showTopScreen() {
        while (screens.size() > 1 && screens.peek().isFinishing()) {
            screens.pop();
        }
        android.app.Dialog dialog = shownDialog();
        List<String> texts = new ArrayList<>();
        collectTexts(top().getWindow().getDecorView(), texts);
        System.out.println("  " + top().getClass().getSimpleName() + " shows " + texts);
        if (dialog != null) {
            // Remembered so showStartedActivities does not print the same dialog again.
            lastDialog = dialog;
            List<String> dialogTexts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("  its dialog shows " + dialogTexts);
        }
    }

    private static CharSequence lastToast;

    private static void showToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Prints only when the latest toast's text is not the very object printed last time.
        if (toast != null && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != lastToast) {
            lastToast = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println("  toast: " + lastToast);
        }
    }

    /** The engagement SDK's setting that names its server (here the stand-in in stubs/engagementserver). */
    static void prepareEngagement(String serverUrl) {
        // The engagement SDK reads its server from this stored setting.
        RuntimeEnvironment.getApplication().getSharedPreferences("moengage_server", 0).edit()
                .putString("base_url", serverUrl).apply();
    }

    private static int engagementLogsShown;

    /** The engagement SDK's log lines (tag MoEngage) since the last call, the first line of each. */
    private static void showEngagementLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MoEngage");
        // The counter persists across lines, so each log item is printed once. Only its first line
        // is shown, cut at 240 characters with "..." added.
        for (; engagementLogsShown < logs.size(); engagementLogsShown++) {
            String line = logs.get(engagementLogsShown).msg.split("\n", 2)[0].trim();
            System.out.println("  sdk: " + (line.length() > 240 ? line.substring(0, 240) + "..." : line));
        }
    }

    private static final List<View> inAppsShown = new ArrayList<>();

    /** Each view that the engagement SDK added on the activity's content since the last call: its texts or its HTML. */
    private static void showInApps(Activity host) {
        ViewGroup content = host.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View view = content.getChildAt(i);
            // Views with ids below 20001 and views already printed are skipped.
            if (view.getId() < 20001 || inAppsShown.contains(view)) {
                continue;
            }
            inAppsShown.add(view);
            List<String> texts = new ArrayList<>();
            collectTexts(view, texts);
            System.out.println("  in-app on " + host.getClass().getSimpleName() + " shows " + texts + html(view));
        }
    }

    private static String html(View view) {
        if (view instanceof WebView) {
            // A web view contributes the HTML last loaded into it through loadDataWithBaseURL;
            // other views contribute that of their descendants.
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            return data == null ? "" : " html " + data.data;
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(html(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * What the device and the app's install would have: notifications allowed, a validated network (WorkManager's
     * network constraint reads it), WorkManager initialised (the AAR manifests' startup provider
     * isn't merged here) and the stored app info naming the rewards server (already past the SDK's
     * one-time clean-up of that entry, as after a first run), the setting through
     * which the SDK finds its server (here the stand-in in stubs/rewardsserver).
     */
    static void prepareDevice(String serverUrl) {
        // Must run before anything loads Retrofit, since the platform it picks is fixed when its
        // class first loads.
        mainThreadCallbacks();
        android.app.Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The validated Wi-Fi capabilities are given to the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // WorkManager.initialize refuses a second initialisation, which is why forgetWorkManager
        // runs between tests.
        WorkManager.initialize(app, new Configuration.Builder().build());
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The stored app info names the server; the flag set to false marks the one-time clean-up
        // of that entry as already done.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("_flyy_app_info_data", "{\"base_url\":\"" + serverUrl + "\"}")
                .putBoolean("_flyy_v2_flyy_app_info_data", false)
                .apply();
        install(app, "com.example.flagged", "Flagged");
        install(app, "com.example.recorder", "Recorder", "android.permission.RECORD_AUDIO", "android.permission.READ_CONTACTS");
        install(app, "com.example.notes", "Notes", "android.permission.INTERNET");
    }

    /** Installs an app with the permissions it was granted, for the installed-app check (calls/scan.calls). */
    private static void install(android.app.Application app, String packageName, String label, String... granted) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.lastUpdateTime = 1_700_000_000_000L;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.requestedPermissions = granted;
        info.requestedPermissionsFlags = new int[granted.length];
        // Every listed permission is marked granted. A package with no permissions gets empty
        // arrays.
        java.util.Arrays.fill(info.requestedPermissionsFlags, PackageInfo.REQUESTED_PERMISSION_GRANTED);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * On a device Retrofit hands its callbacks to the main thread; it tells a device by the VM's
     * name, which here is the JVM's. OkHttp reads the same name, so it is loaded first and stays
     * on the JVM's platform.
     */
    private static void mainThreadCallbacks() {
        String vm = System.getProperty("java.vm.name");
        try {
            // OkHttp's platform class loads first under the JVM's real name, so it keeps its JVM
            // platform.
            Class.forName("okhttp3.internal.platform.Platform");
            // Retrofit's platform then loads while the name reads as a device, so it posts
            // callbacks to the main looper.
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // The real name is restored even when loading fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper until the replies to what it sent are in and handled: the rewards
     * server answers nothing for a while and the looper has nothing left to do (ten seconds at most).
     */
    static void settle() {
        long end = System.currentTimeMillis() + 10000;
        do {
            // Runs at least one 100 ms step before testing whether the server is quiet and the
            // looper is idle.
            idle(100);
        } while (!(RewardsServer.quietFor(400) && shadowOf(Looper.getMainLooper()).isIdle())
                && System.currentTimeMillis() < end);
    }

    /** Each test has a new application; WorkManager's process-wide instance goes with the old one. */
    static void forgetWorkManager() throws ReflectiveOperationException {
        // Both static instance fields are cleared by reflection.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** A call's arguments: keys and values in turn. */
    static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Pairs are read two at a time. An odd count throws ArrayIndexOutOfBoundsException, a
        // non-String key ClassCastException, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Sends one call as the Dart side would and answers its reply as the start command prints it. */
    static String call(DartExecutor messenger, String channel, String method, Object arguments) {
        // A channel nothing listens on gives a text answer rather than a silent drop.
        if (!messenger.hasMessageHandler(channel)) {
            return "no handler on channel " + channel;
        }
        String[] answer = new String[1];
        messenger.dispatchMessageFromDart(channel, CODEC.encodeMethodCall(new MethodCall(method, arguments)),
                reply -> answer[0] = reply == null ? "not implemented" : envelope(reply));
        long end = System.currentTimeMillis() + 3000;
        // Waits up to three seconds in 20 ms steps. Pickers are answered meanwhile, because a call
        // that starts one replies only after the picker's result comes back.
        while (answer[0] == null && System.currentTimeMillis() < end) {
            idle(20);
            answerPickers(host);
        }
        // After the reply, settle lets the screens and requests the call started finish before the
        // caller reads anything.
        settle();
        return answer[0] == null ? "no reply" : answer[0];
    }

    /**
     * Sends one plain message (a line whose method is "message", e.g. a pigeon host API call with
     * its argument list) and answers its reply as the start command prints it.
     */
    static String message(DartExecutor messenger, String channel, Object arguments) {
        if (!messenger.hasMessageHandler(channel)) {
            return "no handler on channel " + channel;
        }
        String[] answer = new String[1];
        messenger.dispatchMessageFromDart(channel, MESSAGES.encodeMessage(arguments),
                reply -> answer[0] = reply == null ? "no answer" : "reply " + show(MESSAGES.decodeMessage(reply)));
        long end = System.currentTimeMillis() + 3000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            idle(20);
            answerPickers(host);
        }
        // A plain message only gets a fixed short wait after its reply, not a full settle.
        idle(300);
        return answer[0] == null ? "no reply" : answer[0];
    }

    /** The activity whose pickers the start command plays while a message waits for its reply. */
    static Activity host;

    /**
     * Plays the device's picker and camera: an activity started for a result to pick content or
     * take a picture or video is answered with a file it wrote in the app's cache.
     */
    static void answerPickers(Activity host) {
        if (host == null) {
            return;
        }
        org.robolectric.shadows.ShadowActivity.IntentForResult request;
        // Robolectric also lists plain starts here, with request code -1.
        while ((request = shadowOf(host).getNextStartedActivityForResult()) != null) {
            Intent asked = request.intent;
            if (request.requestCode < 0 || asked.getComponent() != null) {
                continue; // an app's own screen started for a result is no picker: it is launched as any other
            }
            // A folder request is answered with the Download folder's tree URI on primary storage.
            if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(asked.getAction())) {
                android.net.Uri tree = android.provider.DocumentsContract.buildTreeDocumentUri(
                        "com.android.externalstorage.documents", "primary:Download");
                System.out.println("  picker " + asked.getAction() + " answers " + tree);
                // Also removes the request from the started list, so showStartedActivities does
                // not launch or print it as a screen.
                shadowOf(host).getNextStartedActivity();
                shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(tree));
                idle(300);
                continue;
            }
            android.net.Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            // A caller that names an output URI gets its file written there. Otherwise a file is
            // made in the cache: request 3 with type video/mp4 gives picked-3.mp4, and a missing
            // type reads "null" and gives .jpg.
            java.io.File file = output != null ? new java.io.File(output.getPath())
                    : new java.io.File(host.getCacheDir(), "picked-" + request.requestCode
                    + (String.valueOf(asked.getType()).startsWith("video") ? ".mp4" : ".jpg"));
            try {
                Files.write(file.toPath(), "picked content".getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            System.out.println("  picker " + asked.getAction() + " answers " + file.getName());
            shadowOf(host).getNextStartedActivity();
            // With an output URI the result carries no data, since the caller already knows the
            // file; otherwise the result's data is the file's URI.
            shadowOf(host).receiveResult(asked, Activity.RESULT_OK,
                    output != null ? new Intent() : new Intent().setData(android.net.Uri.fromFile(file)));
            idle(300);
        }
    }

    /**
     * Remembers the last URL replayed for each web view. Weak keys let discarded views drop out.
     */
    private static final Map<android.webkit.WebView, String> pagesPlayed = new java.util.WeakHashMap<>();

    /**
     * Plays the device's web engine, which Robolectric doesn't run: for each web view the Dart side
     * created that was given a new URL, the engine tells its client that the page started, went into
     * the visited history, loaded its resource, became visible and finished, then fits the page
     * (scale 1.0 to 1.5). A page of this machine's servers is fetched: an error status is an HTTP error
     * for the client.
     */
    static void playWebEngine() {
        if (bridge.ViewWrapper.latest == null) {
            return;
        }
        // Walks a copy, so instances added by the client callbacks do not disturb the loop.
        for (Object instance : new ArrayList<>(bridge.ViewWrapper.latest.instances())) {
            if (!(instance instanceof android.webkit.WebView)) {
                continue;
            }
            android.webkit.WebView view = (android.webkit.WebView) instance;
            String url = shadowOf(view).getLastLoadedUrl();
            android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
            // A view with no URL or no client is skipped, and so is one whose URL was already
            // replayed.
            if (url == null || client == null || url.equals(pagesPlayed.get(view))) {
                continue;
            }
            pagesPlayed.put(view, url);
            System.out.println("  web engine loads " + url);
            client.onPageStarted(view, url, null);
            if (url.startsWith("http://127.0.0.1:")) {
                try {
                    java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                    // An error status becomes an HTTP error for the client, with the server's
                    // error body as the response stream.
                    if (page.getResponseCode() >= 400) {
                        client.onReceivedHttpError(view, new PageRequest(url), new android.webkit.WebResourceResponse(
                                page.getContentType(), null, page.getResponseCode(), page.getResponseMessage(), null, page.getErrorStream()));
                    }
                } catch (java.io.IOException e) {
                    throw new java.io.UncheckedIOException(e);
                }
            }
            // The callbacks come in the order a page load reports them, ending with a scale change
            // from 1.0 to 1.5.
            client.doUpdateVisitedHistory(view, url, false);
            client.onLoadResource(view, url);
            client.onPageCommitVisible(view, url);
            client.onPageFinished(view, url);
            client.onScaleChanged(view, 1.0f, 1.5f);
            idle(300);
        }
    }

    /** A page's main-frame request, as the web engine hands it to its client. */
    static final class PageRequest implements android.webkit.WebResourceRequest {
        private final String url;

        PageRequest(String url) {
            this.url = url;
        }

        @Override
        public android.net.Uri getUrl() {
            return android.net.Uri.parse(url);
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return false;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            // Returns a fresh empty map on every call: the page request has no headers.
            return new LinkedHashMap<>();
        }
    }

    static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // Advances the looper's clock 10 ms and sleeps 10 ms of real time. Posted delays fire,
            // and background HTTP threads get to answer. The step runs at least once, even for
            // zero.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    static String envelope(ByteBuffer message) {
        // A null message is what an event channel sends when its stream ends.
        if (message == null) {
            return "end of stream";
        }
        // In the standard codec, a method call starts with its name as a string, tagged 7. A reply
        // envelope starts with a success or error byte instead.
        if (message.remaining() > 0 && message.get(message.position()) == 7) {
            MethodCall call = CODEC.decodeMethodCall(message);
            return "call " + call.method + " " + show(call.arguments);
        }
        try {
            return "success " + show(CODEC.decodeEnvelope(message));
        } catch (FlutterException e) {
            // An error envelope is decoded into a FlutterException carrying its code, message and
            // details.
            return "error " + e.code + " " + e.getMessage() + " " + show(e.details);
        }
    }

    private static void showStartedActivities(Activity host) {
        Intent intent;
        while ((intent = nextStarted(host)) != null) {
            // An intent without a component goes to another app and is only printed; for a
            // chooser, the wrapped target intent is printed.
            if (intent.getComponent() == null) {
                // A share or other implicit intent goes to another app (a chooser's target intent shown).
                Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent shown = target != null ? target : intent;
                System.out.println("  started " + shown.getAction() + (shown.getPackage() != null ? " for " + shown.getPackage() : "")
                        + (shown.getData() != null ? " data " + shown.getData() : "") + " extras " + show(extras(shown)));
                continue;
            }
            System.out.println("  started " + intent.getComponent().getClassName() + " extras " + show(extras(intent)));
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // The controller is kept so top() can follow the screen if it recreates itself.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                screens.push(controller.get());
                controllers.put(controller.get(), controller);
                settle();
                List<String> texts = new ArrayList<>();
                collectTexts(controller.get().getWindow().getDecorView(), texts);
                System.out.println("  shows " + texts);
                showToast();
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                // Prints a dialog the new screen showed, unless it was already printed.
                if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                    lastDialog = dialog;
                    List<String> dialogTexts = new ArrayList<>();
                    collectTexts(dialog.getWindow().getDecorView(), dialogTexts);
                    System.out.println("  its dialog shows " + dialogTexts);
                }
                // A screen that started another screen on launch has that one launched and printed
                // too, depth first.
                showStartedActivities(controller.get());
                // A screen that finished on launch leaves the stack, so actions go to the screen
                // under it.
                if (controller.get().isFinishing()) {
                    screens.remove(controller.get());
                }
            } catch (Exception | LinkageError e) {
                System.out.println("  could not launch it: " + e);
            }
        }
    }

    private static android.app.Dialog lastDialog;
    private static int notificationsShown;

    private static void showPostedNotifications() {
        List<android.app.Notification> posted = shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(android.app.NotificationManager.class)).getAllNotifications();
        // The counter persists, so each notification is printed once, with its title and text.
        for (; notificationsShown < posted.size(); notificationsShown++) {
            Bundle extras = posted.get(notificationsShown).extras;
            System.out.println("  notification posted: " + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                    + " / " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    private static Intent nextStarted(Activity host) {
        // Falls back to starts recorded on the application, made from a non-activity context.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Map<String, Object> extras(Intent intent) {
        Map<String, Object> map = new LinkedHashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Array extras are printed with their elements; everything else goes through
                // String.valueOf.
                map.put(key, value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : String.valueOf(value));
            }
        }
        return map;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, as on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(toJava(((JSONArray) json).get(i)));
            }
            return list;
        }
        // JSON null becomes Java null; strings, numbers and booleans pass through as org.json
        // parsed them.
        return json == JSONObject.NULL ? null : json;
    }

    private static String show(Object value) {
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value).toString();
        } else if (value instanceof List) {
            return new JSONArray((List<?>) value).toString();
        } else if (value instanceof String) {
            // Strings are quoted and their inner quotes escaped, which is why JSON carried in a
            // reply string reads with backslash-quotes.
            return JSONObject.quote((String) value);
        }
        return String.valueOf(value);
    }
}
