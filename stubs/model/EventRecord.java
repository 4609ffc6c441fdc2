// Stand-in for Firebase Crashlytics' report event (an optimized-build alias; Crashlytics is not served): the code only hands it on.
package model;

public class EventRecord {
}
