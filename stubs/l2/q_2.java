// Stand-in for media3 ExtractorOutput (endTracks, seekMap, track) (an optimized-build alias of a library internal).
package l2;

public interface q_2 {
    void p();

    void r(A_2 seekMap);

    G_2 x(int id, int type);
}
