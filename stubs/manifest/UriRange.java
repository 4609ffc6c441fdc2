// Stand-in for media3-dash RangedUri: media3-dash is not on the class path.
package manifest;

public class UriRange {
    public final long start;
    public final long length;
    public UriRange(long start, long length) { this.start = start; this.length = length; }
}
