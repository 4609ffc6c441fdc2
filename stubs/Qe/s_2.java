// Stand-in for firebase_auth pigeon channel handler (api, which method) (an optimized-build alias of a library internal).
package Qe;
public class s_2 {
    public final Object api;
    public final int kind;
    public s_2(Object api, int kind) {
        this.api = api;
        this.kind = kind;
    }
}
