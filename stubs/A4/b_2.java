// Stand-in for an optimized-build holder value (an optimized-build alias of a library internal).
package A4;

public class b_2 {
}
