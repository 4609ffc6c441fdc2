// Stand-in for media3 DefaultAudioSink's listener told when an audio track was released (a private library internal), named under this alias.
package playback;

import audio.TaskOwner;

public interface ReleaseListener {
    void onReleased(TaskOwner owner);
}
