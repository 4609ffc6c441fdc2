// Stand-in for CameraX FutureCallback (onSuccess / onFailure) (an optimized-build alias of a library internal).
package P;

public interface c_2 {
    void onSuccess(Object result);

    void a(Throwable failure);
}
