/*
 * Holds a RedirectionHandler and an opcode as a no-argument Kotlin function; each invoke() call
 * passes the handler to one of ten static RedirectionHandler methods, picked by the opcode, and
 * returns that method's result unchanged.
 */
package action;

import com.moengage.pushbase.internal.action.RedirectionHandler;

public final class RedirectionHandlerTask implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction, so every invoke() on one instance reaches the same method.
     */
    public final int opcode;

    public final RedirectionHandler handler;

    public RedirectionHandlerTask(RedirectionHandler handler, int opcode) {
        this.opcode = opcode;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // Opcodes 0 to 8 each map to a named method; 9 and any other value, negative ones too,
        // fall to the default branch.
        switch (this.opcode) {
            case 0:{
                return RedirectionHandler.l(this.handler);
            }

            case 1:{
                return RedirectionHandler.d(this.handler);
            }

            case 2:{
                return RedirectionHandler.g(this.handler);
            }

            case 3:{
                return RedirectionHandler.k(this.handler);
            }

            case 4:{
                return RedirectionHandler.c(this.handler);
            }

            case 5:{
                return RedirectionHandler.i(this.handler);
            }

            case 6:{
                return RedirectionHandler.b(this.handler);
            }

            case 7:{
                return RedirectionHandler.a(this.handler);
            }

            case 8:{
                return RedirectionHandler.e(this.handler);
            }

            default:{
                return RedirectionHandler.m(this.handler);
            }}
    }

}
