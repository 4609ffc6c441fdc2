// Stand-in for a freeRASP internal (the process-wide session id) that the code names under this alias.
package platform.bridge;

public final class SessionId {
    public static volatile String value;
}
