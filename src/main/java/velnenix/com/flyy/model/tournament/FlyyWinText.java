/*
 * Gson model of a reply that carries win texts as a list of strings, with a boxed success flag
 * that is null when absent.
 */
package velnenix.com.flyy.model.tournament;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyyWinText {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("texts")
    private List<String> texts;

    public Boolean getSuccess() {
        return success;
    }

    public List<String> getTexts() {
        return texts;
    }
}
