/*
 * Declares the typed DataStore Preferences keys under which the app's settings are stored. Each
 * key pairs a stored name string with a value type (string, int, long, boolean or string set). The
 * type is fixed by the factory function that creates the key. Any code that reads or writes a
 * setting must use the same key object. The stored names follow no single casing style, and a
 * property's Kotlin name does not have to match its stored name.
 */
package com.evlanix.idrive360.common.utility.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * DataStore compares keys by their stored name, so renaming one of these strings leaves values
 * already written under the old name unreachable rather than moving them.
 */
object PreferenceKeys {

    val USER_NAME = stringPreferencesKey("user_name")
    val PASSWORD = stringPreferencesKey("password")
    val DEVICE_ID = stringPreferencesKey("deviceId")
    val LOGIN_RESPONSE = stringPreferencesKey("loginResponse")

    val APP_PASSWORD = stringPreferencesKey("appPassword")
    val PASSCODE_ERASE_DATA = stringPreferencesKey("passcodeEraseData")
    val WRONG_PASSCODE_COUNT = intPreferencesKey("wrongPasscodeCount")
    val PASSCODE_KEY = stringPreferencesKey("passcodeKey")

    /**
     * A string-set key stores the whole set as one value, so adding a single entry means writing
     * the complete set back.
     */
    val POST_LOGIN_UPLOAD_FILE_URI = stringSetPreferencesKey("post_login_upload_file_uri")
    val PASSCODE = stringPreferencesKey("passcode")
    val IS_PASSCODE_SCREEN_ENABLED = booleanPreferencesKey("isPasscodeScreenEnabled")

    val USE_CELLULAR_DATA = booleanPreferencesKey("USE_CELLULAR_DATA")
    val ALLOW_BACK_BUTTON = booleanPreferencesKey("ALLOW_BACK_BUTTON")
    val AUTO_CAMERA_UPLOAD = booleanPreferencesKey("AUTO_CAMERA_UPLOAD")

    val BACKUP_ON_CHARGE = booleanPreferencesKey("backupOnCharge")
    val SCHEDULE_BACKUP_OPTIONS = stringPreferencesKey("SCHEDULE_BACKUP_OPTIONS")
    /**
     * Long rather than Int, matching the millisecond time taken by the repository's save method;
     * such values would overflow an Int.
     */
    val LAST_TRIGGERED_BACKUP_TIME = longPreferencesKey("LAST_TRIGGERED_BACKUP_TIME")

    val AUTO_BACKUP_PREFERENCES = stringPreferencesKey("AUTO_BACKUP_PREFERENCES")

    val AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS = booleanPreferencesKey("AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS")
    val IS_FIRST_TIME = booleanPreferencesKey("isFirstTime")
    val DATE_PREF = stringPreferencesKey("datePref")

    val THEME_PREF = stringPreferencesKey("themePref")
    val MEDIA_STORE_VERSION_PREF = stringPreferencesKey("mediaStoreVersionPref")
    val FILES_VERSION_PREF = stringPreferencesKey("filesVersionPref")
    /**
     * The stored name "E_TAG" differs from the property name, and lookups go by the stored name
     * only.
     */
    val SEARCH_FILES_E_TAG_PREF = stringPreferencesKey("E_TAG")

    val DEFAULT_SMS_APP = stringPreferencesKey("defaultSmsApp")
    val BEST_NEARBY_SERVER = stringPreferencesKey("nearbyServers")

    /**
     * These version keys and the MD5 keys below hold plain strings, so the ServerFileVersion
     * values the repository exposes have to be converted to and from text.
     */
    val CONTACTS_XML_FILE_VERSION = stringPreferencesKey("ContactsFileVersion")
    val CALENDAR_XML_FILE_VERSION = stringPreferencesKey("CalendarFileVersion")
    val SMS_XML_FILE_VERSION = stringPreferencesKey("SmsFileVersion")
    val CALL_LOGS_XML_FILE_VERSION = stringPreferencesKey("CallLogsFileVersion")

    val CONTACTS_XML_FILE_MD5 = stringPreferencesKey("contactsXmlFileMd5")
    val CALL_LOGS_XML_FILE_MD5 = stringPreferencesKey("callLogsXmlFileMd5")
    val CALENDAR_XML_FILE_MD5 = stringPreferencesKey("calendarXmlFileMd5")
    val SMS_XML_FILE_MD5 = stringPreferencesKey("smsXmlFileMd5")

    val UPLOAD_STATUS_INFO = stringPreferencesKey("UploadStatusInfo")

    val PRIVACY_POLICY = booleanPreferencesKey("privacyPolicy")

    val APP_RATING_DIALOG_SHOWN = booleanPreferencesKey("ratingDialogShown")

    val USER_QUOTA = stringPreferencesKey("user_quota")

    val FIRST_TIME_LOGGED_IN = booleanPreferencesKey("first_time_logged_in")
}
