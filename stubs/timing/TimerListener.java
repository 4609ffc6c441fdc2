// Stands in for the play-services-measurement session-timer type that DispatchAdapter implements (checkForeground, onSessionTick, startSession); no member of it is called through this type.
package timing;

public interface TimerListener {
}
