/*
 * Builds the quirk list for the running device once, when the class is first loaded, by checking
 * android.os.Build values, and stores it in the shared quirks field. DefaultQuirk is added on
 * every device. The others are added only when brand, model or device strings match the sets their
 * classes hold, upper-cased with Locale.US so case does not matter.
 */
package R;

import common.Quirk;

import device.QuirkList;

import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Collects the quirks that apply to the current device.
 */
public abstract class DeviceQuirks
{
    public final static QuirkList quirks;

    static
    {
        ArrayList<Quirk> allQuirks = new ArrayList<>();

        // Brand and model must both match within one pair; the same model under another brand does
        // not qualify.
        if (("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL)) || ("HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL))) {
            allQuirks.add(new HuaweiHonorQuirk());
        } else if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Cuttlefish") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) || Build.PRODUCT.equals("google_sdk") || Build.HARDWARE.contains("ranchu")) {
            // Emulator check; its result is not used.
        }

        allQuirks.add(new DefaultQuirk());

        if (SamsungG981Quirk.devices.contains(Pair.create(Build.BRAND.toUpperCase(Locale.US), Build.MODEL.toUpperCase(Locale.US))))
        {
            allQuirks.add(new SamsungG981Quirk());
        }
        if (LowEndModelQuirk.devices.contains(Build.MODEL.toUpperCase(Locale.US)))
        {
            allQuirks.add(new LowEndModelQuirk());
        }
        if (ItemClickListener.devices.contains(Build.MODEL.toUpperCase(Locale.US)))
        {
            allQuirks.add(new ItemClickListener());
        }
        // Unlike the other set lookups, this one keys on Build.DEVICE and also requires a brand
        // match that ignores case.
        if ("Samsung".equalsIgnoreCase(Build.BRAND) && A24Quirk.devices.contains(Build.DEVICE.toUpperCase(Locale.US))) {
            allQuirks.add(new A24Quirk());
        }

        quirks = new QuirkList(allQuirks);
    }

}
