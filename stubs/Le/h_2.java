// Stand-in for Flutter engine handler (an optimized-build alias of a library internal).
package Le;

public class h_2 {
}
