/*
 * An unchecked exception whose only content is the action name, passed as its message, with no
 * cause attached.
 */
package errors;

/**
 * Thrown where an action cannot give a value; the message names the action.
 */
public class ActionException extends RuntimeException {
    public ActionException(String action) {
        super(action);
    }
}
