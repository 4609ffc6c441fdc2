// Stand-in for emoji2's DefaultEmojiCompatConfig.create: the font-request config of the device's emoji font provider, kept
// as its loader (emojiload.EmojiFontLoader); none when the device has no such provider.
package emojiconfig;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Method;

import emojiload.EmojiFontLoader;

public final class DefaultConfigFactory {
    public final EmojiFontLoader loader;

    private DefaultConfigFactory(EmojiFontLoader loader) {
        this.loader = loader;
    }

    /** The provider's font request is found by the served factory's own query, which it keeps package-private. */
    public static DefaultConfigFactory create(Context context) {
        FontRequest request;
        try {
            Method query = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigFactory.class
                    .getDeclaredMethod("queryForDefaultFontRequest", Context.class);
            query.setAccessible(true);
            request = (FontRequest) query.invoke(new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigFactory(null), context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Unlike DefaultEmojiCompatConfig.create, which hands back a FontRequestEmojiCompatConfig,
        // this gives only the loader that such a config would use.
        return request == null ? null
                : new DefaultConfigFactory(new EmojiFontLoader(context, request, new FontRequestEmojiCompatConfig.FontProviderHelper()));
    }
}
