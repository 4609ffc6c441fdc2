/*
 * Describes a past raffle draw as decoded by Gson: its own id, a raffle id, a title, the ld_date
 * string, a tenant id, creation and update times, and the leaderboard entries for that draw.
 * Instances arrive nested in FlyyRaffleInfoData under previous_winners. Every field has both a
 * getter and a setter.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyRafflePreviousWinners {
    /**
     * Two separate ids are kept: id comes from the id key and raffleId from raffle_id. Both stay 0
     * when missing, as does tenantId.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("raffle_id")
    private int raffleId;

    @SerializedName("title")
    private String title;

    @SerializedName("ld_date")
    private String ldDate;

    @SerializedName("tenant_id")
    private int tenantId;

    /**
     * Timestamps are kept as the raw strings from the JSON, and nothing in this class parses or
     * orders them.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Null when leaderboard is absent, so callers iterate it only after a null check. The explicit
     * initializer matches the default.
     */
    @SerializedName("leaderboard")
    private List<FlyyRaffleLeaderboard> leaderboardList = null;

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getLdDate() {
        return ldDate;
    }

    public List<FlyyRaffleLeaderboard> getLeaderboardList() {
        return leaderboardList;
    }

    public int getRaffleId() {
        return raffleId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLdDate(String ldDate) {
        this.ldDate = ldDate;
    }

    public void setLeaderboardList(List<FlyyRaffleLeaderboard> leaderboardList) {
        this.leaderboardList = leaderboardList;
    }

    public void setRaffleId(int raffleId) {
        this.raffleId = raffleId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
