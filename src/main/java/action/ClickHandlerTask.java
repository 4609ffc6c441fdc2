/*
 * Wraps a ClickHandler and an opcode as a no-argument Kotlin function, so that each invoke() call
 * passes the handler to one of six static ClickHandler methods, picked by the opcode, and returns
 * that method's result unchanged.
 */
package action;

import com.moengage.pushbase.internal.action.ClickHandler;

public final class ClickHandlerTask implements kotlin.jvm.functions.Function0 {

    public final int opcode;

    public final ClickHandler handler;

    public ClickHandlerTask(ClickHandler handler, int opcode) {
        this.opcode = opcode;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Opcodes 0 to 4 each pick their own method; 5 and any other value, negative ones too,
        // fall to the default branch.
        switch (this.opcode) {
            case 0:{
                return ClickHandler.a(this.handler);
            }

            case 1:{
                return ClickHandler.e(this.handler);
            }

            case 2:{
                return ClickHandler.h(this.handler);
            }

            case 3:{
                return ClickHandler.c(this.handler);
            }

            case 4:{
                return ClickHandler.d(this.handler);
            }

            default:{
                return ClickHandler.g(this.handler);
            }}
    }

}
