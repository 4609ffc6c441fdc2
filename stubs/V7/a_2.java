// Stand-in for GA measurement analytics event listener (x: event with params) (an optimized-build alias of a library internal).
package V7;
import android.os.Bundle;
public interface a_2 {
    void x(Bundle bundle);
}
