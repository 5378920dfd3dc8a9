package com.evlanix.common.utils

import android.os.Build

/** Checks of the running device's Android version. */
object Version {
    fun isLessThanN() = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
    fun isMarshmallowPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    fun isNougatPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    fun isOreoPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    fun isQPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    fun isSPlus() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
