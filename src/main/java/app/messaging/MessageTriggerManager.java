/*
 * Gives the l_2 base a factory that builds a new MessageTrigger on each invoke; the constructor
 * passes the shared Factory instance and the remaining arguments as written.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vb.l_2;

public class MessageTriggerManager extends l_2 {

    /**
     * Keeps no state, so the single INSTANCE can be shared; super(0) declares arity zero to match
     * Function0.
     */
    public static final class Factory extends Lambda implements Function0 {
        public static final Factory INSTANCE = new Factory();

        public Factory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final MessageTrigger invoke() {
            return new MessageTrigger();
        }
    }

    public MessageTriggerManager() {
        super(Factory.INSTANCE, null, null, 6, null);
    }
}
