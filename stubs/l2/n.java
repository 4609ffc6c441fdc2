// Stand-in for media3 DiscardingTrackOutput (an optimized-build alias of a library internal).
package l2;

public class n implements G_2 {
}
