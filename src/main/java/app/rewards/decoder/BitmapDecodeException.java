/*
 * Exception for bitmap decoding; AsyncDecoder returns it on failure and wraps unexpected errors in
 * it.
 */
package app.rewards.decoder;

import androidx.media3.decoder.DecoderException;

public final class BitmapDecodeException extends DecoderException {
    public BitmapDecodeException(String str) {
        super(str);
    }

    public BitmapDecodeException(String str, Throwable th) {
        super(str, th);
    }

    public BitmapDecodeException(Throwable th) {
        super(th);
    }
}
