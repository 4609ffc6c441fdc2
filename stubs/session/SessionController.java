// Stand-in for androidx.media MediaSessionCompat.MediaSessionImpl as the callback handler uses it.
package session;

import media.ResultCallback;

public interface SessionController {
    SessionHolder getHolder();

    void setCallerInfo(ResultCallback info);

    /** The pending media-button work (Callback.handleMediaPlayPauseIfPendingOnHandler). */
    void runPending();
}
