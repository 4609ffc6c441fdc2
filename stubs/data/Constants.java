// Stand-in for a WorkManager internal tag constant that the code names under this alias.
package data;

public final class Constants {
    public static final String TAG = "WM-Data";
}
