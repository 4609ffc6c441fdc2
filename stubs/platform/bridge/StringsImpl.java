// Stand-in for an internal of the security plugin's check engine (the file-system check, with its own name for the hidden-string decoder and its
// list of hidden patterns) that the code names under this alias.
package platform.bridge;

import java.util.ArrayList;
import java.util.List;

public class StringsImpl extends Strings {
    /** The patterns the check looks for: hidden strings, so none is held here. */
    public static final List<String> j = new ArrayList<>();

    /** The hidden-string decoder under this class's name: it decodes nothing. */
    public static void v(byte[] data, byte[] key) {
        decode(data, key);
    }
}
