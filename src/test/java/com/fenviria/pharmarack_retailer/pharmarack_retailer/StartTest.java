/*
 * Runs under Robolectric to check the app's startup wiring: the default MoEngage instance is built
 * on the test's Application with the expected app id, data center and push icon. Building
 * MainActivity then yields a Flutter engine whose Dart executor has a handler on the
 * flyy_flutter_plugin channel.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationSetsDefaultInstanceAndActivityRegistersPlugins() {
        MoEngage instance = MoEngage.Companion.getDefaultInstance();
        assertNotNull(instance);
        // assertSame checks identity, so the instance must hold the very Application object
        // Robolectric created, not an equal one.
        assertSame(RuntimeEnvironment.getApplication(), instance.application);
        assertEquals("YOUR_MOENGAGE_APP_ID", instance.appId);
        assertEquals(DataCenter.DATA_CENTER_3, instance.dataCenter);
        assertEquals(R.drawable.push_icon, instance.notificationConfig.smallIcon);

        // setup() drives the activity through create, start and resume, so the engine checks below
        // see it fully started.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getFlutterEngine());
        assertTrue(activity.getFlutterEngine().getDartExecutor().hasMessageHandler("flyy_flutter_plugin"));
    }
}
