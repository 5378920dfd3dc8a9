/*
 * Declares the contract for reading and writing the user's persisted state: passcode and lock
 * settings, the login response, backup and upload options, server and version bookkeeping, and
 * one-off flags. Most reads return a Flow, which yields nothing until it is collected. Writes are
 * suspend functions that must run in a coroutine. Some reads are suspend themselves, while media
 * details, MD5 values and isFreshLogin return plain values instead of a Flow.
 */
package com.evlanix.idrive360.common.utility.prefs

import android.net.Uri
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.model.UploadCount
import com.evlanix.idrive360.upload.model.UploadStatusInfo
import kotlinx.coroutines.flow.Flow

interface UserRepo {
    // App Password
    suspend fun savePasscode(passcode: String)
    /**
     * Suspend even though it only returns a Flow, so the caller needs a coroutine to get the
     * stream and must then collect it. The nullable result has to be handled.
     */
    suspend fun getPasscode(): Flow<String?>

    suspend fun savePasscodeKey(passcodeKey: String)
    fun getPasscodeKey(): Flow<String?>
    val erasedPasscodeData: Flow<String?>
    suspend fun saveErasedPasscodeData(erasePasscode: String)
    /**
     * A non-null Int stream, unlike the nullable strings around it, so an implementation must emit
     * a value even when nothing has been saved.
     */
    val wrongPasscodeCount: Flow<Int>
    suspend fun saveWrongPasscodeCount(wrongPasscodeCount: Int)

    suspend fun saveIsPasscodeScreenEnabled(isPasscodeScreenEnabled: Boolean)
    fun getIsPasscodeScreenEnabled(): Flow<Boolean>

    // Login
    val loginResponse: Flow<LoginResponse?>
    suspend fun saveLoginResponse(loginResponse: LoginResponse)
    suspend fun clearAllPreferences()

    // Settings
    suspend fun saveAllowBackButton(allowBackButton: Boolean)
    fun getAllowBackButton(): Flow<Boolean>
    /**
     * An overload pair: calling with a Boolean reaches the suspend setter, and calling with no
     * argument reaches the Flow getter.
     */
    suspend fun useCellularData(useCellularData: Boolean)
    fun useCellularData(): Flow<Boolean>
    fun isAutoCameraUpload(): Flow<Boolean>
    suspend fun autoCameraUpload(upload: Boolean)
    suspend fun autoCameraUploadIncludeVideos(includeVideos: Boolean)
    fun autoCameraUploadIncludeVideos(): Flow<Boolean>
    suspend fun saveMediaStoreVersion(version: String)
    suspend fun getMediaStoreVersion(): Flow<String?>
    suspend fun getFilesVersion(): Flow<String?>
    /**
     * Takes no argument, so the new files version is worked out by the implementation rather than
     * supplied by the caller.
     */
    suspend fun updateFilesVersion()
    suspend fun getETag(): Flow<String?>
    suspend fun saveETag(eTag: String)

    suspend fun getIsFirstTime(): Flow<Boolean?>
    suspend fun saveIsFirstTime(isFirstTime: Boolean)
    /**
     * Returns a single Boolean after suspending rather than a stream.
     */
    suspend fun isFreshLogin(): Boolean
    suspend fun getDatePref(): Flow<String>
    suspend fun saveDatePref(datePref: String)

    val themePref: Flow<Theme>
    suspend fun saveThemePref(themeMode: Theme)

    suspend fun setScheduleBackup(backupOptions: ScheduleBackupOptions)
    suspend fun clearScheduleBackup()
    val scheduleBackup: Flow<ScheduleBackupOptions?>

    suspend fun setBackupOnCharge(backupOnCharge: Boolean)
    suspend fun clearChargeBackup()
    fun isBackupOnCharge(): Flow<Boolean>

    suspend fun saveLastTriggeredBackupTime(timeInMillis: Long)
    suspend fun clearLastTriggeredBackupTime()
    /**
     * Non-null Long even though a clear method exists, so an implementation must choose a value to
     * emit when none is stored.
     */
    val lastTriggeredBackupTime: Flow<Long>

    suspend fun saveAutoBackupPreferences(preference: AutoBackupPreferences)
    val autoBackupPreferences: Flow<AutoBackupPreferences?>
    suspend fun clearAutoBackupPreferences()

    /**
     * Neither suspend nor Flow, so the list is set and read back directly, without a coroutine or
     * collection.
     */
    fun setMediaDetails(mediaDetails: List<BrowserFolderFile>)
    fun getMediaDetails():  List<BrowserFolderFile>
    suspend fun saveDefaultSMSApp(defaultSMSApp: String)
    fun getDefaultSMSApp(): Flow<String>
    suspend fun clearDefaultSMSApp()

    suspend fun saveBestNearByServer(serverAddress: String)
    val bestNearByServer: Flow<String>
    suspend fun savePrevContactXmlVersion(version: ServerFileVersion)
    val prevContactXmlVersion: Flow<ServerFileVersion?>
    suspend fun savePrevCalenderXmlVersion(version: ServerFileVersion)
    val prevCalenderXmlVersion: Flow<ServerFileVersion?>
    suspend fun savePrevSMSXmlVersion(version: ServerFileVersion)
    val prevSMSXmlVersion: Flow<ServerFileVersion?>
    suspend fun savePrevCallLogsXmlVersion(version: ServerFileVersion)
    val prevCallLogsXmlVersion: Flow<ServerFileVersion?>

    /**
     * Synchronous and keyed by Category. saveMd5 and getSavedMd5 refer to the same value only when
     * given the same Category, and the getter's String? result must be null-checked.
     */
    fun saveMd5(category: Category, md5: String)
    fun getSavedMd5(category: Category): String?
    suspend fun saveUploadAllStatus(category: Category, uploadCount: UploadCount)
    suspend fun getUploadCount(category: Category): UploadCount
    suspend fun getUploadAllStatus(): Flow<UploadStatusInfo?>
    suspend fun clearUploadStatus()
    /**
     * Takes Uri objects, but the matching flow yields strings. Each Uri must therefore be stored
     * as text, and callers that need Uri values have to parse them back.
     */
    suspend fun savePostLoginUploadFileUri(uris: Set<Uri>)
    val postLoginUploadFileUri: Flow<Set<String>?>
    suspend fun clearPostLoginUploadFileUri()

    /**
     * The Boolean? stream can carry null as well as true and false, so callers must handle all
     * three cases.
     */
    suspend fun saveAcceptPrivacyPolicy(accepted: Boolean)
    suspend fun getAcceptPrivacyPolicy(): Flow<Boolean?>

    suspend fun saveQuota(quota: String)
    val quota: Flow<String?>

    suspend fun saveRateDialogShown(shown: Boolean)
    suspend fun getRateDialogShown(): Flow<Boolean?>
}
