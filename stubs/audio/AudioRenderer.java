// Stand-in for media3 MediaCodecAudioRenderer's private event dispatcher field (renamed AudioRenderer).
package audio;

import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public class AudioRenderer {
    public EventDispatcher eventDispatcher = new EventDispatcher();

    public static class EventDispatcher {
        public Handler handler;
        public AudioRendererEventListener listener;
    }
}
