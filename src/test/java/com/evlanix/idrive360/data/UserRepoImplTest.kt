/*
 * Checks UserRepoImpl's own behaviour over the real application context. Logout clears the
 * login-related values, while the theme, privacy-policy and rate-dialog flags survive it.
 * isFreshLogin answers true once after each clear, and upload counts are kept per category.
 * Post-login URIs accumulate across saves until they are cleared. Each test first calls
 * clearAllPreferences so that it starts from a known state.
 */
package com.evlanix.idrive360.data

import android.app.Application
import android.net.Uri
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.utility.Theme
import com.evlanix.idrive360.common.utility.prefs.UserRepoImpl
import com.evlanix.idrive360.settings.model.ScheduleBackupOptions
import com.evlanix.idrive360.upload.model.UploadCount
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repository's own rules: which store a value lives in, fresh login, merged and per-category values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepoImplTest {
    /**
     * appContext is assigned from the same application before the repository is constructed, so
     * both refer to one context.
     */
    private val repo = UserRepoImpl(RuntimeEnvironment.getApplication().also { IDrive360App.appContext = it })

    @Test
    fun logoutClearsTheUserStoreOnlyAndResetsFreshLogin() = runBlocking {
        repo.clearAllPreferences()
        repo.saveLoginResponse(Gson().fromJson("""{"username":"u1"}""", com.evlanix.idrive360.base.data.models.LoginResponse::class.java))
        repo.saveWrongPasscodeCount(4)
        repo.setScheduleBackup(ScheduleBackupOptions(sortedSetOf(2, 4), 22, 5))
        repo.saveThemePref(Theme.MODE_LIGHT)
        repo.saveAcceptPrivacyPolicy(true)
        repo.saveRateDialogShown(true)
        // The first call answers true and the next answers false, so the flag is used up by being
        // read.
        assertEquals(true, repo.isFreshLogin())
        assertEquals(false, repo.isFreshLogin())
        assertEquals("u1", repo.loginResponse.first()!!.username)
        assertEquals(22, repo.scheduleBackup.first()!!.scheduledHours)

        // The login, the wrong-passcode count and the schedule are cleared, but the theme, privacy
        // and rate-dialog values read back unchanged, and isFreshLogin is true again.
        repo.clearAllPreferences()
        assertNull(repo.loginResponse.first())
        assertEquals(0, repo.wrongPasscodeCount.first())
        assertNull(repo.scheduleBackup.first())
        assertEquals(Theme.MODE_LIGHT, repo.themePref.first())
        assertEquals(true, repo.getAcceptPrivacyPolicy().first())
        assertEquals(true, repo.getRateDialogShown().first())
        assertEquals(true, repo.isFreshLogin())
    }

    @Test
    fun uploadStatusPerCategoryAndPostLoginUrisAccumulate() = runBlocking {
        repo.clearAllPreferences()
        // Counts are kept per category: SMS keeps its successes and PHOTOS its failures.
        repo.saveUploadAllStatus(Category.SMS, UploadCount(uploadSuccess = 5))
        repo.saveUploadAllStatus(Category.PHOTOS, UploadCount(uploadFail = 2))
        assertEquals(5, repo.getUploadCount(Category.SMS).uploadSuccess)
        assertEquals(2, repo.getUploadCount(Category.PHOTOS).uploadFail)
        // CONTACTS was never saved, so it reads as a default UploadCount().
        assertEquals(UploadCount(), repo.getUploadCount(Category.CONTACTS))

        // The second save adds to the first rather than replacing it, and the flow yields the URIs
        // as strings.
        repo.savePostLoginUploadFileUri(setOf(Uri.parse("content://a")))
        repo.savePostLoginUploadFileUri(setOf(Uri.parse("content://b")))
        assertEquals(setOf("content://a", "content://b"), repo.postLoginUploadFileUri.first())
        repo.clearPostLoginUploadFileUri()
        assertNull(repo.postLoginUploadFileUri.first())
    }
}
