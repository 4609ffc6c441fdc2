// Stands in for scratchoff's layout drawer (com.jackpocket:scratchoff, not served): it holds the settings (d) that the controller shares with it.
package j9;

public final class c_2 {
    /** The drawer's settings; X is the shared p8.d_2 value. */
    public final Settings d = new Settings();

    public static final class Settings {
        public p8.d_2 X;
    }
}
