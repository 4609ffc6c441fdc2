// Stand-in for a Material text-appearance state that takes a loaded typeface, named under this alias.
package typeface;

import android.graphics.Typeface;

public class MenuTypefaceState {
    public Typeface typeface;
    public boolean refresh = true;

    public boolean applyTypeface(Typeface typeface) {
        if (typeface == this.typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
