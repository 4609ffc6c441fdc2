/*
 * A reply holding one page of TournamentData rows plus total_pages. Each row carries id, title,
 * message, and its creation, start and end times as strings, along with a live flag.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class FlyyHistoryListData {
    /** One page of the user's played quizzes (v2/quiz_history). */
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    /**
     * Written as a fully qualified java.util.List since List is not imported; null when the reply
     * lacks data.
     */
    @SerializedName("data")
    private java.util.List<TournamentData> data;
    /**
     * 0 when absent.
     */
    @SerializedName("total_pages")
    private int totalPages;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public java.util.List<TournamentData> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    /**
     * Static nested, so Gson can build it without an enclosing instance.
     */
    public static class TournamentData {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * Primitive, so a row without the key reads as not live.
         */
        @SerializedName("live")
        private boolean live;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isLive() {
            return live;
        }
    }
}
