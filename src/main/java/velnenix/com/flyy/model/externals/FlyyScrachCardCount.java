/*
 * Holds four scratch card tallies that Gson decodes from JSON or that callers build directly with
 * the four-argument constructor. The fields are private and have getters only, so no method in the
 * class changes a count after construction.
 */
package velnenix.com.flyy.model.externals;

import com.google.gson.annotations.SerializedName;

public class FlyyScrachCardCount {

    @SerializedName("locked_sc_count")
    private int lockedScratchCardCount;

    @SerializedName("scratched_sc_count")
    private int scratchedScratchCardCount;

    @SerializedName("total_sc_count")
    private int totalScratchCardCount;

    @SerializedName("unscratched_sc_count")
    private int unscratchedScratchCardCount;

    /**
     * The argument order is total, scratched, unscratched, locked, which differs from the field
     * declaration order. Swapping two int arguments still compiles, so it fails silently.
     */
    public FlyyScrachCardCount(int totalScratchCardCount, int scratchedScratchCardCount, int unscratchedScratchCardCount, int lockedScratchCardCount) {
        this.totalScratchCardCount = totalScratchCardCount;
        this.scratchedScratchCardCount = scratchedScratchCardCount;
        this.unscratchedScratchCardCount = unscratchedScratchCardCount;
        this.lockedScratchCardCount = lockedScratchCardCount;

    }

    public int getLockedScratchCardCount() {
        return lockedScratchCardCount;
    }

    public int getScratchedScratchCardCount() {
        return scratchedScratchCardCount;
    }

    public int getTotalScratchCardCount() {
        return totalScratchCardCount;
    }

    public int getUnscratchedScratchCardCount() {
        return unscratchedScratchCardCount;
    }

    /**
     * Leaves all four counts at 0. Gson can call this constructor before it fills the fields from
     * the JSON.
     */
    public FlyyScrachCardCount() {
    }
}
