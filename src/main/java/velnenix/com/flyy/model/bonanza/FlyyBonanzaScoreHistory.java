/*
 * One entry of the score history listed in FlyyXPHistoryData: event title, reference number, score
 * and time, all kept as unparsed strings, so a numeric score must be parsed by the reader.
 */
package velnenix.com.flyy.model.bonanza;

import com.google.gson.annotations.SerializedName;

public class FlyyBonanzaScoreHistory {
    @SerializedName("event_title")
    private String eventTitle;
    @SerializedName("ref_num")
    private String refNum;
    @SerializedName("score")
    private String score;
    @SerializedName("created_at")
    private String createdAt;

    public String getEventTitle() {
        return eventTitle;
    }

    public String getRefNum() {
        return refNum;
    }

    public String getScore() {
        return score;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
