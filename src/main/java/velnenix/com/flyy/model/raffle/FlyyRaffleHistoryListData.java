/*
 * Wraps a list of past raffle draws: a success flag, a message, and HistoryData entries read from
 * the history key. HistoryData is a non-static inner class, so creating one with new requires an
 * enclosing FlyyRaffleHistoryListData instance.
 */
package velnenix.com.flyy.model.raffle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyRaffleHistoryListData {

    /**
     * Boxed, so it is null when the key is missing. Unboxing a null value throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("message")
    private String message;


    /**
     * Null, not empty, when history is absent from the response.
     */
    @SerializedName("history")
    private List<HistoryData> historyDataList;

    public List<HistoryData> getHistoryDataList() {
        return historyDataList;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setHistoryDataList(List<HistoryData> historyDataList) {
        this.historyDataList = historyDataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * One history row holding an id, a title, the ld_date string and a live flag.
     */
    public class HistoryData {

        @SerializedName("id")
        private int id;

        @SerializedName("title")
        private String title;

        /**
         * Kept as the raw string from ld_date, and no date parsing happens in this class.
         */
        @SerializedName("ld_date")
        private String ldDate;

        @SerializedName("is_live")
        private boolean isLive;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLdDate() {
            return ldDate;
        }

        public void setLdDate(String ldDate) {
            this.ldDate = ldDate;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The field isLive maps from is_live. Its accessors are isLive() and setLive(), following
         * boolean bean naming, and it reads false when the key is absent.
         */
        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }
    }
}
