// Stand-in for the camera library's context helper, named under this alias.
package S3;

import android.content.Context;

public class f_2 {
    /** The application context of the given context. */
    public static Context j(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
