// Stand-in for a pigeon API registrar / transport holder (messenger b, codec) (an optimized-build alias of a library internal).
package B;

public class y0_2 {
    public Object b;
    public Object codec;

    /** The message codec. */
    public Object B() {
        return codec;
    }
}
