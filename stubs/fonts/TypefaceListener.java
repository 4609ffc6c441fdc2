// Stand-in for the Material font-retrieval callback (TextAppearanceFontCallback) that the code names under this alias.
package fonts;

import android.graphics.Typeface;

public interface TypefaceListener {
    void applyTypeface(Typeface typeface);
}
