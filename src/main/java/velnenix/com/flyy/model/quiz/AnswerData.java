/*
 * Pairs a question id, key, with an option letter, value; a list of these forms the answers in
 * FlyyAnswerData.
 */
package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class AnswerData {
    @SerializedName("key")
    private int key;

    public int getKey() {
        return key;
    }

    /** The correct option of the question whose id is the key: "A" to "D". */
    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
