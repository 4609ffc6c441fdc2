package velnenix.com.flyy.model.quiz;

import com.google.gson.annotations.SerializedName;

public class AnswerData {
    @SerializedName("key")
    private int key;

    public int getKey() {
        return key;
    }
}
