// Stand-in for media3 RtspRequest (b: method, c: headers) (an optimized-build alias of a library internal).
package Z1;

public class A_2 {
    public int b;
    public n c;
}
