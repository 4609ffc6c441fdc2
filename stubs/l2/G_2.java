// Stand-in for media3 TrackOutput (an optimized-build alias of a library internal).
package l2;

public interface G_2 {
}
