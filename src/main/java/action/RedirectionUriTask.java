/*
 * Binds a RedirectionHandler, a Uri and an opcode into a no-argument Kotlin function whose
 * invoke() hands the handler and Uri to one of two static RedirectionHandler methods and returns
 * the result.
 */
package action;

import android.net.Uri;

import com.moengage.pushbase.internal.action.RedirectionHandler;

public final class RedirectionUriTask implements kotlin.jvm.functions.Function0 {

    public final int opcode;

    public final RedirectionHandler handler;

    public final Uri uri;

    public RedirectionUriTask(RedirectionHandler handler, Uri uri, int opcode) {
        this.opcode = opcode;
        this.handler = handler;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        // Opcode 0 picks the first method; every other value takes the default.
        switch (this.opcode) {
            case 0:{
                return RedirectionHandler.h(this.handler, this.uri);
            }

            default:{
                return RedirectionHandler.j(this.handler, this.uri);
            }}
    }

}
