// Stand-in for Flutter's EventChannel.EventSink (renamed EventSink): the Flutter engine is not on the class path.
package events;

/**
 * Unlike Flutter's EventSink, it has no error or endOfStream.
 */
public interface EventSink {
    void success(Object event);
}
