// Stand-in for media3 Loader.UnexpectedLoaderException (an optimized-build alias of a library internal).
package h2;

public class m_2 extends java.io.IOException {
    public m_2(Throwable cause) {
        super(cause);
    }
}
