/*
 * Models the detail response for a single leaderboard: a success flag and one data object. That
 * object holds the leaderboard's settings, the user_data standing, a ranked list of entries, a
 * page count and a banner URL. The three nested types are non-static inner classes, so creating
 * one with new needs an enclosing FlyyLeaderBoardHistoryDetailsData instance, written as outer.new
 * FlyyLHDData(). Gson maps snake_case keys onto the fields, and every field also has a setter.
 */
package velnenix.com.flyy.model.leaderboardhistory;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FlyyLeaderBoardHistoryDetailsData {

    @SerializedName("success")
    private boolean success;

    /**
     * Package-private and read through getFlyyLHDData(). It is null when the response has no data
     * key.
     */
    @SerializedName("data")
    FlyyLHDData flyyLHDData;

    public FlyyLHDData getFlyyLHDData() {
        return flyyLHDData;
    }

    /**
     * Named getSuccess rather than isSuccess, unlike FlyyLeaderBoardHistory. A missing key reads
     * as false, the same as an explicit failure.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setFlyyLHDData(FlyyLHDData flyyLHDData) {
        this.flyyLHDData = flyyLHDData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Holds the leaderboard header fields together with the user_data row, the ranked entries, the
     * page count and the banner, all decoded from the single data key.
     */
    public class FlyyLHDData {

        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        @SerializedName("interval")
        private String interval;

        /**
         * is_live is a primitive, so the accessor isIs_live returns false both for a leaderboard
         * that is not live and for a response without the key.
         */
        @SerializedName("is_live")
        private boolean is_live;

        @SerializedName("prize_type")
        private String prize_type;

        @SerializedName("total_members")
        private int total_members;

        @SerializedName("user_data")
        private FLHDUserData flhdUserData;

        /**
         * Declared as ArrayList rather than List, so the getter and setter expose the concrete
         * type and Gson builds an ArrayList for it. The field is null when the key is missing.
         */
        @SerializedName("leaderboard")
        private ArrayList<FLHDLeaderboard> flhdLeaderboard;

        /**
         * The page count arrives inside the data object here, not at the top level as in
         * FlyyLeaderBoardHistory. It reads 0 when absent.
         */
        @SerializedName("total_pages")
        private int total_pages;

        /**
         * The banner URL is kept as a raw string, and no validation happens in this class.
         */
        @SerializedName("banner_url")
        private String banner_url;

        public String getBanner_url() {
            return banner_url;
        }

        public ArrayList<FLHDLeaderboard> getFlhdLeaderboard() {
            return flhdLeaderboard;
        }

        public FLHDUserData getFlhdUserData() {
            return flhdUserData;
        }

        public int getId() {
            return id;
        }

        public String getInterval() {
            return interval;
        }

        public String getPrize_type() {
            return prize_type;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_members() {
            return total_members;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public boolean isIs_live() {
            return is_live;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }

        public void setFlhdLeaderboard(ArrayList<FLHDLeaderboard> flhdLeaderboard) {
            this.flhdLeaderboard = flhdLeaderboard;
        }

        public void setFlhdUserData(FLHDUserData flhdUserData) {
            this.flhdUserData = flhdUserData;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setIs_live(boolean is_live) {
            this.is_live = is_live;
        }

        public void setPrize_type(String prize_type) {
            this.prize_type = prize_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_members(int total_members) {
            this.total_members = total_members;
        }

        public void setTotal_pages(int total_pages) {
            this.total_pages = total_pages;
        }
    }

    /**
     * One ranked row of the leaderboard list. Here prize is a String, while FLHDUserData holds
     * prize as an int, so the same JSON key decodes with different types in the two classes.
     */
    public class FLHDLeaderboard {

        /**
         * user_id is an int and stays 0 when absent, as do score and rank.
         */
        @SerializedName("user_id")
        private int user_id;

        @SerializedName("score")
        private int score;

        @SerializedName("rank")
        private int rank;

        @SerializedName("user_name")
        private String user_name;

        /**
         * The prize is null when the key is missing or its JSON value is null.
         */
        @SerializedName("prize")
        private String prize;

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * The standing carried under user_data: rank, score, prize and user name.
     */
    public class FLHDUserData {

        @SerializedName("rank")
        private int rank;

        @SerializedName("score")
        private int score;

        /**
         * Decoded as an int, so Gson accepts a number or a numeric string but throws during
         * parsing if prize holds a non-numeric string. FLHDLeaderboard, by contrast, accepts any
         * string for the same key.
         */
        @SerializedName("prize")
        private int prize;

        @SerializedName("user_name")
        private String user_name;

        public int getPrize() {
            return prize;
        }

        public int getRank() {
            return rank;
        }

        public int getScore() {
            return score;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setPrize(int prize) {
            this.prize = prize;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
