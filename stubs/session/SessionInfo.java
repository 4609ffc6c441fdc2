// Stand-in for Firebase Crashlytics' session details (an optimized-build alias; Crashlytics is not served): the session's identifier.
package session;

public class SessionInfo {
    public final String id;

    public SessionInfo(String id) {
        this.id = id;
    }
}
