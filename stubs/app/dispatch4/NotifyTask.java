// Stand-in for a merged CameraX runnable of the optimized build that tells an encoder callback one event (its kind).
package app.dispatch4;

public final class NotifyTask implements Runnable {
    private final Completion completion;
    private final int kind;

    public NotifyTask(Completion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        completion.complete(kind);
    }
}
