// Stand-in for a camera library device quirk that the code names under this alias (a set of models);
// the models it lists are not in the code, so the set is empty.
package R;

import common.Quirk;

import java.util.HashSet;

public class ItemClickListener implements Quirk {
    /** Upper-case Build.MODEL values the quirk applies to. */
    public static final HashSet<String> devices = new HashSet<>();
}
