/*
 * Defines start, a bad-state check, recovery and the text that describes that recovery.
 */
package app.recovery

/** Something that can start and, when it finds itself in a bad state, recover from it. */
interface Recoverable {
    fun start()
    fun isInBadState(): Boolean
    fun recover()
    fun recoveryMessage(): String
}
