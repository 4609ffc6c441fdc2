// Stand-in for CameraX CaptureSession state helpers (state ordinal and its name) that the code names under this alias.
package core;

public final class SessionStates {
    private static final String[] NAMES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED"};

    public static int getState(int state) {
        return state;
    }

    public static String describe(int state) {
        return state >= 0 && state < NAMES.length ? NAMES[state] : "UNKNOWN";
    }
}
