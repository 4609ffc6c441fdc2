/*
 * Immutable string key and value pair, set only through the constructor and written by Gson under
 * the names key and value.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class QuizResult {
    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public QuizResult(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
