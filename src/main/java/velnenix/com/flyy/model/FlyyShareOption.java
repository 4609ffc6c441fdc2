/*
 * Describes one share target as parsed by Gson: a package name, a color, an icon and a text. All
 * four are kept as strings, so any color parsing happens where the color is used.
 */
package velnenix.com.flyy.model;

import com.google.gson.annotations.SerializedName;

public class FlyyShareOption {
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("color")
    private String color;
    @SerializedName("icon")
    private String icon;
    @SerializedName("text")
    private String text;

    public String getPackageName() {
        return packageName;
    }

    public String getColor() {
        return color;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
