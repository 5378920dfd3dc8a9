/*
 * Persists per-user settings and state in two Preferences DataStores and keeps a few values only
 * in memory. Every read returns a cold Flow. It is built by wrapping a store's data flow in catch
 * with a per-key error handler, then in a per-key mapping helper, so each collection reads the
 * store as it is then. Every write goes through DataStore.edit, which applies the change
 * atomically and suspends until it is stored. Theme, privacy-policy and rate-dialog values live in
 * the never-delete store, apart from the user store that clearAllPreferences edits.
 */
package com.evlanix.idrive360.common.utility.prefs

import android.app.Application
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.constants.PREFERENCES_NAME_USER
import com.evlanix.idrive360.common.utility.constants.PREFERENCES_NEVER_DELETE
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
import kotlinx.coroutines.flow.flowOf

/**
 * Each method only picks a store and a key helper; key names, defaults and JSON conversion live in
 * the helpers it calls. A reader and its writer must use the same store to see each other's
 * values.
 */
class UserRepoImpl(private val context: Application) : UserRepo {

    /**
     * The delegates sit in the companion so the process holds a single DataStore per file name.
     * DataStore fails when two live instances open the same file, so these names must not be
     * declared again elsewhere.
     */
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

    /**
     * Held in memory only and never written to either store, so it starts empty for each new
     * instance and clearAllPreferences does not touch it.
     */
    private var mediaDetails: List<BrowserFolderFile> = emptyList()

    override fun setMediaDetails(mediaDetails: List<BrowserFolderFile>) {
        // Stores the reference as passed; no copy is made here.
        this.mediaDetails = mediaDetails
    }

    override fun getMediaDetails(): List<BrowserFolderFile> = mediaDetails

    /**
     * The four MD5 fields live only in memory, so they read null on a new instance and are
     * untouched by clearAllPreferences. saveMd5 and getSavedMd5 map categories onto them.
     */
    private var contactsXmlFileMd5: String? = null
    private var callLogsXmlFileMd5: String? = null
    private var calendarXmlFileMd5: String? = null
    private var smsXmlFileMd5: String? = null

    //Clear all the prefs from the user preferences file
    override suspend fun clearAllPreferences() {
        // Only the user store is edited here, so anything written to the never-delete store stays.
        context.prefsDataStore.edit { it.clearAllPreferences() }
    }

    //Get flow for the prefs for the parameter
    override suspend fun getIsFirstTime(): Flow<Boolean> =
        IsFirstTimeFlow(context.prefsDataStore.data.catch { handleIsFirstTimeError(this, it) })

    //Save the prefs for the parameter
    override suspend fun saveIsFirstTime(isFirstTime: Boolean) {
        // edit suspends until the change is stored, so a read started after this call returns sees
        // the new value.
        context.prefsDataStore.edit { it.saveIsFirstTime(isFirstTime) }
    }

    //Get flow for the prefs for the parameter
    override suspend fun getETag(): Flow<String> =
        ETagFlow(context.prefsDataStore.data.catch { ETagErrorHandler()(this, it) })

    override suspend fun saveETag(eTag: String) {
        context.prefsDataStore.edit { it.saveETag(eTag) }
    }

    /**
     * With no stored response the flow emits null.
     */
    override val loginResponse: Flow<LoginResponse?>
        get() = LoginResponseFlow(context.prefsDataStore.data.catch { catchLoginResponse(it) })

    //Save the prefs for the parameter
    override suspend fun saveLoginResponse(loginResponse: LoginResponse) {
        context.prefsDataStore.edit { it.saveLoginResponse(loginResponse) }
    }

    /**
     * FilesVersion has no setter taking a value; it is written only by updateFilesVersion.
     */
    override suspend fun getFilesVersion(): Flow<String> =
        FilesVersionFlow(context.prefsDataStore.data.catch { FilesVersionErrorHandler()(this, it) })

    /**
     * Each XML version is kept as JSON under its own category key; an unset version reads as null.
     */
    override val prevContactXmlVersion: Flow<ServerFileVersion?>
        get() = PrevContactXmlVersionFlow(context.prefsDataStore.data.catch {
            // The handler object is invoked with the FlowCollector and the Throwable, so it has
            // what it needs to emit a fallback value or rethrow.
            PrevContactXmlVersionErrorHandler()(this, it)
        })

