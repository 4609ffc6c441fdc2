// Stand-in for emoji2's package-private EmojiCompatInitializer.BackgroundDefaultLoader: the context it loads the default
// emoji font for.
package emojiinit;

import android.content.Context;

/**
 * Unlike emoji2's loader, it has no load method.
 */
public class BackgroundLoader {
    public final Context context;

    public BackgroundLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
