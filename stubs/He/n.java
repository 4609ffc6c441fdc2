// Stand-in for Flutter MessageCodec (an optimized-build alias of a library internal): a codec of the engine's kind.
package He;

public interface n extends io.flutter.plugin.common.MessageCodec<Object> {
}
