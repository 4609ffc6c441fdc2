/*
 * When f runs, it passes the player's video width, height and duration and an orientation to d.z.
 * The orientation starts at 1 and is replaced by A_2.a of the format's rotation only when both
 * dimensions are nonzero and the surface does not already handle crop and rotation. If A_2.a
 * rejects the degrees with IllegalArgumentException, the orientation stays at 1.
 */
package video.player;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import P0.g_2;

import Y.A_2;

import java.util.Objects;

public final class PlayerStatsListener extends af.a_2 {
    public boolean handlesCropAndRotation;

    @Override
    public void f() {

        ExoPlayer player = (ExoPlayer) c;
        VideoSize size = player.getVideoSize();
        int width = size.width;
        int height = size.height;

        int orientation = 1;

        // The rotation is only read when the surface does not apply it on its own.
        if (width != 0 && height != 0 && !handlesCropAndRotation) {

            Format format = player.getVideoFormat();
            Objects.requireNonNull(format);
            int degrees = format.rotationDegrees;

            try {
                orientation = A_2.a(degrees);
            } catch (IllegalArgumentException unused) {
            }
        }

        // Despite the variable name, this value is the media duration.
        long position = ((ExoPlayer) c).getDuration();
        d.z(width, height, position, A_2.d(orientation));
    }

    public PlayerStatsListener(ExoPlayer player, g_2 callbacks) {
        super(player, callbacks);
    }
}
