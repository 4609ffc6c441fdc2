// Stand-in for an engine-side task value (an optimized-build alias of a library internal).
package Z3;

public class i0_2 {
    /** Which of the two hidden strings to decode. */
    public boolean a;
}
