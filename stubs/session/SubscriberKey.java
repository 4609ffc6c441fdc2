// Stands in for Firebase Sessions' SessionSubscriber.Name (Firebase Sessions is not served): the name a session subscriber registers under.
package session;

public enum SubscriberKey {
    CRASHLYTICS, PERFORMANCE
}
