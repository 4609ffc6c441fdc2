// Stand-in for Firebase Sessions component built from its dependency (an optimized-build alias of a library internal).
package T8;
public class K_2 {
    public final W_2 dependency;
    public K_2(W_2 dependency) {
        this.dependency = dependency;
    }
}
