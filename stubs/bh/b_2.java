// Stand-in for DataStore ReplaceFileCorruptionHandler (an optimized-build alias of a library internal).
package bh;

public final class b_2 {
    public final Object produceNewData;
    public final int kind;

    public b_2(Object produceNewData, int kind) {
        this.produceNewData = produceNewData;
        this.kind = kind;
    }
}
