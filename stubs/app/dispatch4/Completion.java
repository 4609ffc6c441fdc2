// Stand-in for CameraX encoder's callback as DispatchTask posts it (an optimized-build alias of a library internal): told one
// event, by kind.
package app.dispatch4;

public interface Completion {
    void complete(int kind);
}
