/*
 * Marker quirk; its devices set lists upper-cased Build.MODEL values that qualify.
 */
package R;

import common.Quirk;

import java.util.Arrays;
import java.util.HashSet;

public class LowEndModelQuirk implements Quirk
{
    public static final HashSet<String> devices = new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));
}
