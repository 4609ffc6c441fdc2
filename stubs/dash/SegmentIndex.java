// Stand-in for media3-dash DashSegmentIndex: media3-dash is not on the class path.
package dash;

import manifest.UriRange;

public interface SegmentIndex {
    long getFirstSegmentNum();
    long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs);
    long getSegmentNum(long timeUs, long periodDurationUs);
    long getTimeUs(long segmentNum);
    long getDurationUs(long segmentNum, long periodDurationUs);
    UriRange getSegmentUrl(long segmentNum);
    long getSegmentCount(long periodDurationUs);
    long getAvailableSegmentCount(long periodDurationUs, long nowUnixTimeUs);
    long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs);
    boolean isExplicit();
}
