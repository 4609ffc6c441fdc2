/*
 * Runs recovery on start only when isInBadState is true, warning with recoveryMessage before
 * calling recover; otherwise start does nothing.
 */
package app.recovery

import diagnostics.warn

abstract class RecoverableStarter : Recoverable {

    override fun start() {
        if (isInBadState()) {
            warn(recoveryMessage())
            recover()
        }
    }

    abstract override fun isInBadState(): Boolean
    abstract override fun recover()
    abstract override fun recoveryMessage(): String
}
