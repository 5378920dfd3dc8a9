/*
 * Checks that the preference flows and the MutablePreferences edit helpers agree on keys and
 * defaults, using a DataStore over a file in a per-test temporary folder. One test reads an empty
 * store and pins each flow's default. The other test writes values in one edit and the auto-backup
 * settings in a second edit, then reads them back through the matching flows. It then clears
 * everything and checks that two defaults return. The store is built lazily on a scope that is
 * cancelled after each test.
 */
package com.evlanix.idrive360.data

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.prefs.*
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import com.evlanix.idrive360.settings.model.AutoBackupPreferences
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the jobs read back from the preferences, through the read and write pieces UserRepoImpl is
 * built on; each test has its own store file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesReadBackTest {
    /**
     * The rule creates its folder only when the test starts, after fields are initialised, so
     * anything that calls newFile must wait until then.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * SupervisorJob keeps a failure in one of the store's coroutines from cancelling the others;
     * stop() cancels the whole scope after each test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * lazy delays newFile until the first test access, when the folder rule has already created
     * its directory; at field initialisation it would throw.
     */
    private val store: DataStore<Preferences> by lazy {
        // The file is deleted right after it is made, so the store starts with no file and reads
        // as empty preferences; only the unique path with the .preferences_pb name is kept.
        PreferenceDataStoreFactory.create(scope = scope) { folder.newFile("user.preferences_pb").also { it.delete() } }
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun absentValuesReadAsTheCallersExpect() = runBlocking {
        val data = store.data
        assertNull(LoginResponseFlow(data).first())
        // The theme reaches callers through ThemePrefMapFlow wrapped by ThemeMapFlow, so the test
        // nests them the same way; with nothing stored the result is Theme.MODE_DEFAULT.
        assertEquals(Theme.MODE_DEFAULT, ThemeMapFlow(ThemePrefMapFlow(data)).first())
        assertEquals("Not Found", PasscodeKeyFlow(data).first())
        assertEquals(0, WrongPasscodeCountFlow(data).first())
        assertEquals(false, IsPasscodeScreenEnabledFlow(data).first())
        // With no backup ever triggered, the flow yields -1L rather than 0.
        assertEquals(-1L, LastTriggeredBackupTimeFlow(data).first())
        assertNull(AutoBackupPreferencesFlow(data).first())
        assertEquals(false, BackupOnChargeFlow(data).first())
        assertEquals(false, UseCellularDataFlow(data).first())
        assertEquals(false, AcceptPrivacyPolicyFlow(data).first())
        assertEquals(false, RateDialogShownMapFlow(data).first())
        assertEquals("Not Found", DatePrefFlow(data).first())
        assertNull(PrevCallLogsXmlVersionFlow(data).first())
    }

    @Test
    fun writtenValuesReadBackUnderTheirOwnKeys() = runBlocking {
        // Built through Gson from JSON, so only username and password are set and every other
        // field keeps what Gson leaves.
        val login = Gson().fromJson("""{"username":"u1","password":"p1"}""", LoginResponse::class.java)
        // The four versions differ only in their third argument, so reading one category's version
        // from another's key would break the ordered list comparison below.
        val versions = listOf("contacts", "calendar", "sms", "callLogs").map { ServerFileVersion("1", "2", it) }
        // All these writes happen in one edit transaction, so they are applied together before the
        // reads below.
        store.edit {
            it.saveLoginResponse(login)
            it.saveThemePref(Theme.MODE_DARK)
            it.savePasscodeKey("1234")
            it.saveWrongPasscodeCount(3)
            it.setBackupOnCharge(true)
            it.setAutoCameraUpload(true)
            it.setAutoCameraUploadIncludeVideos(false)
            it.savePrevContactXmlVersion(versions[0])
            it.savePrevCalenderXmlVersion(versions[1])
            it.savePrevSMSXmlVersion(versions[2])
            it.savePrevCallLogsXmlVersion(versions[3])
        }
        // SaveAutoBackupPreferencesEdit is passed as the edit block itself. It stores a category
        // set and a per-category folder map, which are read back further down.
        store.edit(SaveAutoBackupPreferencesEdit(
            AutoBackupPreferences(mutableSetOf(Category.PHOTOS, Category.SMS), mutableMapOf(Category.PHOTOS to mutableSetOf("bucket1")))))
        val data = store.data

        assertEquals("u1", LoginResponseFlow(data).first()!!.username)
        assertEquals(Theme.MODE_DARK, ThemeMapFlow(ThemePrefMapFlow(data)).first())
        assertEquals("1234", PasscodeKeyFlow(data).first())
        assertEquals(3, WrongPasscodeCountFlow(data).first())
        assertEquals(true, BackupOnChargeFlow(data).first())
        assertEquals(true, AutoCameraUploadFlow(data).first())
        assertEquals(false, AutoCameraUploadIncludeVideosFlow(data).first())
        assertEquals(versions, listOf(PrevContactXmlVersionFlow(data).first(), PrevCalenderXmlVersionFlow(data).first(),
            PrevSmsXmlVersionFlow(data).first(), PrevCallLogsXmlVersionFlow(data).first()))
        val auto = AutoBackupPreferencesFlow(data).first()!!
        assertEquals(setOf(Category.PHOTOS, Category.SMS), auto.selectedCategories)
        assertEquals(setOf("bucket1"), auto.selectiveCategoryFolders[Category.PHOTOS])

        // After the clear, the login reads back as null and the wrong-passcode count reads back as
        // 0, the same as on an empty store.
        store.edit { it.clearAllPreferences() }
        assertNull(LoginResponseFlow(store.data).first())
        assertEquals(0, WrongPasscodeCountFlow(store.data).first())
    }
}
