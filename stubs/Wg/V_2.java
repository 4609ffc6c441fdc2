// Stand-in for android_intent_plus IntentSender (merged with a CameraX listener) (an optimized-build alias of a library internal).
package Wg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;

public class V_2 {
    /** The application context, or null before attach. */
    public Object c;

    public V_2(Context context) {
        this.c = context;
    }

    /** Builds the intent from the call's parts; empty parts are left out. */
    public Intent e(String action, Integer flags, String category, Uri data, Bundle arguments, String packageName, ComponentName componentName, String type) {
        Intent intent = new Intent();
        if (action != null) {
            intent.setAction(action);
        }
        if (flags != null) {
            intent.addFlags(flags);
        }
        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }
        if (data != null && type == null) {
            intent.setData(data);
        }
        if (type != null && data == null) {
            intent.setType(type);
        }
        if (type != null && data != null) {
            intent.setDataAndType(data, type);
        }
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
            if (componentName != null) {
                intent.setComponent(componentName);
            }
        }
        return intent;
    }

    /** Starts the activity for the intent. */
    public void z(Intent intent) {
        if (c == null) {
            return;
        }
        // Always adds FLAG_ACTIVITY_NEW_TASK and starts from the stored context; the plugin starts
        // from an attached activity without that flag when it has one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Context) c).startActivity(intent);
    }

    /** Starts the service for the intent. */
    public void A(Intent intent) {
        if (c != null) {
            ((Context) c).startService(intent);
        }
    }

    /** Package, activity name and app label of the activity the intent resolves to, or null. */
    public HashMap u(Intent intent) {
        if (c == null) {
            return null;
        }
        ResolveInfo info = ((Context) c).getPackageManager().resolveActivity(intent, 65536);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        HashMap map = new HashMap();
        map.put("packageName", info.activityInfo.packageName);
        map.put("activityName", info.activityInfo.name);
        map.put("appName", String.valueOf(info.loadLabel(((Context) c).getPackageManager())));
        return map;
    }
}
