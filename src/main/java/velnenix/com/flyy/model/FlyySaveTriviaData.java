/*
 * A request body with one chosen option id; because it is a boxed Long, a null id is omitted by
 * Gson's default serialization.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyySaveTriviaData {
    @SerializedName("option_id")
    private Long optionId;

    public FlyySaveTriviaData(Long optionId) {
        this.optionId = optionId;
    }

    public Long getOptionId() {
        return optionId;
    }
}
