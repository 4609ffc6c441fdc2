/*
 * Converts one raw pigeon reply into a Kotlin result value and passes it to the sender's callback.
 * The reply is read as a list: anything that is not a list means the channel was not reached, more
 * than one element means an error, and anything else is success. The kind number matters only for
 * naming the channel in the connection failure.
 */
package webview;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Dart side's answer to one pigeon message from the web view's senders, handed to their
 * callback: Unit when it took the message, a failure when it answered an error list (code,
 * message, details) or nothing at all. {@code kind} names the channel for that failure.
 */
public final class ReplyHandler implements BasicMessageChannel.Reply<Object> {
    /**
     * The callback is held as Object and is invoked only when it is a Function1; otherwise the
     * reply is dropped.
     */
    public final Object callback;
    public final int kind;

    public ReplyHandler(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void reply(Object reply) {
        // createFailure wraps the exception in a failure value, so the callback receives either
        // that or Unit and never has an exception thrown at it.
        Object outcome;
        if (!(reply instanceof List)) {
            outcome = ResultKt.createFailure(new IllegalStateException(
                    "Unable to establish connection on channel: \"" + channel() + "\"."));
        } else if (((List<?>) reply).size() > 1) {
            List<?> error = (List<?>) reply;
            outcome = ResultKt.createFailure(new IllegalStateException(error.get(0) + ": " + error.get(1)));
        } else {
            outcome = Unit.INSTANCE;
        }
        if (callback instanceof Function1) {
            ((Function1<Object, Object>) callback).invoke(outcome);
        }
    }

    /**
     * The numbering skips 5 and 6. Any unlisted kind still gives a readable name that ends in
     * "(reply" plus the number, for example "(reply 5)".
     */
    private String channel() {
        String prefix = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.";
        switch (kind) {
            case 1:
                return prefix + "onReceivedHttpError";
            case 2:
                return prefix + "onLoadResource";
            case 3:
                return prefix + "onReceivedLoginRequest";
            case 4:
                return prefix + "onPageStarted";
            case 7:
                return prefix + "onPageCommitVisible";
            case 8:
                return prefix + "onReceivedRequestError";
            case 9:
                return prefix + "onPageFinished";
            case 10:
                return prefix + "onReceivedHttpAuthRequest";
            case 11:
                return prefix + "onFormResubmission";
            case 12:
                return prefix + "onReceivedSslError";
            case 13:
                return prefix + "onScaleChanged";
            case 14:
                return prefix + "doUpdateVisitedHistory";
            default:
                return prefix + "(reply " + kind + ")";
        }
    }
}
