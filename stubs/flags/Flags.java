// Stands in for firebase-sessions' SessionSubscriber (Firebase Sessions is not served): the subscriber a session dependency may hold; no member of it is called.
package flags;

public interface Flags {
}
