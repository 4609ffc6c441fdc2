/*
 * Gson model of one tournament as the server describes it: the game and its images, start and end
 * times kept as raw strings, the entry fee and its type, the live player count and plays left, the
 * prize pool, and the current user's own standing. Its leaderboard rows are FlyyLeaderboard
 * objects and its prize bands are FlyyTournamentPrize objects. The same type fills the single
 * tournament, the tournament list, and the live and completed history lists. Every field is
 * read-only after parsing.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyTournamentData {
    /**
     * id identifies the tournament and gameId the game played in it; these are separate numbers.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("title")
    private String title;
    @SerializedName("game_banner")
    private String gameBanner;
    @SerializedName("game_thumb_url")
    private String gameThumbUrl;
    /**
     * Times stay as the server's strings, so any parsing or time-zone handling falls to the code
     * that reads them.
     */
    @SerializedName("starts_at")
    private String startsAt;
    @SerializedName("ends_at")
    private String endsAt;
    /**
     * Primitive numbers default to 0 and flags to false when a key is missing, so an absent
     * entry_fee reads as 0.
     */
    @SerializedName("entry_fee")
    private int entryFee;
    @SerializedName("entry_fee_type")
    private String entryFeeType;
    @SerializedName("live_players")
    private int livePlayers;
    @SerializedName("plays_left")
    private int playsLeft;
    @SerializedName("prize_icon_url")
    private String prizeIconUrl;
    @SerializedName("prize_type")
    private String prizeType;
    @SerializedName("total_prize")
    private int totalPrize;
    /**
     * The your_ fields describe the current user in this tournament, not any leaderboard row.
     */
    @SerializedName("your_name")
    private String yourName;
    @SerializedName("your_contact_number")
    private String yourContactNumber;
    @SerializedName("your_prize")
    private int yourPrize;
    @SerializedName("your_prize_type")
    private String yourPrizeType;
    @SerializedName("your_rank")
    private int yourRank;
    @SerializedName("your_score")
    private int yourScore;
    @SerializedName("joined")
    private boolean joined;
    @SerializedName("live")
    private boolean live;
    /**
     * Null, not an empty list, when the reply carries no leaderboard_data.
     */
    @SerializedName("leaderboard_data")
    private List<FlyyLeaderboard> leaderboardData;

    public int getId() {
        return id;
    }

    public int getGameId() {
        return gameId;
    }

    public String getTitle() {
        return title;
    }

    public String getGameBanner() {
        return gameBanner;
    }

    public String getGameThumbUrl() {
        return gameThumbUrl;
    }

    public String getStartsAt() {
        return startsAt;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public int getEntryFee() {
        return entryFee;
    }

    public String getEntryFeeType() {
        return entryFeeType;
    }

    public int getLivePlayers() {
        return livePlayers;
    }

    public int getPlaysLeft() {
        return playsLeft;
    }

    public String getPrizeIconUrl() {
        return prizeIconUrl;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public int getTotalPrize() {
        return totalPrize;
    }

    public String getYourName() {
        return yourName;
    }

    public String getYourContactNumber() {
        return yourContactNumber;
    }

    public int getYourPrize() {
        return yourPrize;
    }

    public String getYourPrizeType() {
        return yourPrizeType;
    }

    public int getYourRank() {
        return yourRank;
    }

    public int getYourScore() {
        return yourScore;
    }

    public boolean isJoined() {
        return joined;
    }

    public boolean isLive() {
        return live;
    }

    public List<FlyyLeaderboard> getLeaderboardData() {
        return leaderboardData;
    }

    /** The prize bands, each a rank range with its prize. */
    @SerializedName("prizes")
    private List<FlyyTournamentPrize> prizes;

    public List<FlyyTournamentPrize> getPrizes() {
        return prizes;
    }
}
