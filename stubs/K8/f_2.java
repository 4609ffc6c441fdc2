// Stand-in for Firebase Performance's transport manager (d: send a built metric with the app's process state)
// (Firebase Performance is not served), named under this alias: it keeps what it is given, in order.
package K8;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<M8.t_2> sent = new ArrayList<>();
    public final List<M8.i_2> states = new ArrayList<>();

    public void d(M8.s_2 builder, M8.i_2 appState) {
        sent.add((M8.t_2) builder.b);
        states.add(appState);
    }
}
