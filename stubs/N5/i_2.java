// Stand-in for an optimized-build holder value (an optimized-build alias of a library internal).
package N5;

public class i_2 {
}
