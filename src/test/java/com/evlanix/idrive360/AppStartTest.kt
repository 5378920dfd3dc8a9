/*
 * Drives the app through its launcher and login screens against the test server held by AppDriver.
 * The first test checks that a new account reaches the dashboard, and the second that a
 * private-key account opens only with its key. Each test registers an account on the server, signs
 * in with its token, then waits on view state rather than fixed delays. The key-choice screen may
 * or may not appear, so the first test branches on whether the dashboard opened already.
 * Afterwards the server's account record is read to confirm what the screens sent.
 */
package com.evlanix.idrive360

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evlanix.idrive360.dashboard.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the app as Android runs it, with the stand-in server. Opens the launcher, prints the texts on
 * screen and writes target/screen-*.png; with the device token (-Dtoken=, default demo_1234) of an account
 * the stand-in is given, logs in as a user would and shows the dashboard the same way.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest : AppDriver() {
    @Test
    fun startsAndLogsInToTheDashboard() {
        // The token can be set with a JVM system property to run against another account; without
        // it the test uses demo_1234.
        val token = System.getProperty("token") ?: "demo_1234"
        // The account is added before signing in, so the login finds it.
        server.addAccount(token, "")
        val login = signIn(token, screens = true)
        // Either outcome ends the wait: a default-key button to press, or an account that went
        // straight to the dashboard.
        waitFor { login.findViewById<View>(R.id.default_encryption_button)?.isShown == true || dashboardOpened(login) }
        // Only when the key choice is shown does the test capture it and pick the default key; the
        // second wait then needs the dashboard itself.
        if (!dashboardOpened(login)) {
            show(login, "3-key-choice")
            login.click(R.id.default_encryption_button)
            waitFor { dashboardOpened(login) }
        }
        // MainActivity is built from the intent the login screen started, so it gets whatever that
        // intent carries rather than a bare launch.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Idling the main looper lets posted work and LiveData updates land before the screen
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.getString(R.string.backup_now) in show(main, "4-dashboard"))
        assertEquals("SET", server.account(token).configStatus) // the key choice reached the server
    }

    @Test
    fun anAccountWithAPrivateKeyOpensOnlyWithThatKey() {
        // The account is set to PRIVATE with key secret1 before login, so login asks for the
        // private key instead of offering a choice.
        server.addAccount("pvt_7", "").configure("PRIVATE", "secret1")
        val login = signIn("pvt_7")
        waitFor { login.findViewById<View>(R.id.priv_enc_button)?.isShown == true }
        // The failure text is read from resources, so the check follows the app's own string.
        val failed = app.getString(R.string.encryption_validation_failed)
        // A wrong key comes first, and the status view must then show the validation failure.
        login.type(R.id.tokenInput, "wrong1")
        login.click(R.id.priv_enc_button)
        waitFor { login.findViewById<TextView>(R.id.enc_status)!!.text.toString() == failed }
        // The same field and button with the right key must then open the dashboard.
        login.type(R.id.tokenInput, "secret1")
        login.click(R.id.priv_enc_button)
        waitFor { dashboardOpened(login) }
    }
}
