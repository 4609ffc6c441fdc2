/*
 * Extends the d_2 subscription contract with checks on an a_2 message's triggers, one of which
 * matches the message against a collection of strings.
 */
package app.messaging;

import hc.a_2;

import java.util.Collection;

import tb.d_2;

public interface MessageTriggerSource extends d_2 {
    @Override
    boolean getHasSubscribers();

    @Override
    void subscribe(Object obj);

    @Override
    void unsubscribe(Object obj);

    boolean isTriggerOnMessage(a_2 message, Collection<String> collection);

    boolean messageHasOnlyDynamicTriggers(a_2 message);

    boolean evaluateMessageTriggers(a_2 message);
}
