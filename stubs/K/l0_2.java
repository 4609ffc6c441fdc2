// Stand-in for CameraX state observable (b: owner with observer set e; f: observer set) (an optimized-build alias of a library internal).
package K;

public class l0_2 {
    public Owner b = new Owner();
    public java.util.Collection<Object> f = new java.util.HashSet<>();

    public static class Owner {
        public java.util.Collection<Object> e = new java.util.HashSet<>();
    }
}
