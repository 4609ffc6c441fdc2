// Stand-in for a media3 audio event-dispatch lambda: kind 4 delivers an audio sink error to the listener.
package audio;

public class DispatchTask implements Runnable {
    private final AudioRenderer.EventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public DispatchTask(AudioRenderer.EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && dispatcher.listener != null) {
            dispatcher.listener.onAudioSinkError(error);
        }
    }
}
