/*
 * Robolectric tests that each run on a fresh application. Every test builds its own activity or
 * objects, drives them synchronously and idles the main looper so posted work runs before the
 * assertions. One test calls the security plugin's start method over the engine's Dart executor
 * and records what the plugin sends back. Others drive the in-app message module through its
 * listeners, check a lifecycle camera against its owner's lifecycle, and place the SDK's floating
 * button and widget in a host layout driven by touch events.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.StandardMessageCodec;

import app.camera.CameraXController;
import app.camera.ContextApplyFunction;
import app.camera.LifecycleCamera;
import hc.a_2;
import inapp.display.Flags;
import inapp.display.InAppDisplayed;
import inapp.display.InAppDismissing;
import inapp.display.InAppLifecycleListener;
import inapp.display.InAppMessages;
import inapp.display.InAppOpenTarget;
import inapp.display.ItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The library parts the app carries: installed-app check, in-app messages and the lifecycle camera;
 * the SDK's views in a host app's layout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPartsTest {
    /** Each test has a new application; WorkManager's process-wide instance goes with the old one. */
    @After
    public void stop() throws Exception {
        Start.forgetWorkManager();
    }

    /** The security plugin's start runs the installed-app check and reports the named and the permission-group app, not the clean one. */
    @Test
    public void appCheckReportsMatchedAppsToDart() throws Exception {
        // The device setup is given a local address on port 1, which nothing in the test serves.
        Start.prepareDevice("http://127.0.0.1:1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor messenger = activity.getFlutterEngine().getDartExecutor();
        List<Object> reported = new ArrayList<>();
        // The Dart receiver is replaced, so every message the plugin sends to Dart is decoded with
        // the standard codec and kept in order, and no reply is sent back.
        messenger.setDartReceiver((channel, message, reply) -> reported.add(StandardMessageCodec.INSTANCE.decodeMessage(message)));
        // suspiciousPermissions is a list of groups, and each group is itself a list of permission
        // names.
        String config = "{\"androidConfig\":{\"packageName\":\"app\",\"malwareConfig\":{"
                + "\"blacklistedPackageNames\":[\"com.example.flagged\"],"
                + "\"suspiciousPermissions\":[[\"android.permission.RECORD_AUDIO\",\"android.permission.READ_CONTACTS\"]]}}}";
        // Start.call sends the method call on the named channel and returns the answer as a
        // string, which the assertions then search.
        String answer = Start.call(messenger, "talsec.app/freerasp/methods", "start", Collections.singletonMap("config", config));
        // A single match is enough to make the whole check fail, so passed is false.
        assertTrue(answer, answer.contains("\"passed\":false"));
        // the file-system check finds nothing, and the native check, not here, answers nothing: one error
        assertTrue(answer, answer.contains("\"deviceCheckErrors\":1,\"deviceCheckPassed\":true"));
        // Only the first message is checked. Both matched apps arrive in that one message, the
        // flagged package first and then the permission-group app, and the clean app does not
        // appear.
        assertEquals("[[[[com.example.flagged, null, Flagged, 0, null], ], [[com.example.recorder, null, Recorder, 0, null], ]]]",
                reported.get(0).toString());
    }

    /** Listeners registered on the in-app module hear a message shown by its trigger, clicked and dismissed. */
    @Test
    public void inAppMessageShownByTriggerReportsClickAndDismiss() throws Exception {
        InAppMessages inApp = new InAppMessages();
        List<String> seen = new ArrayList<>();
        // Every lifecycle stage appends one line, so the final list shows both the order of the
        // stages and that each ran once.
        inApp.addLifecycleListener(new InAppLifecycleListener() {
            public void onWillDisplay(Flags entry) { seen.add("will display " + entry.message.messageId); }
            public void onDidDisplay(InAppDisplayed entry) { seen.add("did display " + entry.message.messageId); }
            public void onWillDismiss(InAppDismissing entry) { seen.add("will dismiss " + entry.message.messageId); }
            public void onDidDismiss(ItemClickListener entry) { seen.add("did dismiss " + entry.message.messageId); }
        });
        inApp.addClickListener(entry -> seen.add("click " + entry.actionId + " " + entry.urlTarget));
        // A message received with a trigger condition is held rather than shown until a matching
        // trigger is added.
        inApp.receive(new a_2("offer", Collections.singletonMap("screen", "cart")));
        // A trigger with the same key but a different value does not show the message, as the
        // empty list then confirms.
        inApp.addTrigger("screen", "home");
        assertTrue(seen.isEmpty());
        // The matching trigger shows the message synchronously, so the click that follows reaches
        // a displayed message.
        inApp.addTrigger("screen", "cart");
        // The text "Browser" is read as InAppOpenTarget.BROWSER, and the click is followed by both
        // dismiss stages.
        inApp.click("open", "https://example.org", "Browser");
        assertEquals("[will display offer, did display offer, click open " + InAppOpenTarget.BROWSER
                + ", will dismiss offer, did dismiss offer]", seen.toString());
    }

    /** The controller from the library's entry point; a lifecycle camera opens the device's camera while its owner runs. */
    @Test
    public void lifecycleCameraFollowsItsOwner() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // A camera with id "0" is registered in the shadow camera manager, so opening that id can
        // succeed.
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        I.r_2 cameraX = new I.r_2(context);
        // Applying ContextApplyFunction to cameraX yields the controller whose state and pool the
        // rest of the test drives.
        CameraXController controller = (CameraXController) new ContextApplyFunction(context).apply(cameraX);
        K.B_2 modeListener = new K.B_2();
        ((G.a_2) cameraX.f.a).c.add(modeListener);
        // One setState call must reach the listener added above exactly once.
        controller.setState(2);
        assertEquals(1, modeListener.changes);

        ActivityController<ComponentActivity> owner = Robolectric.buildActivity(ComponentActivity.class).setup();
        Q.f_2 adapter = cameraX.adapter("0");
        // The pool builds the camera from the running activity and the adapter for camera "0".
        LifecycleCamera camera = controller.pool.createLifecycleCamera(owner.get(), adapter);
        camera.addUseCases(Collections.singletonList(new I.p0_2("preview")));
        // Posted work runs only when the main looper is idled, so the device is checked after
        // idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adapter.a.device);
        // Pausing and stopping the owner leaves no device, and no idle is needed before this
        // check.
        owner.pause().stop();
        assertNull(adapter.a.device);
        // Starting the owner again brings the device back, once the looper has been idled.
        owner.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adapter.a.device);
        // Destroying the owner empties the camera's use cases and removes it from the pool's map.
        owner.stop().destroy();
        assertTrue(camera.getUseCases().isEmpty());
        assertTrue(((java.util.Map<?, ?>) controller.pool.c).isEmpty());
    }

    /**
     * The SDK's views placed in a host's layout: the floating button follows a drag but stays inside its
     * parent and clicks on a short tap; each of the widget's three items opens the screen of its index.
     */
    @Test
    public void sdkViewsInAHostLayout() {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        android.widget.FrameLayout parent = new android.widget.FrameLayout(host);
        velnenix.com.flyy.customview.FlyyFloatingButton button = new velnenix.com.flyy.customview.FlyyFloatingButton(host, null);
        velnenix.com.flyy.customview.FlyyWidget widget = new velnenix.com.flyy.customview.FlyyWidget(host, null);
        // The button is 100 by 100, so its largest position on each axis is the parent's size
        // minus 100.
        parent.addView(button, new android.widget.FrameLayout.LayoutParams(100, 100));
        // The widget takes the full width and a wrapped height, and sits at the bottom of the
        // parent.
        parent.addView(widget, new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        host.setContentView(parent);
        // Idling lets layout run, so the parent has a size before any drag is clamped to it.
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] clicked = {false};
        button.setOnClickListener(v -> clicked[0] = true);

        touch(button, android.view.MotionEvent.ACTION_DOWN, 50, 50);
        // Coordinates are relative to the button. A press at 50,50 followed by a move to 250,150
        // shifts it by 200 and 100, so x goes from 0 to 200.
        touch(button, android.view.MotionEvent.ACTION_MOVE, 250, 150);
        assertEquals(200f, button.getX(), 0);
        // A move far outside the parent is clamped to its edges, and the release that ends a drag
        // does not count as a click.
        touch(button, android.view.MotionEvent.ACTION_MOVE, 5000, 5000);
        touch(button, android.view.MotionEvent.ACTION_UP, 5000, 5000);
        assertEquals(parent.getWidth() - 100, button.getX(), 0);
        assertEquals(parent.getHeight() - 100, button.getY(), 0);
        assertTrue(!clicked[0]);
        touch(button, android.view.MotionEvent.ACTION_DOWN, 10, 10);
        // A press and release only 5 pixels apart on each axis count as a tap and fire the click
        // listener.
        touch(button, android.view.MotionEvent.ACTION_UP, 15, 15);
        assertTrue(clicked[0]);

        List<String> opened = new ArrayList<>();
        // Each item is clicked in order and the activity it started is read. Each click must start
        // exactly one activity, or every later read is shifted by one.
        for (android.view.View item : new android.view.View[] {widget.firstItem, widget.secondItem, widget.thirdItem}) {
            item.performClick();
            opened.add(shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals("[velnenix.com.flyy.views.FlyyRewardsActivity, velnenix.com.flyy.views.FlyyOffersActivity, "
                + "velnenix.com.flyy.views.FlyyWalletActivity]", opened.toString());
    }

    private static void touch(android.view.View view, int action, float x, float y) {
        // MotionEvent.obtain is called with zero times and no meta state, and idling after each
        // event runs anything the view posted.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
