// Stand-in for video_player_android's ExoPlayerProvider (an optimized-build alias of a plugin internal; the
// Flutter plugin is not served by the registry): it builds the media3 player.
package bf;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public class e_2 {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    public ExoPlayer a() {
        return new ExoPlayer.Builder(context).build();
    }
}
