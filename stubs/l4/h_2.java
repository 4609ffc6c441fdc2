// Stand-in for Glide Options (an optimized-build alias of a library internal).
package l4;

public class h_2 {
}
