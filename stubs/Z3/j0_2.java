// Stand-in for a plugin-registry holder (a: registry of plugins with engine a; b: pending task) (an optimized-build alias of a library internal).
package Z3;

public class j0_2 {
    public Registry a = new Registry();
    public Task b = new Task();

    public static class Registry {
        public Engine a = new Engine();
        public java.util.List<Object> items = new java.util.ArrayList<>();

        /** The registered items. */
        public Iterable<Object> a() {
            return items;
        }
    }

    public static class Engine {
        public Deferred l;

        public void x(Object work) {
        }
    }

    public static class Deferred {
        public boolean done;

        public boolean b() {
            return done;
        }
    }

    public static class Task {
        public boolean a;
        public Object b;
        public Object c;
        public Object d;
        public Object e;
    }
}
