// Stand-in for the futures library's safe future around a callback completer, named under this alias
// (b is the delegate future).
package m0;

public class l_2 {
    public java.util.concurrent.Future<?> b;
}
