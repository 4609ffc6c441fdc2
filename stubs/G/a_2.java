// Stand-in for the camera library's camera coordinator, named under this alias: b is the operating
// mode, c its mode listeners (K.B_2), d the active concurrent cameras.
package G;

import java.util.ArrayList;

public class a_2 {
    public int b = 0;
    public final ArrayList<Object> c = new ArrayList<>();
    public final ArrayList<Object> d = new ArrayList<>();
}
