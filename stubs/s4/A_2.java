// Stand-in for a Glide model-loader cache merged by the optimized build (built with a size) (an optimized-build alias of a library internal).
package s4;

public class A_2 {
    public final int size;

    public A_2(int size) {
        this.size = size;
    }
}
