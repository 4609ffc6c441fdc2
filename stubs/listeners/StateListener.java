// Stand-in for CameraX's Observable.Observer (an optimized-build alias of a library internal): told of
// each new value of the state it observes.
package listeners;

/**
 * Has no onError here, unlike CameraX's Observer.
 */
public interface StateListener {
    void onNewData(Object value);
}
