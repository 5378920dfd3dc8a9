/*
 * Wraps a value for single delivery: getContentIfNotHandled yields it once, then null; peekContent
 * always returns it.
 */
package com.evlanix.idrive360.common.utils

open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
