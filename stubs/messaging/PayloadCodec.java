// Stand-in for Flutter's MessageCodec (renamed PayloadCodec): the Flutter engine is not on the class path.
package messaging;

public class PayloadCodec {
}
