// Stand-in for a CameraX futures callback (told when a future chain ends) that the code names under this alias.
package camera;

public interface TaskCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
