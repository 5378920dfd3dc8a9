/*
 * Holds, for each permission context, three string ids: a rationale title, a rationale
 * description, and the text shown when the user has to grant access from the settings screen.
 * Unlike CategoryUIResources, every property is a required val, so each entry carries all three
 * ids and none use a -1 placeholder.
 */
package com.evlanix.idrive360.dashboard.enums

import androidx.annotation.StringRes
import com.evlanix.idrive360.R

/**
 * The arguments are positional, so each entry lists its ids in the order title, description,
 * settings text.
 */
enum class PermissionUIText(
    @StringRes val rationalTitle: Int,
    @StringRes val rationalDesc: Int,
    @StringRes val gotoSettingsDesc: Int
) {
    STORAGE_TEXT(
        R.string.storage_read_rational_title,
        R.string.storage_read_rational_desc,
        R.string.storage_read_goto_settings_desc
    ),
    PHOTOS_TEXT(
        R.string.photos_read_rational_title,
        R.string.photos_read_rational_desc,
        R.string.photos_read_goto_settings_desc
    ),
    VIDEOS_TEXT(
        R.string.videos_read_rational_title,
        R.string.videos_read_rational_desc,
        R.string.videos_read_goto_settings_desc
    ),
    CONTACTS_TEXT(
        R.string.contacts_read_rational_title,
        R.string.contacts_read_rational_desc,
        R.string.contacts_read_goto_settings_desc
    ),
    CALENDAR_TEXT(
        R.string.calendar_read_rational_title,
        R.string.calendar_read_rational_desc,
        R.string.calendar_read_goto_settings_desc
    ),
    CALL_LOGS_TEXT(
        R.string.call_logs_read_rational_title,
        R.string.call_logs_read_rational_desc,
        R.string.call_logs_read_goto_settings_desc
    ),
    SMS_TEXT(
        R.string.sms_read_rational_title,
        R.string.sms_read_rational_desc,
        R.string.sms_read_goto_settings_desc
    ),
    /**
     * SCHEDULE_TEXT covers scheduling rather than reading a data type, as its ids lack the read
     * prefix.
     */
    SCHEDULE_TEXT(
        R.string.schedule_rational_title,
        R.string.schedule_rational_desc,
        R.string.schedule_goto_settings_desc
    ),
    /**
     * DEFAULT_TEXT gives generic wording for a context that none of the other entries covers.
     */
    DEFAULT_TEXT(
        R.string.default_rational_title,
        R.string.default_rational_desc,
        R.string.default_goto_settings_desc
    );
}
