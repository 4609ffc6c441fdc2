/*
 * Gson-mapped settings read from the keys color, deeplink, deeplink_type, icon_url, num_days,
 * num_times, position, show_to_user and size. Each member is a plain getter or setter with no
 * validation, so values reach callers exactly as the JSON gave them.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyFABConfiguration {

    @SerializedName("color")
    private String color;

    @SerializedName("deeplink")
    private String deeplink;

    @SerializedName("deeplink_type")
    private String deeplinkType;

    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * num_days and num_times are primitives, so missing keys give 0; this class sets no limits on
     * either.
     */
    @SerializedName("num_days")
    private int numDays;

    @SerializedName("num_times")
    private int numTimes;

    /**
     * position is kept as free text; no set of allowed values is enforced here.
     */
    @SerializedName("position")
    private String position;

    @SerializedName("show_to_user")
    private boolean showToUser; // defaults to false

    /**
     * size is a bare int with no unit attached in this class.
     */
    @SerializedName("size")
    private int size;

    /**
     * Sets nothing, so every field keeps its Java default until Gson or a setter fills it.
     */
    public FlyyFABConfiguration() {
    }

    public String getColor() {
        return color;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDeeplinkType() {
        return deeplinkType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getNumDays() {
        return numDays;
    }

    public int getNumTimes() {
        return numTimes;
    }

    public String getPosition() {
        return position;
    }

    public int getSize() {
        return size;
    }

    public boolean isShowToUser() {
        return showToUser;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setNumDays(int numDays) {
        this.numDays = numDays;
    }

    public void setNumTimes(int numTimes) {
        this.numTimes = numTimes;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setShowToUser(boolean showToUser) {
        this.showToUser = showToUser;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