    override suspend fun savePrevContactXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { it.savePrevContactXmlVersion(version) }
    }

    override val prevCallLogsXmlVersion: Flow<ServerFileVersion?>
        get() = PrevCallLogsXmlVersionFlow(context.prefsDataStore.data.catch {
            PrevCallLogsXmlVersionErrorHandler()(this, it)
        })

    override suspend fun savePrevCallLogsXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { it.savePrevCallLogsXmlVersion(version) }
    }

    /**
     * Here the handler object is passed straight to catch rather than through a lambda, so it must
     * itself have catch's action shape: collector receiver plus Throwable.
     */
    override val prevCalenderXmlVersion: Flow<ServerFileVersion?>
        get() = PrevCalenderXmlVersionFlow(context.prefsDataStore.data.catch(PrevCalenderXmlVersionCatch()))

    override suspend fun savePrevCalenderXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { it.savePrevCalenderXmlVersion(version) }
    }

    override val prevSMSXmlVersion: Flow<ServerFileVersion?>
        get() = PrevSmsXmlVersionFlow(context.prefsDataStore.data.catch {
            PrevSmsXmlVersionErrorHandler()(this, it)
        })

    override suspend fun savePrevSMSXmlVersion(version: ServerFileVersion) {
        context.prefsDataStore.edit { it.savePrevSMSXmlVersion(version) }
    }

    override suspend fun getMediaStoreVersion(): Flow<String?> =
        MediaStoreVersionFlow(context.prefsDataStore.data.catch { catchMediaStoreVersion(it) })

    override suspend fun saveMediaStoreVersion(version: String) {
        context.prefsDataStore.edit { it.saveMediaStoreVersion(version) }
    }

    /**
     * Same name as the reader below; this suspend overload writes, the non-suspend one returns the
     * flow.
     */
    override suspend fun autoCameraUploadIncludeVideos(includeVideos: Boolean) {
        context.prefsDataStore.edit { it.setAutoCameraUploadIncludeVideos(includeVideos) }
    }

    /**
     * If emitEmptyOnIoError emits nothing, the flow just completes: first() on it would throw,
     * while firstOrNull() gives null.
     */
    override fun autoCameraUploadIncludeVideos(): Flow<Boolean> =
        AutoCameraUploadIncludeVideosFlow(context.prefsDataStore.data.catch { emitEmptyOnIoError(it) })

    /**
     * A missing value, false, or a flow that ends empty all count as a fresh login. Example:
     * stored true gives false with no write; nothing stored gives true after FreshLoginEdit runs.
     */
    override suspend fun isFreshLogin(): Boolean {
        val alreadyLoggedIn =
            FreshLoginFlow(context.prefsDataStore.data.catch(AlreadyLoggedInCatch())).firstOrNull()

        // Comparing with true is needed because firstOrNull yields Boolean?; both null and false
        // take the else branch.
        return if (alreadyLoggedIn == true)
            false
        else {
            // The read above and this edit are separate DataStore calls. The edit completes before
            // true is returned.
            context.prefsDataStore.edit(FreshLoginEdit())
            true
        }
    }

    /**
     * Only the four XML categories have an MD5 slot. Any other category throws RuntimeException
     * here, while getSavedMd5 answers null for the same categories.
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

    /**
     * Null means either an unsupported category or that saveMd5 has not run for it on this
     * instance.
     */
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
        // Stored in the user store, the same store lastTriggeredBackupTime reads.
        context.prefsDataStore.edit { it.saveLastTriggeredBackupTime(timeInMillis) }
    }

    override suspend fun clearLastTriggeredBackupTime() {
        context.prefsDataStore.edit { it.clearLastTriggeredBackupTime() }
    }

    /**
     * A missing time reads as -1.
     */
    override val lastTriggeredBackupTime: Flow<Long>
        get() = LastTriggeredBackupTimeFlow(context.prefsDataStore.data.catch {
            handleLastTriggeredBackupTimeError(this, it)
        })

    /**
     * Appends to the stored set rather than replacing it. Example: stored {"a"} plus uris a and b
     * saves {"a","b"}, because each Uri becomes a string via toString and the set drops the
     * duplicate.
     */
    override suspend fun savePostLoginUploadFileUri(uris: Set<Uri>) {

        // Reads through the public flow, so its catch handler applies. Null, from nothing stored
        // or no emission, just means there is nothing to merge.
        val uriSet = postLoginUploadFileUri.firstOrNull()

        val newUriSet = mutableSetOf<String>()

        uriSet?.let {
            newUriSet.addAll(uriSet)
        }

        // The read above and the edit below are separate steps, so the merge covers what was
        // stored when firstOrNull returned.
        uris.forEach { newUriSet.add(it.toString()) }

        context.prefsDataStore.edit { it.savePostLoginUploadFileUri(newUriSet) }
    }

    override suspend fun clearPostLoginUploadFileUri() {
        // ClearPostLoginUploadFileUriEdit is built, then invoked on the MutablePreferences that
        // edit supplies.
        context.prefsDataStore.edit { ClearPostLoginUploadFileUriEdit()(it) }
    }

    override val postLoginUploadFileUri: Flow<Set<String>?>
        get() = PostLoginUploadFileUriFlow(context.prefsDataStore.data.catch(PostLoginUploadFileUriCatch()))

    override suspend fun saveAcceptPrivacyPolicy(accepted: Boolean) {
        // Written to the never-delete store, so getAcceptPrivacyPolicy must read that same store,
        // as it does below.
        context.prefsNeverDelete.edit(SaveAcceptPrivacyPolicyEdit(accepted))
    }

    override suspend fun getAcceptPrivacyPolicy(): Flow<Boolean> =
        AcceptPrivacyPolicyFlow(context.prefsNeverDelete.data.catch {
            AcceptPrivacyPolicyErrorHandler()(this, it)
        })

    override suspend fun saveRateDialogShown(shown: Boolean) {
        // The rate-dialog flag also goes to the never-delete store, matching getRateDialogShown.
        context.prefsNeverDelete.edit { it.saveRateDialogShown(shown) }
    }

    override suspend fun getRateDialogShown(): Flow<Boolean> =
        RateDialogShownMapFlow(context.prefsNeverDelete.data.catch { rateDialogShownCatch(it) })

    override suspend fun setBackupOnCharge(backupOnCharge: Boolean) {
        context.prefsDataStore.edit { it.setBackupOnCharge(backupOnCharge) }
    }

    /**
     * Charging-backup flag reads and writes both use the user store; clearChargeBackup edits the
     * same store.
     */
    override fun isBackupOnCharge(): Flow<Boolean> =
        BackupOnChargeFlow(context.prefsDataStore.data.catch(BackupOnChargeCatch()))

    override suspend fun clearChargeBackup() {
        context.prefsDataStore.edit { it.clearChargeBackup() }
    }

    /**
     * The options are stored as one JSON string and read back into ScheduleBackupOptions.
     */
    override suspend fun setScheduleBackup(backupOptions: ScheduleBackupOptions) {
        context.prefsDataStore.edit { it.setScheduleBackup(backupOptions) }
    }

    override val scheduleBackup: Flow<ScheduleBackupOptions?>
        get() = ScheduleBackupMapFlow(context.prefsDataStore.data.catch { scheduleBackupCatch(it) })

    override suspend fun clearScheduleBackup() {
        // The clear edit object is invoked with the current MutablePreferences inside edit.
        context.prefsDataStore.edit { ClearScheduleBackupEdit()(it) }
    }

    override suspend fun useCellularData(useCellularData: Boolean) {
        context.prefsDataStore.edit { it.setUseCellularData(useCellularData) }
    }

    /**
     * Non-suspend overload that returns the flow; the suspend overload with a Boolean writes the
     * value.
     */
    override fun useCellularData(): Flow<Boolean> =
        UseCellularDataFlow(context.prefsDataStore.data.catch { useCellularDataCatch(it) })

    override suspend fun autoCameraUpload(upload: Boolean) {
        context.prefsDataStore.edit { it.setAutoCameraUpload(upload) }
    }

    /**
     * Upload-on-camera and include-videos are separate keys, each written by its own edit.
     */
    override fun isAutoCameraUpload(): Flow<Boolean> =
        AutoCameraUploadFlow(context.prefsDataStore.data.catch { handleAutoCameraUploadError(it) })

    override suspend fun getDatePref(): Flow<String> =
        DatePrefFlow(context.prefsDataStore.data.catch { catchDatePref(it) })

    override suspend fun saveDatePref(datePref: String) {
        context.prefsDataStore.edit { it.saveDatePref(datePref) }
    }

    /**
     * A missing or unknown stored name falls back to MODE_DEFAULT.
     */
    override val themePref: Flow<Theme>
        get() = ThemeMapFlow(ThemePrefMapFlow(context.prefsNeverDelete.data.catch { handleThemePrefError(it) }))

    /**
     * Theme is kept in the never-delete store, so it survives clearAllPreferences. saveThemePref
     * and themePref must both use this store.
     */
    override suspend fun saveThemePref(themeMode: Theme) {
        context.prefsNeverDelete.edit { it.saveThemePref(themeMode) }
    }

    /**
     * Nullable, so callers must handle a quota that has never been saved.
     */
    override val quota: Flow<String?>
        get() = UserQuotaFlow(context.prefsDataStore.data.catch { UserQuotaErrorHandler()(this, it) })

    override suspend fun saveQuota(quota: String) {
        context.prefsDataStore.edit { it.saveQuota(quota) }
    }

    override suspend fun updateFilesVersion() {
        // Takes no value; whatever the helper writes is computed inside the edit block from the
        // stored state at that moment, with no separate read first.
        context.prefsDataStore.edit { it.updateFilesVersion() }
    }

    override val bestNearByServer: Flow<String>
        get() = BestNearByServerFlow(context.prefsDataStore.data.catch { catchBestNearByServer(it) })

    override suspend fun saveBestNearByServer(serverAddress: String) {
        // The server address is stored as given; bestNearByServer reads it back through its own
        // mapping helper.
        context.prefsDataStore.edit { it.saveBestNearByServer(serverAddress) }
    }

    override fun getDefaultSMSApp(): Flow<String> =
        DefaultSMSAppFlow(context.prefsDataStore.data.catch { DefaultSmsAppErrorHandler()(this, it) })

    override suspend fun saveDefaultSMSApp(defaultSMSApp: String) {
        context.prefsDataStore.edit { it.saveDefaultSMSApp(defaultSMSApp) }
    }

    override suspend fun clearDefaultSMSApp() {
        // Clears through a helper on the user store, the same store getDefaultSMSApp reads.
        context.prefsDataStore.edit { it.clearDefaultSMSApp() }
    }

    override suspend fun saveUploadAllStatus(
        category: Category,
        uploadCount: UploadCount
    ) {
        context.prefsDataStore.edit {
            // Read inside the edit, which DataStore runs one at a time: categories that finish
            // together keep each other's status. A new UploadStatusInfo stands in when nothing is
            // stored, so the first save starts from an empty status.
            val uploadStatus = UploadAllStatusFlow(flowOf(it)).first()

            // Each listed category overwrites only its own field. Example: saving CONTACTS leaves
            // photosStatus as stored. Unlisted categories reach else and change nothing, yet the
            // status is still written back.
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

            it.saveUploadAllStatus(uploadStatus)
        }
    }

    /**
     * The catch handler decides what a read failure yields; getUploadCount depends on it.
     */
    override suspend fun getUploadAllStatus(): Flow<UploadStatusInfo> =
        UploadAllStatusFlow(context.prefsDataStore.data.catch { handleUploadAllStatusError(it) })

    /**
     * Returns an empty UploadCount when nothing is stored or the stored field is null; categories
     * not listed throw.
     */
    override suspend fun getUploadCount(category: Category): UploadCount {
        // firstOrNull gives null only if the flow ends without a value, for example when the catch
        // handler emits nothing.
        val uploadInfo = getUploadAllStatus().firstOrNull()
        // Logs the whole status as JSON on every call.
        AppLogger.log("UploadStatus getUploadCount: ${uploadInfo?.toJsonString()}")

        // When uploadInfo is null this branch is skipped, so even an unlisted category returns an
        // empty UploadCount instead of throwing.
        if (uploadInfo != null) {
            return when (category) {
                Category.CONTACTS -> uploadInfo.contactStatus
                Category.CALL_LOGS -> uploadInfo.callLogsStatus
                Category.CALENDAR -> uploadInfo.calendarStatus
                Category.SMS -> uploadInfo.smsStatus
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
        context.prefsDataStore.edit { ClearUploadStatusEdit()(it) }
    }

    override val erasedPasscodeData: Flow<String>
        get() = PasscodeDataFlow(context.prefsDataStore.data.catch { PasscodeErrorHandler()(this, it) })

    override suspend fun saveErasedPasscodeData(erasePasscode: String) {
        context.prefsDataStore.edit { it.saveErasedPasscodeData(erasePasscode) }
    }

    override val wrongPasscodeCount: Flow<Int>
        get() = WrongPasscodeCountFlow(context.prefsDataStore.data.catch { handleWrongPasscodeCountError(it) })

    override suspend fun saveWrongPasscodeCount(wrongPasscodeCount: Int) {
        // The count is stored as given; nothing here bounds or increments it, so callers pass the
        // new total.
        context.prefsDataStore.edit { it.saveWrongPasscodeCount(wrongPasscodeCount) }
    }

    override suspend fun getPasscode(): Flow<String?> =
        PasscodeFlow(context.prefsDataStore.data.catch { catchPasscode(it) })

    override suspend fun savePasscode(passcode: String) {
        // Passcode and passcode key are separate keys written by independent edits, so a reader
        // may see one updated before the other.
        context.prefsDataStore.edit { it.savePasscode(passcode) }
    }

    override fun getPasscodeKey(): Flow<String?> =
        PasscodeKeyFlow(context.prefsDataStore.data.catch(PasscodeKeyCatch()))

    override suspend fun savePasscodeKey(passcodeKey: String) {
        context.prefsDataStore.edit { it.savePasscodeKey(passcodeKey) }
    }

    override suspend fun saveIsPasscodeScreenEnabled(isPasscodeScreenEnabled: Boolean) {
        context.prefsDataStore.edit { it.saveIsPasscodeScreenEnabled(isPasscodeScreenEnabled) }
    }

    override fun getIsPasscodeScreenEnabled(): Flow<Boolean> =
        IsPasscodeScreenEnabledFlow(context.prefsDataStore.data.catch {
            // Handler gets the collector and the error, like the other invoke-style handlers
            // above.
            handleIsPasscodeScreenEnabledError(this, it)
        })

    override suspend fun saveAllowBackButton(allowBackButton: Boolean) {
        // The transform object goes to edit directly, so it must be a suspend function over
        // MutablePreferences, as edit requires.
        context.prefsDataStore.edit(SaveAllowBackButtonEdit(allowBackButton))
    }

    override fun getAllowBackButton(): Flow<Boolean> =
        AllowBackButtonFlow(context.prefsDataStore.data.catch { AllowBackButtonErrorHandler()(this, it) })

    override suspend fun saveAutoBackupPreferences(preference: AutoBackupPreferences) {
        // The whole preference object is handed to SaveAutoBackupPreferencesEdit, which does the
        // conversion for storage.
        context.prefsDataStore.edit(SaveAutoBackupPreferencesEdit(preference))
    }

    /**
     * An unset key reads as null.
     */
    override val autoBackupPreferences: Flow<AutoBackupPreferences?>
        get() = AutoBackupPreferencesFlow(context.prefsDataStore.data.catch { catchAutoBackupPreferences(it) })

    override suspend fun clearAutoBackupPreferences() {
        // Clears through its helper on the user store, the same store autoBackupPreferences reads.
        context.prefsDataStore.edit { it.clearAutoBackupPreferences() }
    }

}
