// Stand-in for media3 DataSource (an optimized-build alias of a library internal).
package L1;

public interface h_2 {
}
