// Stand-in for a merged library runnable / channel reply of the optimizing build; kind picks the job
// and target must be what that kind casts to. 9: the reply of webview_flutter_android's
// removeStrongReference call, handed to its RemovalCallback. 26: an EventEmitter's emit job.
package tasks;

import emitter.EventEmitter;

import io.flutter.plugin.common.BasicMessageChannel;

import webview.RemovalCallback;

public final class DeferredAction implements Runnable, BasicMessageChannel.Reply<Object> {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((EventEmitter) target).emit();
        }
    }

    @Override
    public void reply(Object reply) {
        if (kind == 9) {
            ((RemovalCallback) target).onResult(reply);
        }
    }
}
