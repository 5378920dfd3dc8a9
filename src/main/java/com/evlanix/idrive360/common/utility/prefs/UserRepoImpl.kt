package com.evlanix.idrive360.common.utility.prefs

import android.app.Application
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.constants.PREFERENCES_NAME_USER
import com.evlanix.idrive360.common.utility.constants.PREFERENCES_NEVER_DELETE
import com.evlanix.idrive360.common.utility.extensions.fromJsonString
import com.evlanix.idrive360.common.utility.extensions.toJsonString
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.model.UploadCount
import com.evlanix.idrive360.upload.model.UploadStatusInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class UserRepoImpl(private val context: Application) : UserRepo {

    companion object {

        // Define dataStore in application context
        // This is used to store data for the current user.
        private val Application.prefsDataStore: DataStore<Preferences> by preferencesDataStore(
            name = PREFERENCES_NAME_USER
        )

        // Define NeverDelete datastore in application context
        //  This is used in case user logs out, removes, app data
        // we don't want to remove some data like theme, privacy policy,
        // rate dialog shown flag, etc.
        private val Application.prefsNeverDelete: DataStore<Preferences> by preferencesDataStore(
            name = PREFERENCES_NEVER_DELETE,
        )
    }

    override var mediaDetails: List<BrowserFolderFile> = emptyList()

    /**
     * These MD5 values live only in memory. They are lost when the process ends and are not
     * removed by clearAllPreferences.
     */
    private var contactsXmlFileMd5: String? = null
    private var callLogsXmlFileMd5: String? = null
    private var calendarXmlFileMd5: String? = null
    private var smsXmlFileMd5: String? = null

    //Clear all the prefs from the user preferences file
    override suspend fun clearAllPreferences() {
        // This only clears the user store. Values in prefsNeverDelete, such as theme, privacy
        // policy and the rate dialog flag, are kept.
        context.prefsDataStore.edit { preferences ->
            preferences.clear()
        }
    }

    //Get flow for the prefs for the parameter
    override suspend fun getIsFirstTime(): Flow<Boolean> {
        // An unset flag reads as true, so a new install or a cleared store counts as a first run.
        return context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map { preferences ->
                preferences[PrefKeys.PREFS_ISFIRSTIME] ?: true
            }
    }

    //Save the prefs for the parameter
    override suspend fun saveIsFirstTime(isFirstTime: Boolean) {
        context.prefsDataStore.edit { preferences ->
            preferences[PrefKeys.PREFS_ISFIRSTIME] = isFirstTime
        }
    }

    //Get flow for the prefs for the parameter
    override suspend fun getETag(): Flow<String?> {
        return context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map { preferences ->
                preferences[PrefKeys.PREF_ETAG]
            }
    }

    override suspend fun saveETag(eTag: String) {
        context.prefsDataStore.edit { preferences ->
            //Save eTag in dataStore
            preferences[PrefKeys.PREF_ETAG] = eTag
        }
    }

    /**
     * A new Gson is created for each emission. With no stored response, fromJson is given a null
     * string and the flow emits null.
     */
    override fun getLoginResponse(): Flow<LoginResponse?> {
        return context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map { preferences ->
                val gson = Gson()
                val loginResponseString = preferences[PrefKeys.PREF_LOGIN_RESPONSE]
                gson.fromJson(loginResponseString, LoginResponse::class.java)
            }
    }

    //Save the prefs for the parameter
    override suspend fun saveLoginResponse(loginResponse: LoginResponse) {
        context.prefsDataStore.edit { preferences ->
            //Save loginResponse in dataStore
            val gson = Gson()
            val loginResponseString = gson.toJson(loginResponse)
            preferences[PrefKeys.PREF_LOGIN_RESPONSE] = loginResponseString
        }
    }

    /**
     * An unset version falls back to the initial files version constant. updateFilesVersion does
     * not use this fallback and reads the raw stored value.
     */
    override suspend fun getFilesVersion(): Flow<String?> {
        return context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map { preferences ->
                //Get files version from dataStore
                // If the preference is not set, return the initial files version
                preferences[PrefKeys.PREF_FILES_VERSION] ?: AppConstants.INITIAL_FILES_VERSION
            }
    }

    override fun getPrevContactXmlVersion(): Flow<ServerFileVersion> {
        return context.prefsDataStore.data
            .catch {
                emitDefaultPreferences(it)
            }.map { preferences ->
                preferences[PrefKeys.PREF_PREV_CONTACT_XML_VERSION]
                    ?: AppConstants.DEFAULT_SERVER_FILE_VERSION
            }
    }

    override suspend fun savePrevContactXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { preferences ->
            preferences[PrefKeys.PREF_PREV_CONTACT_XML_VERSION] = version
        }
    }

    /**
     * Call logs, calendar and SMS fall back to INITIAL_PREV_XML_VERSION, while contacts fall back
     * to AppConstants.DEFAULT_SERVER_FILE_VERSION.
     */
    override fun getPrevCallLogsXmlVersion(): Flow<ServerFileVersion> {
        return context.prefsDataStore.data
            .catch {
                emitDefaultPreferences(it)
            }.map { preferences ->
                preferences[PrefKeys.PREF_PREV_CALL_LOGS_XML_VERSION] ?: INITIAL_PREV_XML_VERSION
            }
    }

    override suspend fun savePrevCallLogsXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { preferences ->
            preferences[PrefKeys.PREF_PREV_CALL_LOGS_XML_VERSION] = version
        }
    }

    override fun getPrevCalenderXmlVersion(): Flow<ServerFileVersion> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { preferences ->
            preferences[PrefKeys.PREF_PREV_CALENDER_XML_VERSION] ?: INITIAL_PREV_XML_VERSION
        }
    }

    override suspend fun savePrevCalenderXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { preferences ->
            preferences[PrefKeys.PREF_PREV_CALENDER_XML_VERSION] = version
        }
    }

    override fun getPrevSMSXmlVersion(): Flow<ServerFileVersion> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { preferences ->
            preferences[PrefKeys.PREF_PREV_SMS_XML_VERSION] ?: INITIAL_PREV_XML_VERSION
        }
    }

    override suspend fun savePrevSMSXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { preferences ->
            preferences[PrefKeys.PREF_PREV_SMS_XML_VERSION] = version
        }
    }

    /**
     * An unset media store version reads as the string "10", not null, even though the return type
     * allows null.
     */
    override suspend fun getMediaStoreVersion(): Flow<String?> {
        return context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map { preferences ->
                //Get media store version from dataStore
                // If the preference is not set, return 10 as the default value
                preferences[PrefKeys.PREF_MEDIA_STORE_VERSION] ?: "10"
            }
    }

    override suspend fun saveMediaStoreVersion(version: String) {
        context.prefsDataStore.edit { preferences ->
            //Save media store version in dataStore
            preferences[PrefKeys.PREF_MEDIA_STORE_VERSION] = version
        }
    }

    override suspend fun autoCameraUploadIncludeVideos(includeVideos: Boolean) {
        context.prefsDataStore.edit { preferences ->
            //Save include videos in dataStore
            preferences[PrefKeys.PREF_AUTO_CAM_UPL_INCLUDE_VIDEOS] = includeVideos
        }
    }

    override fun autoCameraUploadIncludeVideos(): Flow<Boolean> {
        return context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map {
                //Get include videos from dataStore
                // If the preference is not set, return false as the default value
                it[PrefKeys.PREF_AUTO_CAM_UPL_INCLUDE_VIDEOS] ?: false
            }
    }

    /**
     * Reads the flag once and sets it on the first call, so only the first call after the user
     * prefs are cleared returns true; every later call returns false until clearAllPreferences
     * removes the flag.
     */
    override suspend fun isFreshLogin(): Boolean {
        val alreadyLoggedIn = context.prefsDataStore.data
            .catch { emitDefaultPreferences(it) }
            .map {
                //Get already logged in flag from dataStore
                // If the preference is not set, return false as the default value
                it[PrefKeys.PREF_FRESH_LOGIN_ALREADY_LOGGED_IN] ?: false
            }.firstOrNull()

        // firstOrNull gives null when the flow emits nothing, and that case is treated like an
        // unset flag, so it also counts as a fresh login.
        return if (alreadyLoggedIn == true)
            false
        else {
            context.prefsDataStore.edit { it[PrefKeys.PREF_FRESH_LOGIN_ALREADY_LOGGED_IN] = true }
            true
        }
    }

    /**
     * Only the four XML-backed categories have a slot here; any other category throws, while
     * getSavedMd5 returns null for the same categories.
     */
    override fun saveMd5(category: Category, md5: String) {
        when (category) {
            Category.CONTACTS -> contactsXmlFileMd5 = md5
            Category.CALL_LOGS -> callLogsXmlFileMd5 = md5
            Category.CALENDAR -> calendarXmlFileMd5 = md5
            Category.SMS -> smsXmlFileMd5 = md5
            else -> throw RuntimeException("Can't find MD5 preference for $category")
        }
    }

    override fun getSavedMd5(category: Category): String? {
        return when (category) {
            Category.CONTACTS -> contactsXmlFileMd5
            Category.CALL_LOGS -> callLogsXmlFileMd5
            Category.CALENDAR -> calendarXmlFileMd5
            Category.SMS -> smsXmlFileMd5
            else -> null
        }
    }

    override suspend fun saveLastTriggeredBackupTime(timeInMillis: Long) {
        context.prefsDataStore.edit {
            it[PrefKeys.PREF_LAST_TRIGGERED_BACKUP_TIME] = timeInMillis
        }
    }

    override suspend fun clearLastTriggeredBackupTime() {
        context.prefsDataStore.edit {
            it.remove(PrefKeys.PREF_LAST_TRIGGERED_BACKUP_TIME)
        }
    }

    /**
     * A missing time reads as 0, so callers cannot tell "never triggered" apart from a stored 0.
     */
    override fun getLastTriggeredBackupTime(): Flow<Long> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map {
            it[PrefKeys.PREF_LAST_TRIGGERED_BACKUP_TIME] ?: 0
        }
    }

    /**
     * Merges the new URIs into the stored set instead of replacing it, so repeated calls build up
     * the set. A URI already present is kept once because the set compares the string form.
     */
    override suspend fun savePostLoginUploadFileUri(uris: Set<Uri>) {

        // The read and the write happen in separate steps, so two saves running at the same time
        // can lose each other's URIs.
        val uriSet = getPostLoginUploadFileUri().firstOrNull()

        val newUriSet = mutableSetOf<String>()

        uriSet?.let {
            newUriSet.addAll(uriSet)
        }

        uris.forEach { newUriSet.add(it.toString()) }

        context.prefsDataStore.edit {
            it[PrefKeys.PREF_POST_LOGIN_UPLOAD_FILE_URI] = newUriSet
        }
    }

    override suspend fun clearPostLoginUploadFileUri() {
        context.prefsDataStore.edit {
            it.remove(PrefKeys.PREF_POST_LOGIN_UPLOAD_FILE_URI)
        }
    }

    override fun getPostLoginUploadFileUri(): Flow<Set<String>?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map {
            it[PrefKeys.PREF_POST_LOGIN_UPLOAD_FILE_URI]
        }
    }

    /**
     * Privacy policy consent goes to the never-delete store, so clearAllPreferences does not reset
     * it.
     */
    override suspend fun saveAcceptPrivacyPolicy(accepted: Boolean) {
        context.prefsNeverDelete.edit { pref ->
            pref[PrefKeys.PREF_ACCEPTED_PRIVACY_POLICY] = accepted
        }
    }

    override suspend fun getAcceptPrivacyPolicy(): Flow<Boolean?> {
        return context.prefsNeverDelete.data
            .catch {
                emitDefaultPreferences(it)
            }.map { preference ->
                preference[PrefKeys.PREF_ACCEPTED_PRIVACY_POLICY]
            }
    }

    /**
     * The rate dialog flag is also kept in the never-delete store, so logging out does not show
     * the dialog again.
     */
    override suspend fun saveRateDialogShown(shown: Boolean) {
        context.prefsNeverDelete.edit { pref ->
            pref[PrefKeys.PREF_IS_RATE_DIALOG_SHOWN] = shown
        }
    }

    override suspend fun getRateDialogShown(): Flow<Boolean?> {
        return context.prefsNeverDelete.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_IS_RATE_DIALOG_SHOWN]
        }
    }

    override suspend fun setBackupOnCharge(backupOnCharge: Boolean) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_BACKUP_ON_CHARGE] = backupOnCharge
        }
    }

    override fun isBackupOnCharge(): Flow<Boolean?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_BACKUP_ON_CHARGE]
        }
    }

    override suspend fun clearChargeBackup() {
        context.prefsDataStore.edit { pref ->
            pref.remove(PrefKeys.PREF_BACKUP_ON_CHARGE)
        }
    }

    /**
     * Only the option's value is stored. The key type decides how it is turned back into
     * ScheduleBackupOptions when read.
     */
    override suspend fun setScheduleBackup(backupOptions: ScheduleBackupOptions) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_SCHEDULE_BACKUP] = backupOptions.value
        }
    }

    override fun getScheduleBackup(): Flow<ScheduleBackupOptions?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_SCHEDULE_BACKUP]
        }
    }

    override suspend fun clearScheduleBackup() {
        context.prefsDataStore.edit { pref ->
            pref.remove(PrefKeys.PREF_SCHEDULE_BACKUP)
        }
    }

    override suspend fun useCellularData(useCellular: Boolean) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_USE_CELLULAR_DATA] = useCellular
        }
    }

    override fun useCellularData(): Flow<Boolean?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_USE_CELLULAR_DATA]
        }
    }

    override suspend fun autoCameraUpload(upload: Boolean) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.AUTO_CAMERA_UPLOAD] = upload
        }
    }

    override fun isAutoCameraUpload(): Flow<Boolean?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.AUTO_CAMERA_UPLOAD]
        }
    }

    override suspend fun getDatePref(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_DATE_FORMAT]
        }
    }

    override suspend fun saveDatePref(datePref: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_DATE_FORMAT] = datePref
        }
    }

    /**
     * A missing or unknown stored key falls back to LIGHT, so a SYSTEM or DARK choice only holds
     * as long as the key strings match the ones written in saveThemePref.
     */
    override fun getThemePref(): Flow<Theme> {
        return context.prefsNeverDelete.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_THEME]
        }.map {
            when (it) {
                AppConstants.KEY_LIGHT_THEME -> Theme.LIGHT
                AppConstants.KEY_DARK_THEME -> Theme.DARK
                AppConstants.KEY_FOLLOW_SYSTEM -> Theme.SYSTEM
                else -> Theme.LIGHT
            }
        }
    }

    /**
     * Theme is kept in the never-delete store, so it survives clearAllPreferences. saveThemePref
     * and getThemePref must both use this store.
     */
    override suspend fun saveThemePref(themeMode: Theme) {
        context.prefsNeverDelete.edit {
            val themeKey = when (themeMode) {
                Theme.LIGHT -> AppConstants.KEY_LIGHT_THEME
                Theme.DARK -> AppConstants.KEY_DARK_THEME
                Theme.SYSTEM -> AppConstants.KEY_FOLLOW_SYSTEM
            }
            it[PrefKeys.PREF_THEME] = themeKey
        }
    }

    override fun getQuota(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_QUOTA]
        }
    }

    override suspend fun saveQuota(quota: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_QUOTA] = quota
        }
    }

    /**
     * A missing value yields null, so toLong()?.plus(1) is null and toString() stores the text
     * "null"; a stored value that is not a whole number makes toLong() throw inside the edit,
     * which then writes nothing. Example: "41" becomes "42".
     */
    override suspend fun updateFilesVersion() {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_FILES_VERSION] =
                (pref[PrefKeys.PREF_FILES_VERSION]?.toLong()?.plus(1)).toString()
        }
    }

    override fun getBestNearByServer(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_BEAR_NEAR_SERVER]
        }
    }

    override suspend fun saveBestNearByServer(serverAddress: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_BEAR_NEAR_SERVER] = serverAddress
        }
    }

    override fun getDefaultSMSApp(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_DEFAULT_SMS_APP]
        }
    }

    override suspend fun saveDefaultSMSApp(defaultSMSApp: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_DEFAULT_SMS_APP] = defaultSMSApp
        }
    }

    override suspend fun clearDefaultSMSApp() {
        context.prefsDataStore.edit { pref ->
            pref.remove(PrefKeys.PREF_DEFAULT_SMS_APP)
        }
    }

    /**
     * This is a read, change and write across two steps, not one edit block, so two saves running
     * at once can both read the same status and the later write drops the other's category.
     */
    override suspend fun saveUploadAllStatus(
        category: Category,
        uploadCount: UploadCount
    ) {
        // The map gives a new UploadStatusInfo when nothing is stored, so first() always has a
        // value here and the first save starts from an empty status.
        val uploadStatus = getUploadAllStatus().first()

        when (category) {
            Category.CONTACTS -> uploadStatus.contactStatus = uploadCount
            Category.CALL_LOGS -> uploadStatus.callLogsStatus = uploadCount
            Category.CALENDAR -> uploadStatus.calendarStatus = uploadCount
            Category.SMS -> uploadStatus.smsStatus = uploadCount
            Category.PHOTOS -> uploadStatus.photosStatus = uploadCount
            Category.VIDEOS -> uploadStatus.videosStatus = uploadCount
            Category.MUSIC -> uploadStatus.musicStatus = uploadCount
            Category.OTHER_FILES -> uploadStatus.otherFilesStatus = uploadCount
            Category.ROOT -> uploadStatus.rootStatus = uploadCount
            else -> {}
        }

        context.prefsDataStore.edit {
            it[PrefKeys.UPLOAD_ALL_STATUS] = uploadStatus
        }
    }

    override suspend fun getUploadAllStatus(): Flow<UploadStatusInfo> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.UPLOAD_ALL_STATUS] ?: UploadStatusInfo()
        }
    }

    /**
     * Returns an empty UploadCount when nothing is stored or the stored field is null, but throws
     * for categories not listed, such as SMS, even though saveUploadAllStatus stores an SMS
     * status.
     */
    override suspend fun getUploadCount(category: Category): UploadCount {
        val uploadInfo = getUploadAllStatus().firstOrNull()
        AppLogger.log("UploadStatus getUploadCount: ${uploadInfo?.toJsonString()}")

        if (uploadInfo != null) {
            return when (category) {
                Category.CONTACTS -> uploadInfo.contactStatus
                Category.CALL_LOGS -> uploadInfo.callLogsStatus
                Category.CALENDAR -> uploadInfo.calendarStatus
                Category.PHOTOS -> uploadInfo.photosStatus
                Category.VIDEOS -> uploadInfo.videosStatus
                Category.MUSIC -> uploadInfo.musicStatus
                Category.OTHER_FILES -> uploadInfo.otherFilesStatus
                Category.ROOT -> uploadInfo.rootStatus
                else -> throw RuntimeException("Not maintaining $category category status count.")
            } ?: UploadCount()
        }

        return UploadCount()
    }

    override suspend fun clearUploadStatus() {
        context.prefsDataStore.edit {
            it.remove(PrefKeys.UPLOAD_ALL_STATUS)
        }
    }

    override fun getErasedPasscodeData(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_ERASE_PASSCODE]
        }
    }

    override suspend fun saveErasedPasscodeData(erasePasscode: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_ERASE_PASSCODE] = erasePasscode
        }
    }

    override fun getWrongPasscodeCount(): Flow<Int?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_WRONG_PASSCODE_COUNT]
        }
    }

    override suspend fun saveWrongPasscodeCount(wrongPasscodeCount: Int) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_WRONG_PASSCODE_COUNT] = wrongPasscodeCount
        }
    }

    override suspend fun getPasscode(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_PASSCODE]
        }
    }

    override suspend fun savePasscode(passcode: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_PASSCODE] = passcode
        }
    }

    override fun getPasscodeKey(): Flow<String?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_PASSCODE_KEY]
        }
    }

    override suspend fun savePasscodeKey(passcodeKey: String) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_PASSCODE_KEY] = passcodeKey
        }
    }

    override suspend fun saveIsPasscodeScreenEnabled(isPasscodeScreenEnabled: Boolean) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_PASSCODE_ENABLED] = isPasscodeScreenEnabled
        }
    }

    override fun getIsPasscodeScreenEnabled(): Flow<Boolean?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_PASSCODE_ENABLED]
        }
    }

    override suspend fun saveAllowBackButton(allowBackButton: Boolean) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_ALLOW_BACK_BUTTON] = allowBackButton
        }
    }

    override fun getAllowBackButton(): Flow<Boolean?> {
        return context.prefsDataStore.data.catch {
            emitDefaultPreferences(it)
        }.map { pref ->
            pref[PrefKeys.PREF_ALLOW_BACK_BUTTON]
        }
    }

    /**
     * Stored as a JSON string, so fields added or renamed in AutoBackupPreferences change what
     * older stored JSON decodes to.
     */
    override suspend fun saveAutoBackupPreferences(preference: AutoBackupPreferences) {
        context.prefsDataStore.edit { pref ->
            pref[PrefKeys.PREF_AUTO_BACKUP_PREFERENCES] = preference.toJsonString()
        }
    }

    /**
     * An unset key gives null to fromJsonString, and the flow emits whatever that extension
     * returns for null.
     */
    override fun getAutoBackupPreferences(): Flow<AutoBackupPreferences?> {
        return context.prefsDataStore.data
            .catch {
                emitDefaultPreferences(it)
            }.map {
                it[PrefKeys.PREF_AUTO_BACKUP_PREFERENCES].fromJsonString<AutoBackupPreferences>()
            }
    }

    override suspend fun clearAutoBackupPreferences() {
        context.prefsDataStore.edit { pref -> pref.remove(PrefKeys.PREF_AUTO_BACKUP_PREFERENCES) }
    }

}
