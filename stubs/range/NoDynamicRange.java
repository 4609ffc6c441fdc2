// Stand-in for the CameraX DynamicRangesCompat base implementation (SDR only), named under this alias.
package range;

public final class NoDynamicRange {
    public static final NoDynamicRange INSTANCE = new NoDynamicRange();
}
