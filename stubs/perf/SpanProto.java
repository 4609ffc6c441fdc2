// Stand-in for the Firebase Perf PerfSession proto that the code names under this alias.
package perf;

public class SpanProto {
    public final Object session;

    public SpanProto(Object session) {
        this.session = session;
    }
}
