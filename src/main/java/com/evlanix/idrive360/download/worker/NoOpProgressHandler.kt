/*
 * A progress callback that ignores every value it receives.
 */
package com.evlanix.idrive360.download.worker

object NoOpProgressHandler : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // do nothing
    }
}
