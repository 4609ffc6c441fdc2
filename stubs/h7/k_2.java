// Stand-in for Firebase owner of pending TaskCompletionSources (an optimized-build alias of a library internal).
package h7;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final Object f = new Object();
    public final List e = new ArrayList();
}
