/*
 * Links a player to a Flutter texture surface producer. a builds the event listener, b detaches
 * the video surface, c reattaches a surface taken from b, and e releases b after the inherited
 * cleanup. surfaceDetached is shared by b and c, so c reattaches only after a detach and repeated
 * calls to c do nothing.
 */
package video.player;

import androidx.media3.common.MediaItem;

import androidx.media3.exoplayer.ExoPlayer;

import P0.g_2;

import af.a_2;
import af.o_2;

import android.view.Surface;

import bf.e_2;

import ff.n;

import io.flutter.view.TextureRegistry;

public final class TextureVideoListener extends o_2 implements n {
    public boolean surfaceDetached;

    @Override
    public a_2 a(ExoPlayer player, TextureRegistry.SurfaceProducer producer) {

        // A null producer is rejected up front because the listener needs its crop-and-rotation
        // flag.
        if (producer == null) {

            throw new IllegalArgumentException("surfaceProducer cannot be null to create an ExoPlayerEventListener for TextureVideoPlayer.");
        }
        // Copied into the listener so it skips reading the rotation when the producer applies it
        // itself.
        boolean handlesCropAndRotation = producer.handlesCropAndRotation();

        PlayerStatsListener videoPlayerEventListener = new PlayerStatsListener(player, a);
        videoPlayerEventListener.handlesCropAndRotation = handlesCropAndRotation;
        return videoPlayerEventListener;
    }

    @Override
    public void b() {
        ((ExoPlayer) d).setVideoSurface(null);
        surfaceDetached = true;
    }

    @Override
    public void c() {
        if (surfaceDetached) {
            // A surface is requested from b again on each reattach instead of being kept from
            // before the detach.
            Surface surface2 = b.getSurface();
            ((ExoPlayer) d).setVideoSurface(surface2);
            surfaceDetached = false;
        }
    }
    @Override
    public void e() {
        super.e();
        b.release();
    }


    public TextureVideoListener(g_2 callbacks, MediaItem item, H7.b_2 options, TextureRegistry.SurfaceProducer producer, e_2 settings) {
        super(callbacks, item, options, producer, settings);
    }
}
