// Stand-in for Flutter MethodChannel.Result (success) (an optimized-build alias of a library internal).
package Ge;

public interface j_2 {
    void success(Object result);
}
