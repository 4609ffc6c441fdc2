// Stand-in for Guava's ImmutableListMultimap.Builder as used by media3 RTSP headers (renamed MultiValueBuilder).
package builders;

public class MultiValueBuilder {
    public Object entries;
    public MultiValueBuilder(int kind) {}
}
