// Stand-in for CameraX encoder (l: pending completers, m: pending input buffers) (an optimized-build alias of a library internal).
package app.dispatch4;

import android.media.MediaCodec;

public class B_2 {
    public java.util.Collection<Object> l = new java.util.HashSet<>();
    public java.util.Collection<Object> m = new java.util.HashSet<>();
    // What DispatchTask's stop job (as CodecSession) reads: the state (1 configured, 5 and 6 a start asked
    // while stopping, 7 a release asked, 8 error), log tag, input source, codec, and whether the source
    // was stopped and the codec flushed.
    public int state;
    public String tag = "Encoder";
    public Object source;
    public boolean stopped;
    public MediaCodec codec;
    public boolean flushed;
    public boolean paused;

    /** Reports an encoder error (code 0 unknown, 1 codec) to the encoder callback; the stand-in logs it. */
    public void b(int code, String message, Throwable cause) {
        android.util.Log.e("Encoder", "Encode error " + code + ": " + message, cause);
    }

    public void setState(int state) {
        this.state = state;
    }

    /** Releases the codec. */
    public void release() {
        codec.release();
    }

    /** Resets the codec for its next start. */
    public void stop() {
        codec.reset();
    }

    /** Starts the codec again (a start asked while it stopped). */
    public void finishOutput() {
        codec.start();
    }

    /** Pauses again (a paused start asked while it stopped). */
    public void reset() {
        paused = true;
    }
}
