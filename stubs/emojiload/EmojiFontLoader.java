// Stand-in for emoji2's package-private FontRequestEmojiCompatConfig.FontRequestMetadataLoader: the
// state and the two helpers its createMetadata job uses (app/garririx/dispatch/TaskRunnable kind 11), and its load.
package emojiload;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.garririx.dispatch.TaskRunnable;

public class EmojiFontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontRequestEmojiCompatConfig.FontProviderHelper fetcher;
    /** Told about the loaded metadata; null once cleaned up. */
    public EmojiCompat.MetadataRepoLoaderCallback callback;
    /** Where the font is loaded; a background thread of its own when none is set. */
    public Executor executor;

    public EmojiFontLoader(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper fetcher) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fetcher = fetcher;
    }

    /** Loads the font for the callback: runs the createMetadata job on the executor. */
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            this.callback = callback;
            if (executor == null) {
                // Unlike emoji2, which makes a background-priority thread pool here, this stub
                // makes a plain single-thread executor.
                executor = Executors.newSingleThreadExecutor();
            }
            executor.execute(new TaskRunnable(this, 11));
        }
    }

    /** The first font the provider returns for the request. */
    public FontsContractCompat.FontInfo fetchFontInfo() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = fetcher.fetchFonts(context, request);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Forgets the callback once loading ended. */
    public void cleanUp() {
        synchronized (lock) {
            // Unlike emoji2's cleanUp, this neither shuts down the executor it made nor drops it;
            // only the callback is cleared.
            callback = null;
        }
    }
}
