// Stand-in for Crashlytics worker holder (b.a: submit) (an optimized-build alias of a library internal).
package Y7;

public class e_2 {
    public Worker b = new Worker();

    public static class Worker {
        /** Runs the work. */
        public void a(Runnable work) {
            work.run();
        }
    }
}
