/*
 * Creation is lazy with double-checked locking; the volatile field lets the unlocked first read
 * see a fully built instance.
 */
package com.evlanix.idrive360.common.utility.extensions

/**
 * Base for companion objects that hand out one instance built from the first argument given.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                // Dropping the creator frees whatever its lambda captured.
                creator = null
            }
        }
}
