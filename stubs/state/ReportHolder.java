// Stand-in for a crash reporter's user metadata (Crashlytics is not served), named under this alias: the user id reference and its writer.
package state;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class ReportHolder {
    public final Object reference = new AtomicMarkableReference<String>(null, false);
    public final Object sender;

    public ReportHolder(Object sender) {
        this.sender = sender;
    }
}
