/*
 * Marker quirk matched on brand and model together, not on model alone.
 */
package R;

import common.Quirk;

import android.util.Pair;

import java.util.Collections;
import java.util.HashSet;

public class SamsungG981Quirk implements Quirk
{
    /**
     * Lookups work because Pair equality compares both parts, so the caller must upper-case both.
     */
    public static final HashSet<Pair<String, String>> devices =
            new HashSet<>(Collections.singletonList(Pair.create("SAMSUNG", "SM-G981U1")));

}
