/*
 * Drives the real login screens through AppDriver for a new account that chooses its own private
 * key. A mismatched confirmation must show the mismatch message, and a matching one then reaches
 * the dashboard. The server's account record is checked afterwards for the PRIVATE type and the
 * typed key.
 */
package com.evlanix.idrive360.login

import android.widget.TextView
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The login's jobs beyond AppStartTest's: a new account choosing its own key. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginJobsTest : AppDriver() {
    @Test
    fun aNewAccountSetsAPrivateKey() {
        // An empty e-mail makes the account new, with no key chosen yet.
        server.addAccount("new_9", "")
        val login = signIn("new_9")
        waitFor { login.shows(R.id.private_encryption_button) }
        login.click(R.id.private_encryption_button)
        waitFor { login.shows(R.id.set_private_enc_button) }
        login.type(R.id.priv_key, "my-key-7")
        login.type(R.id.confirm_priv_key, "my-key-8")
        // The two entries differ ("-7" against "-8"), so this press must stop at the mismatch
        // message.
        login.click(R.id.set_private_enc_button)
        assertEquals(app.getString(R.string.private_key_mismatch), login.findViewById<TextView>(R.id.enc_status)!!.text.toString())
        // Only the confirmation is retyped; the key field still holds my-key-7.
        login.type(R.id.confirm_priv_key, "my-key-7")
        show(login, "private-key")
        login.click(R.id.set_private_enc_button)
        waitFor { dashboardOpened(login) }
        // The server's own record confirms what was sent: the PRIVATE type and the key as typed.
        assertEquals("PRIVATE", server.account("new_9").configType)
        assertEquals("my-key-7", server.account("new_9").privateKey)
    }
}
