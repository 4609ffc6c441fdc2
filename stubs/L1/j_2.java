// Stand-in for media3 DataSource input stream (an optimized-build alias of a library internal).
package L1;

public class j_2 {
}
