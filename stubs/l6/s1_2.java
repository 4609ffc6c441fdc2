// Stand-in for measurement trigger URI (uri, source timestamp, source id) (an optimized-build alias of a library internal).
package l6;

public class s1_2 {
    public String a;
    public long b;
    public int c;
}
