// Stand-in for video_player_android's VideoPlayer base (an optimized-build alias of a plugin internal; the
// Flutter plugin is not served by the registry): it builds the media3 player for the media item, lets the
// subclass make its event listener and draw on the producer's surface, and prepares the player.
package af;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import io.flutter.view.TextureRegistry;

public abstract class o_2 {
    /** The callbacks that reach the Dart side. */
    public final P0.g_2 a;
    /** The surface the player draws on. */
    public final TextureRegistry.SurfaceProducer b;
    /** The media3 player. */
    public final ExoPlayer d;

    protected o_2(P0.g_2 callbacks, MediaItem item, H7.b_2 options, TextureRegistry.SurfaceProducer producer, bf.e_2 provider) {
        this.a = callbacks;
        this.b = producer;
        this.d = provider.a();
        d.setMediaItem(item);
        d.setAudioAttributes(new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build(), !options.mixWithOthers);
        d.setVideoSurface(producer.getSurface());
        d.addListener(a(d, producer));
        d.prepare();
    }

    /** The listener that tells the Dart side of the player's events. */
    public abstract a_2 a(ExoPlayer player, TextureRegistry.SurfaceProducer producer);

    /** Disposes of the player. */
    public void e() {
        d.release();
    }
}
