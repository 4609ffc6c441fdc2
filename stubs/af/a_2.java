// Stand-in for video_player_android's ExoPlayerEventListener (an optimized-build alias of a plugin internal):
// once the player is first ready it sends the initialized event (f), and it reports playback errors.
package af;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class a_2 implements Player.Listener {
    /** The player. */
    public final ExoPlayer c;
    /** The callbacks that reach the Dart side. */
    public final P0.g_2 d;
    private boolean initialized;

    protected a_2(ExoPlayer player, P0.g_2 callbacks) {
        this.c = player;
        this.d = callbacks;
    }

    /** Sends the initialized event: size, duration and rotation. */
    public abstract void f();

    @Override
    public void onPlaybackStateChanged(int state) {
        // Only readiness is handled here; the plugin also reports buffering and playback end.
        if (state == Player.STATE_READY && !initialized) {
            initialized = true;
            f();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        d.error("VideoError", "Video player had error " + error, null);
    }
}
