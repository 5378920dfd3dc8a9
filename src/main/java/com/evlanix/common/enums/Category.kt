/*
 * Fixed set of category constants, ordered from media types through personal-data types.
 */
package com.evlanix.common.enums

enum class Category {
    VIDEOS,
    PHOTOS,
    MUSIC,
    OTHER_FILES,
    ROOT,
    CONTACTS,
    CALENDAR,
    CALL_LOGS,
    SMS
}
