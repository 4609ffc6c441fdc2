// Stand-in for CameraX CaptureSession internals (lock, state, opened-session holder, reopen) that the code names under this alias.
package core;

public class TaskRequest {
    public final Object lock = new Object();
    public int state;
    public final Holder holder = new Holder();

    public void reopen() {
    }

    public static class Holder {
        public Object handle;
    }
}
