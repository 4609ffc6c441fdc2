// Stand-in for a Firebase component's local preference store (built from a context) that the code names under this alias.
package localdata;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalStore {
    public final SharedPreferences preferences;

    public LocalStore(Context context) {
        this.preferences = context.getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }
}
