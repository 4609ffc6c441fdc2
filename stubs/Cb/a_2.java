// Stand-in for an unidentified library hand-off of the optimized build (a: run a task for one of its holders),
// named under this alias.
package Cb;

public class a_2 {
    public static void a(a_2 holder, Runnable task, a_2 other) {
        task.run();
    }
}
