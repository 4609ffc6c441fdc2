/*
 * One option of a question: a string key and the text shown for it, both null when absent.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class FlyyQuestionOptionList {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
