/*
 * The questions of one quiz together with a key, timer settings, an end time, and FinalScreenData,
 * a nested holder for a deeplink and share-link text.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyQuestionListData {
    /**
     * Boxed, so null when absent.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("questions")
    private List<FlyyQuestionData> questions;
    /**
     * A string key, unlike the int keys in AnswerData.
     */
    @SerializedName("key")
    private String key;
    /**
     * Both timer ints default to 0 when absent; the values of timer_type are not interpreted in
     * this class.
     */
    @SerializedName("timer_type")
    private int timer_type;
    @SerializedName("quiz_timer")
    private int quiz_timer;
    @SerializedName("ends_at")
    private String endsAt;
    /**
     * Null when the reply omits it; FinalScreenData is static nested, so Gson can build it.
     */
    @SerializedName("final_screen_data")
    private FinalScreenData finalScreenData;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<FlyyQuestionData> getQuestions() {
        return questions;
    }

    public String getKey() {
        return key;
    }

    public int getTimer_type() {
        return timer_type;
    }

    public int getQuiz_timer() {
        return quiz_timer;
    }

    public String getEndsAt() {
        return endsAt;
    }

    public FinalScreenData getFinalScreenData() {
        return finalScreenData;
    }

    public static class FinalScreenData {
        @SerializedName("deeplink")
        private String deeplink;
        @SerializedName("share_link_text")
        private String shareLinkText;

        public String getDeeplink() {
            return deeplink;
        }

        public String getShareLinkText() {
            return shareLinkText;
        }
    }
}
