/*
 * Marker quirk, added on matching brand devices whose Build.DEVICE is listed.
 */
package R;

import common.Quirk;

import java.util.Arrays;
import java.util.HashSet;

public final class A24Quirk implements Quirk
{
    /**
     * Holds upper-case device codes, because the caller upper-cases Build.DEVICE with Locale.US
     * before the lookup.
     */
    public static final HashSet<String> devices = new HashSet<>(Arrays.asList("A24"));
}
