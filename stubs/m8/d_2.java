// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (a object encoders, b value encoders, c fallback
// encoder, d ignore null values) (an optimized-build alias of a library class that no registry serves).
package m8;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Class<?>, Object> a = new HashMap<>();
    public final Map<Class<?>, Object> b = new HashMap<>();
    public Object c;
    public boolean d;
}
