// Stand-in for media3 runnable posted to the chunk output owner (an optimized-build alias of a library internal).
package Z1;

public final class o_2 implements Runnable {
    public final r_2 owner;
    public final int kind;

    public o_2(r_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
