// Stand-in for firebase_auth pigeon AuthPigeonFirebaseApp (a: appName, b: tenantId) (an optimized-build alias of a library internal).
package Qe;
public class o_2 {
    public String a;
    public String b;
}
