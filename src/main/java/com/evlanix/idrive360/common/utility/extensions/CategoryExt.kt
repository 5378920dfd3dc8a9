/*
 * Ranks categories by a fixed score, from ROOT at 90 down to OTHER_FILES at 10 in steps of ten, so
 * no two listed categories tie and sorting by score gives one fixed order.
 */
package com.evlanix.idrive360.common.utility.extensions

import com.evlanix.common.enums.Category

fun Category.getPoints(): Int {
    // Higher points for ROOT and the non-media categories; any category not listed throws
    // instead of getting a default.
    return when (this) {
        Category.ROOT -> 90
        Category.CONTACTS -> 80
        Category.CALL_LOGS -> 70
        Category.SMS -> 60
        Category.CALENDAR -> 50
        Category.PHOTOS -> 40
        Category.VIDEOS -> 30
        Category.MUSIC -> 20
        Category.OTHER_FILES -> 10
        else -> throw RuntimeException("Points not defined for this category ${this.name}")
    }
}
