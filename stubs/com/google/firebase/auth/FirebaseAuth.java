// Stand-in for Firebase Auth's FirebaseAuth with the fields the merged code reads (a: app, e: backend, i: tenant id): Firebase is not served by the registry.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<Object, FirebaseAuth> INSTANCES = new HashMap<>();

    public final Object a;
    public final Backend e = new Backend();
    public String i;

    private FirebaseAuth(Object app) { this.a = app; }

    public static synchronized FirebaseAuth getInstance(Object app) {
        FirebaseAuth auth = INSTANCES.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app, auth);
        }
        return auth;
    }

    /** The sign-in backend; with no Firebase service present there is no pending sign-in to return. */
    public static class Backend {
        public Object zza(Object app, authmodel.AuthSettings settings, String customToken) {
            return null;
        }
    }

    /** The signed-in user (null when nobody is signed in). */
    public P7.p_2 f;

    /** setTenantId. */
    public void f(String tenantId) {
        this.i = tenantId;
    }
}
