/*
 * Binds a ClickHandler, a NotificationPayload and an opcode into a no-argument Kotlin function
 * whose invoke() passes the handler and payload to one of two static ClickHandler methods.
 */
package action;

import com.moengage.pushbase.internal.action.ClickHandler;
import com.moengage.pushbase.model.NotificationPayload;

public final class ClickPayloadTask implements kotlin.jvm.functions.Function0 {

    public final int opcode;

    public final ClickHandler handler;

    public final NotificationPayload payload;

    public ClickPayloadTask(ClickHandler handler, NotificationPayload payload, int opcode) {
        this.opcode = opcode;
        this.handler = handler;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Only opcode 0 selects the first method; every other value, not just 1, goes to the
        // default one.
        switch (this.opcode) {
            case 0:{
                return ClickHandler.i(this.handler, this.payload);
            }

            default:{
                return ClickHandler.b(this.handler, this.payload);
            }}
    }

}
