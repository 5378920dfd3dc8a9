package com.evlanix.idrive360

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evlanix.idrive360.dashboard.MainActivity
import com.evlanix.idrive360.login.LoginActivity
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubs.StubServer

/**
 * The start: the app as Android runs it, with the stand-in server. Opens the launcher, prints the texts on
 * screen and writes target/screen-*.png; with the device token (-Dtoken=, default demo_1234) of an account
 * the stand-in is given, logs in as a user would and shows the dashboard the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    companion object {
        val dir: File = Files.createTempDirectory("stand-in").toFile()
        val trust = File(dir, "trust.p12")

        // The app builds its HTTP clients before a test starts: the trust store must hold the stand-in's root by then
        @BeforeClass @JvmStatic fun trustTheStandIn() {
            StubServer(dir).apply { startHttps443(trust); close() }
            System.setProperty("javax.net.ssl.trustStore", trust.path)
        }
    }

    private val server = StubServer(File(dir, "storage"))
    private val app = RuntimeEnvironment.getApplication()

    @Before fun startServerAndPhone() {
        server.startHttps443(trust)
        runBlocking { (app as IDrive360App).userRepo.clearAllPreferences() } // signed out: the stores outlive a test here
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4") // a phone has one
        ShadowEnvironment.addExternalDir("emulated/0") // and shared storage
        // the phone is on Wi-Fi: tell the callbacks the app registered, as Android does
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
            it.onAvailable(ShadowNetwork.newInstance(1)); it.onCapabilitiesChanged(ShadowNetwork.newInstance(1), wifi)
        }
    }

    @After fun stopServer() = server.close()

    /** Runs the main looper until [done] holds (answers of the stand-in come on other threads). */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("the screen did not come; last message: ${ShadowToast.getTextOfLatestToast()}")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> listOfNotNull((v as? TextInputLayout)?.hint?.toString()) + (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    /** Prints what [activity] shows and writes it to target/screen-[name].png; returns the texts. */
    private fun show(activity: Activity, name: String): List<String> {
        val root = activity.window.decorView
        val shown = texts(root)
        println("== $name (${activity.javaClass.simpleName}) ==\n" + shown.joinToString("\n"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return shown
    }

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()


    private fun Activity.type(id: Int, text: String) { findViewById<TextView>(id)!!.text = text }

    /** Opens the launcher, accepts the policy as a fresh install asks, and signs in with [token]. */
    private fun signIn(token: String, screens: Boolean = false): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { login.findViewById<View>(R.id.accept_check_box)?.isShown == true || login.findViewById<View>(R.id.tokenInput)?.isShown == true }
        if (login.findViewById<View>(R.id.accept_check_box)?.isShown == true) { // a fresh install asks; once accepted (by an earlier test in this JVM) it stays
            if (screens) show(login, "1-consent")
            login.click(R.id.accept_check_box)
            login.click(R.id.accept_button)
        }
        waitFor { login.findViewById<View>(R.id.tokenInput)?.isShown == true }
        login.type(R.id.tokenInput, token)
        if (screens) show(login, "2-login")
        login.click(R.id.sign_in_button)
        return login
    }

    private fun dashboardOpened(login: Activity) = shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    @Test
    fun startsAndLogsInToTheDashboard() {
        val token = System.getProperty("token") ?: "demo_1234"
        server.addAccount(token, "")
        val login = signIn(token, screens = true)
        waitFor { login.findViewById<View>(R.id.default_encryption_button)?.isShown == true || dashboardOpened(login) }
        if (!dashboardOpened(login)) {
            show(login, "3-key-choice")
            login.click(R.id.default_encryption_button)
            waitFor { dashboardOpened(login) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getString(R.string.backup_now) in show(main, "4-dashboard"))
        assertEquals("SET", server.account(token).configStatus) // the key choice reached the server
    }

    @Test
    fun anAccountWithAPrivateKeyOpensOnlyWithThatKey() {
        server.addAccount("pvt_7", "").configure("PRIVATE", "secret1")
        val login = signIn("pvt_7")
        waitFor { login.findViewById<View>(R.id.priv_enc_button)?.isShown == true }
        val failed = app.getString(R.string.encryption_validation_failed)
        login.type(R.id.tokenInput, "wrong1")
        login.click(R.id.priv_enc_button)
        waitFor { login.findViewById<TextView>(R.id.enc_status)!!.text.toString() == failed }
        login.type(R.id.tokenInput, "secret1")
        login.click(R.id.priv_enc_button)
        waitFor { dashboardOpened(login) }
    }
}
