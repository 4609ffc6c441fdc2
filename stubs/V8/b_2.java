// Stand-in for Firebase components Provider/Factory (an optimized-build alias of a library internal).
package V8;

public interface b_2 {
    Object get();
}
