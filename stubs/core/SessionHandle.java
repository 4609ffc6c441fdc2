// Stand-in for a CameraX capture-session internal (the opened session handle) that the code names under this alias.
package core;

public class SessionHandle {
    public void release() {
    }
}
