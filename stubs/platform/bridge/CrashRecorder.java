// Stand-in for Firebase Crashlytics' session report coordinator (an optimized-build alias; Crashlytics is not served): the persister that its disk worker hands a non-fatal event to.
package platform.bridge;

public class CrashRecorder {
    public final Object persister;

    public CrashRecorder(Object persister) {
        this.persister = persister;
    }
}
