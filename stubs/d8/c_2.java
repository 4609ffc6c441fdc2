// Stand-in for the camera library's camera factory, named under this alias: a is its camera coordinator.
package d8;

public class c_2 {
    public final Object a;

    public c_2(Object coordinator) {
        this.a = coordinator;
    }
}
