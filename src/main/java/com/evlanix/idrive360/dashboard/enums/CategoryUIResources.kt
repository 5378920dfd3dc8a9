/*
 * Bundles the drawable and string resource ids that the dashboard shows for each backup Category,
 * and get picks the entry for a category. Properties an entry leaves out keep the default -1, so
 * -1 means the category has no such message or icon. The four file categories (photos, videos,
 * music, other files) set unprotected and selected texts but no success or in-progress messages.
 * The contacts, calendar, SMS and call log entries set success and in-progress messages but no
 * unprotected or selected texts.
 */
package com.evlanix.idrive360.dashboard.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R

/**
 * Every property is a var on a shared enum constant, so assigning one changes it for every user of
 * that constant for the life of the process. -1 is not a usable resource id, so check for it
 * before resolving a string or drawable.
 */
enum class CategoryUIResources(
    @DrawableRes var categoryIcon: Int,
    @StringRes var categoryTitle: Int,
    @StringRes var unprotectedText: Int = -1,
    @StringRes var selectedText: Int = -1,
    @StringRes var allProtected: Int = -1,
    @StringRes var backUpSuccess: Int = -1,
    @StringRes var backUpFailed: Int = -1,
    @StringRes var backingUpMsg: Int = -1,
    @StringRes var emptyMsg: Int = -1,
    @StringRes var enablePermissionMsg: Int = -1
) {
    /**
     * Photos, videos and other files share the same generic failure and permission strings.
     */
    PHOTOS_RESOURCES(
        categoryIcon = R.drawable.photos_icon_backup_all_screen,
        categoryTitle = R.string.photos,
        unprotectedText = R.string.photos_unprotected,
        selectedText = R.string.photos_selected,
        allProtected = R.string.photos_up_to_date,
        backUpFailed = R.string.files_backup_failed,
        emptyMsg = R.string.empty_photos,
        enablePermissionMsg = R.string.files_permission_error,
    ), VIDEOS_RESOURCES(
        categoryIcon = R.drawable.video_icon_backup_all_screen,
        categoryTitle = R.string.videos,
        unprotectedText = R.string.videos_unprotected,
        selectedText = R.string.videos_selected,
        allProtected = R.string.videos_up_to_date,
        backUpFailed = R.string.files_backup_failed,
        emptyMsg = R.string.empty_videos,
        enablePermissionMsg = R.string.files_permission_error
    ),
    /**
     * Music sets no backUpFailed, so that property stays -1, unlike the other file categories.
     */
    MUSIC_RESOURCES(
        categoryIcon = R.drawable.music_icon_backup_all_screen,
        categoryTitle = R.string.music,
        unprotectedText = R.string.music_unprotected,
        selectedText = R.string.music_selected,
        allProtected = R.string.music_files_up_to_date,
        emptyMsg = R.string.empty_music,
        enablePermissionMsg = R.string.files_permission_error
    ),
    OTHER_FILES_RESOURCES(
        categoryIcon = R.drawable.other_files_icon_backup_all_screen,
        categoryTitle = R.string.other_files,
        unprotectedText = R.string.other_files_unprotected,
        selectedText = R.string.other_files_selected,
        allProtected = R.string.other_files_up_to_date,
        backUpFailed = R.string.files_backup_failed,
        emptyMsg = R.string.empty_other_files,
        enablePermissionMsg = R.string.files_permission_error
    ),
    /**
     * ROOT has no icon (-1) and no unprotected or selected text. It reuses the other-files strings
     * for its up-to-date and empty messages.
     */
    ROOT_RESOURCES(
        categoryIcon = -1,
        categoryTitle = R.string.root_title,
        allProtected = R.string.other_files_up_to_date,
        backUpFailed = R.string.files_backup_failed,
        emptyMsg = R.string.empty_other_files,
        enablePermissionMsg = R.string.files_permission_error
    ),
    /**
     * Each of the data categories below has its own failure and permission-error strings, not the
     * shared files ones.
     */
    CONTACTS_RESOURCES(
        categoryIcon = R.drawable.contact_icon_backup_all_screen,
        categoryTitle = R.string.contacts,
        allProtected = R.string.contacts_up_to_date,
        backUpSuccess = R.string.backed_up_contacts,
        backUpFailed = R.string.contacts_backup_failed,
        backingUpMsg = R.string.backing_up_contacts,
        emptyMsg = R.string.empty_contacts,
        enablePermissionMsg = R.string.contact_permission_error
    ),
    CALENDAR_RESOURCES(
        categoryIcon = R.drawable.calendar_icon_backup_all_screen,
        categoryTitle = R.string.calendar,
        allProtected = R.string.events_up_to_date,
        backUpSuccess = R.string.backed_up_calendar_events,
        backUpFailed = R.string.events_backup_failed,
        backingUpMsg = R.string.backing_up_calendar_events,
        emptyMsg = R.string.empty_calendar,
        enablePermissionMsg = R.string.calendar_permission_error
    ),
    SMS_RESOURCES(
        categoryIcon = R.drawable.sms_icon_backup_all_screen,
        categoryTitle = R.string.sms,
        allProtected = R.string.sms_up_to_date,
        backUpSuccess = R.string.backed_up_sms,
        backUpFailed = R.string.sms_backup_failed,
        backingUpMsg = R.string.backing_up_sms,
        emptyMsg = R.string.empty_sms,
        enablePermissionMsg = R.string.sms_permission_error
    ),
    CALL_LOGS_RESOURCES(
        categoryIcon = R.drawable.call_logs_icon_backup_all_screen,
        categoryTitle = R.string.call_logs,
        allProtected = R.string.call_logs_up_to_date,
        backUpSuccess = R.string.backed_up_call_logs,
        backUpFailed = R.string.call_logs_backup_failed,
        backingUpMsg = R.string.backing_up_call_logs,
        emptyMsg = R.string.empty_call_logs,
        enablePermissionMsg = R.string.call_logs_permission_error
    );

    companion object {
        /**
         * The when expression maps each of the nine listed Category values to its entry. Any other
         * value reaches the else branch and throws RuntimeException instead of returning a default
         * entry.
         */
        fun get(category: Category): CategoryUIResources {
            return when (category) {
                Category.PHOTOS -> PHOTOS_RESOURCES
                Category.VIDEOS -> VIDEOS_RESOURCES
                Category.MUSIC -> MUSIC_RESOURCES
                Category.OTHER_FILES -> OTHER_FILES_RESOURCES
                Category.ROOT -> ROOT_RESOURCES
                Category.CONTACTS -> CONTACTS_RESOURCES
                Category.CALENDAR -> CALENDAR_RESOURCES
                Category.SMS -> SMS_RESOURCES
                Category.CALL_LOGS -> CALL_LOGS_RESOURCES
                else -> throw RuntimeException("Category undefined")
            }
        }
    }
}
