/*
 * Describes one milestone of a check-in offer. Gson fills it from JSON, and the setters let
 * FlyyOffers rebuild each milestone field by field when it reads a parcel.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyOfferMilestones {
    @SerializedName("id")
    private int id;
    @SerializedName("value")
    private String value;
    @SerializedName("max_price")
    private int maxPrice;
    @SerializedName("has_reward")
    private boolean hasReward;

    public int getId() {
        return id;
    }

    /**
     * The setters are used by the parcel reader in FlyyOffers; Gson writes the fields directly by
     * reflection.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public boolean isHasReward() {
        return hasReward;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }
}
