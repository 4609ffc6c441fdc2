/*
 * Output buffer holding one decoded Bitmap and its time. release hands it back to the owning
 * AsyncDecoder, whose releaseOutputBuffer calls clear to reset every field.
 */
package app.rewards.decoder;

import android.graphics.Bitmap;

import codec.OutputBuffer;

public final class BitmapOutputBuffer extends OutputBuffer {
    public Bitmap bitmap;
    public final AsyncDecoder owner;

    public BitmapOutputBuffer(AsyncDecoder asyncDecoder) {
        this.owner = asyncDecoder;
    }

    @Override
    public final void clear() {
        this.bitmap = null;
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
    }

    @Override
    public final void release() {
        this.owner.releaseOutputBuffer(this);
    }
}
