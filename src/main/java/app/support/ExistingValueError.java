/*
 * Reports an attempt to overwrite a value that is already set, carrying that value and quoting it
 * in its message.
 */
package app.support;

import app.flags.Flags;
import app.flags.Outcome;
import app.model.Item;
import app.scratch.ScratchCardCountsCallback;
import app.state.Status;
import app.text.MessageSource;

import java.util.HashMap;

public final class ExistingValueError implements Failure, MessageSource {
    /**
     * The value that was already in place; its toString ends up in getMessage.
     */
    public final Object value;


    public ExistingValueError(Object obj) {
        this.value = obj;
    }

    @Override
    public String getMessage() {
        // A value of 42 gives: attempted to overwrite the existing value '42'.
        return "attempted to overwrite the existing value '" + this.value + "'";
    }

    public static Outcome fail(Status status) {
        new ScratchCardCountsCallback();
        new HashMap<>();
        throw null;
    }

    /**
     * Returns Flags.DEFAULT only after item.value has been dereferenced.
     */
    public Flags handle(Item item) {
        // Fails with a NullPointerException when the item carries no value.
        item.value.getClass();
        item.value.getClass();
        return Flags.DEFAULT;
    }

    /**
     * With no value given, a fresh Object is stored, so the message quotes Object's default
     * toString.
     */
    public ExistingValueError() {
        this.value = new Object();
    }
}
