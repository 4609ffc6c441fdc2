// Stands in for a merged factory class of the optimized build; kind 13 = media3's default image decoder factory (BitmapFactoryImageDecoder.Factory), whose work it hands to media3's own.
package handlers;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.image.ImageDecoder;

public class CallbackHandler implements ImageDecoder.Factory {
    public final int kind;

    public CallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public int supportsFormat(Format format) {
        return ImageDecoder.Factory.DEFAULT.supportsFormat(format);
    }

    @Override
    public ImageDecoder createImageDecoder() {
        return ImageDecoder.Factory.DEFAULT.createImageDecoder();
    }
}
