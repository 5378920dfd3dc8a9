/*
 * Drives the Settings screen end to end through AppDriver. SettingsDriver.settings creates a
 * server account, signs in, and builds the main screen from the intent the login started. It then
 * destroys the login, leaves the first-login backup setup with Back, opens Settings, and waits for
 * the quota to load. The tests click settings entries and check three things: the values stored in
 * userRepo, the intents the screen started, and the views it shows afterwards. The theme test runs
 * in its own class because changing night mode recreates activities.
 */
package com.evlanix.idrive360.settings

import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Looper
import android.text.format.Formatter
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.MainActivity
import com.evlanix.idrive360.dashboard.viewmodel.SettingsViewModel
import com.evlanix.idrive360.login.LoginActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.Account

/** Opens Settings from the main screen's settings entry, as a user does after a first login. */
abstract class SettingsDriver : AppDriver() {

    /** The settings entry of the main screen, once the first login's backup setup is left with Back. */
    private fun MainActivity.openSettings(): MainActivity {
        // The backup-all button shows that the first-login setup screen is up before Back is
        // pressed.
        waitFor { shows(R.id.id_backup_all_button) }
        return reopenSettings()
    }

    /**
     * The main screen's controller is kept so a test can reach the activity through screen.get().
     */
    protected lateinit var screen: ActivityController<MainActivity>

    /** A new account (given what [has]) signed in, the finished login destroyed as Android does, Settings opened. */
    protected fun settings(token: String = "job_1", has: (Account) -> Unit = {}): MainActivity {
        // has edits the account, for example by adding stored files, before configure is called.
        server.addAccount(token, "").also(has).configure("DEFAULT", "")
        val login = signIn(token)
        waitFor { dashboardOpened(login) }
        screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        // The finished login is destroyed the way Android would destroy it.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(login)
        return screen.get().openSettings().also { quotaSaved(it) }
    }

    // The quota is saved on the main thread: a test that ended first would leave the store waiting for it
    private fun quotaSaved(main: MainActivity) {
        // The nav host's primary navigation fragment is the open Settings fragment. A
        // ViewModelProvider on that fragment returns the same SettingsViewModel instance the
        // screen uses.
        val settings = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!
        waitFor { ViewModelProvider(settings)[SettingsViewModel::class.java].userQuota.value != null }
    }

