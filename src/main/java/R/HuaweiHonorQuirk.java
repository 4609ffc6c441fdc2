/*
 * Marker quirk with no members, added for two specific brand-model pairs.
 */
package R;

import common.Quirk;

public final class HuaweiHonorQuirk implements Quirk
{
}
