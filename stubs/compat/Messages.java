// Stand-in for the optimized build's outlined log call: the message written to the log under the tag.
package compat;

public final class Messages {
    private Messages() {
    }

    public static void send(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
