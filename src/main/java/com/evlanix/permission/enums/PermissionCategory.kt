/*
 * Permission groups that PermissionHelper turns into runtime permissions or settings screens.
 */
package com.evlanix.permission.enums

enum class PermissionCategory {
    PHOTOS, VIDEOS, MUSIC, MEDIA, MANAGE_STORAGE, CONTACTS, CALENDAR, CALL_LOGS, SMS, NOTIFICATIONS, SCHEDULE
}
