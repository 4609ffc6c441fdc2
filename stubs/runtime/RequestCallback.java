// Stand-in for the value that the engagement SDK's request log messages name, under this alias (no caller shows its class or members).
package runtime;

public class RequestCallback {
}
