/*
 * Wraps a color string that Color.parseColor accepts, and turns a list of these into parsed int
 * colors kept in the shared FlyyHelper.colorList.
 */
package velnenix.com.flyy.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import velnenix.com.flyy.helpers.FlyyHelper;

public class FlyyColor {

    String colorCode;

    public FlyyColor(String colorCode) {
        try {
            // Parsed only to validate; the result is dropped and the original string kept, and any
            // parse failure becomes IllegalArgumentException.
            Color.parseColor(colorCode);
            this.colorCode = colorCode;
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid Color String " + colorCode);
        }
    }

    public static void setColorList(List<FlyyColor> colorList) {
        // Replaces the shared list first; if any entry fails, or the argument is null, the catch
        // clears it, leaving it empty rather than partly filled.
        FlyyHelper.colorList = new ArrayList<>();
        try {
            for (FlyyColor flyyColor : colorList) {
                FlyyHelper.colorList.add(Color.parseColor(flyyColor.getColorCode()));
            }
        } catch (Exception e) {
            FlyyHelper.colorList.clear();
        }
    }

    public String getColorCode() {
        return colorCode;
    }
}
