// Stand-in for a CameraX executor hand-off of the optimized build (kind 27: hands a list future to its completer)
// (CameraX is not served), named under this alias.
package B;

public class i_2 implements Runnable {
    public final int kind;
    public final P.j_2 future;
    public final m0.i_2 completer;

    public i_2(int kind, P.j_2 future, m0.i_2 completer) {
        this.kind = kind;
        this.future = future;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.b(future);
    }
}