    protected fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    protected fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    protected fun AlertDialog.choose(item: Int) {
        // The item is clicked through its child view, so item must be a row that is currently laid
        // out.
        listView.performItemClick(listView.getChildAt(item), item, item.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first activity [this] started since the last call that [matches]; the main screen asks for permissions meanwhile. */
    protected fun MainActivity.started(matches: (Intent) -> Boolean): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull(matches)

    /** Back to the main screen and into Settings (again). */
    protected fun MainActivity.reopenSettings() = also {
        onBackPressedDispatcher.onBackPressed()
        waitFor { shows(R.id.id_settings_menu) }
        click(R.id.id_settings_menu)
        waitFor { shows(R.id.sign_out) }
    }
}

/** The jobs of the Settings screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsJobsTest : SettingsDriver() {

    @Test
    fun settingsOpenFromTheMainScreen() {
        val main = settings()
        val shown = show(main, "settings")
        assertTrue(app.getString(R.string.use_cellular_data) in shown)
        assertTrue(app.getString(R.string.sign_out) in shown)
    }

    @Test
    fun choicesAreKept() {
        val main = settings()
        // Clicking the row toggles the cellular-data switch on.
        main.click(R.id.cellular_data_layout)
        main.click(R.id.date_format_layout)
        // Item index 2 is the third date format, which is stored as "2".
        dialog().choose(2)
        waitFor { runBlocking { app.userRepo.getDatePref().first() } == "2" && runBlocking { app.userRepo.useCellularData().first() } }
        main.reopenSettings()
        waitFor {
            main.findViewById<CompoundButton>(R.id.cellular_data_switch)!!.isChecked &&
                main.text(R.id.date_type_input) == app.getString(R.string.third_date_format)
        }
        main.click(R.id.cellular_data_layout)
        waitFor { !main.findViewById<CompoundButton>(R.id.cellular_data_switch)!!.isChecked }
        assertFalse(runBlocking { app.userRepo.useCellularData().first() })
    }

    @Test
    fun backupSpaceUsedComesFromTheServer() {
        val main = settings("quota_1") {
            // The account's stored file gets a version "1" of 3,000,000 bytes, with a properties
            // file giving the same size.
            val version = File(dir, "storage/accounts/${it.username}/Photos/a.jpg").apply { mkdirs() }
            File(version, "1").writeBytes(ByteArray(3_000_000))
            File(version, "1.properties").writeText("size=3000000\n")
        }
        // The expected text is the quota message with 3,000,000 bytes formatted the way the app
        // formats sizes.
        val used = app.getString(R.string.quota_messages, Formatter.formatShortFileSize(app, 3_000_000))
        waitFor { main.text(R.id.backup_space_used_value) == used }
    }

    @Test
    fun reportAProblemMailsTheLog() {
        val main = settings()
        main.click(R.id.report_layout)
        waitFor { main.shows(R.id.btn_send) }
        main.type(R.id.edt_feedback, "Backup stops at 50%")
        main.click(R.id.btn_send)
        val chooser = main.started { it.action == Intent.ACTION_CHOOSER }!!
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mailto: selector limits the chooser to mail apps while the intent stays ACTION_SEND.
        assertEquals(Uri.parse("mailto:"), mail.selector!!.data)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("Backup stops at 50%"))
        val log = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // A FileProvider is registered under the log's authority so the attachment URI can be
        // opened.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(ProviderInfo().apply { authority = log.authority; grantUriPermissions = true })
        val attached = app.contentResolver.openInputStream(log)!!.bufferedReader().readText()
        assertTrue(attached, "Report problem" in attached)
    }

    @Test
    fun helpPagesOpenInTheWebViewer() {
        server.addHelpItem("How do I restore?", "https://help.example/restore.htm")
        server.addHelpItem("What is backed up?", "https://help.example/what.htm")
        val main = settings()
        main.click(R.id.help_layout)
        waitFor { main.findViewById<RecyclerView>(R.id.recycle_view_help)?.adapter?.itemCount == 2 }
        val shown = show(main, "help")
        assertTrue("What is backed up?" in shown)
        val list = main.findViewById<RecyclerView>(R.id.recycle_view_help)!!
        // Position 1 is the second help item, "What is backed up?".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { main.shows(R.id.web_view) }
        assertEquals("https://help.example/what.htm", shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun rateUsOpensTheStorePage() {
        runBlocking { app.userRepo.saveRateDialogShown(true) }
        val main = settings()
        main.click(R.id.rate_us_layout)
        val market = main.started { it.action == Intent.ACTION_VIEW }!!
        assertEquals(Uri.parse("market://details?id=com.evlanix.idrive360"), market.data)
    }

    @Test
    fun theAppVersionIsShown() {
        assertEquals("1.1.5", settings().text(R.id.app_version))
    }

    @Test
    fun signOutReturnsToTheLoginScreenSignedOut() {
        val main = settings()
        main.click(R.id.sign_out)
        // The positive button confirms the sign-out.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var back: Intent? = null
        // Activities started on the way, such as permission requests, are skipped until the login
        // screen's intent appears.
        waitFor { back = main.started { it.component?.className == LoginActivity::class.java.name }; back != null }
        // Signing out clears the stored login response.
        assertNull(runBlocking { app.userRepo.loginResponse.first() })
        val login = Robolectric.buildActivity(LoginActivity::class.java, back).setup().get()
        waitFor { login.shows(R.id.tokenInput) }
    }
}

/** The theme job alone in its JVM: a theme change recreates every activity a test left behind. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsThemeJobTest : SettingsDriver() {
    @Test
    fun theChosenThemeIsAppliedAndKept() {
        settings()
        screen.get().click(R.id.theme_layout)
        // Item index 2 is the dark theme, which sets night mode to MODE_NIGHT_YES.
        dialog().choose(2)
        waitFor { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        // The theme change recreates the activity, so the screen is fetched again from the
        // controller before Settings is reopened.
        val main = screen.get().reopenSettings()
        waitFor { main.text(R.id.theme_selected) == app.getString(R.string.dark) }
    }
}
