/*
 * Base class for Robolectric tests that run the app end to end against a StubServer over HTTPS.
 * Once per test class a StubServer writes a trust store and the JVM is pointed at it. Before each
 * test the server starts, preferences are cleared, and the device gets an Android ID, shared
 * storage and Wi-Fi. phoneOn and tellNetwork feed network state to ConnectivityManager callbacks,
 * waitFor idles the main looper until a condition holds, and signIn and signedIn drive
 * LoginActivity into MainActivity.
 */
package com.evlanix.idrive360

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evlanix.idrive360.dashboard.MainActivity
import com.evlanix.idrive360.login.LoginActivity
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import java.io.File
import java.nio.file.Files
import java.util.Properties
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubs.StubServer

/**
 * The app as Android runs it (the real IDrive360App from the manifest, a JVM per test class), the stand-in
 * server started for each test, the phone on Wi-Fi; drives the screens as a user would.
 */
abstract class AppDriver {
    companion object {
        /**
         * One temporary directory per test class, shared by every test in it. It holds the trust
         * store and, under storage, what the server keeps.
         */
        val dir: File = Files.createTempDirectory("stand-in").toFile()
        val trust = File(dir, "trust.p12")

        // The app builds its HTTP clients before a test starts: the trust store must hold the stand-in's root by then
        @BeforeClass @JvmStatic fun trustTheStandIn() {
            // A server started only so it writes its certificate into trust, then closed straight
            // away.
            StubServer(dir).apply { startHttps443(trust); close() }
            // javax.net.ssl.trustStore is the JSSE system property naming the default trust store
            // file.
            System.setProperty("javax.net.ssl.trustStore", trust.path)
        }
    }

    /**
     * A new StubServer for each test instance, storing under the class directory's storage folder.
     */
    protected val server = StubServer(File(dir, "storage"))
    protected val app: IDrive360App get() = RuntimeEnvironment.getApplication() as IDrive360App

    @Before fun startServerAndPhone() {
        server.startHttps443(trust)
        // runBlocking waits until the preferences are cleared, so the app is signed out before the
        // test touches it.
        runBlocking { app.userRepo.clearAllPreferences() } // signed out
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4") // a phone has one
        ShadowEnvironment.addExternalDir("emulated/0") // and shared storage
        phoneOn(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @After fun stopServer() = server.close()

    private var network: Network? = null
    private var caps = ShadowNetworkCapabilities.newInstance()
    /**
     * Callbacks already sent the current network. phoneOn resets it so that every callback hears
     * of a new network.
     */
    private var told = setOf<ConnectivityManager.NetworkCallback>()

    /**
     * The phone's network now uses [transport] (none when null), on the internet, checked; Wi-Fi unmetered. Set as
     * Android reports it and told to the callbacks registered so far, and by [waitFor] to those registered later.
     */
    protected fun phoneOn(transport: Int?) {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Example: TRANSPORT_WIFI gives TYPE_WIFI, and TRANSPORT_CELLULAR or null give
        // TYPE_MOBILE. With null, the active network info and the network are both null.
        val type = if (transport == NetworkCapabilities.TRANSPORT_WIFI) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        cm.setActiveNetworkInfo(transport?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        })
        val old = network
        network = transport?.let { ShadowNetwork.newInstance(type) }
        caps = ShadowNetworkCapabilities.newInstance().also { c ->
            transport?.let { shadowOf(c).addTransportType(it) }
            // listOfNotNull drops NOT_METERED unless the transport is Wi-Fi, so mobile data lacks
            // that capability.
            listOfNotNull(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED.takeIf { transport == NetworkCapabilities.TRANSPORT_WIFI }
            ).forEach { shadowOf(c).addCapability(it) }
        }
        told = emptySet()
        tellNetwork()
        // Idling runs what the callbacks posted to the main thread before the old network is
        // dropped.
        shadowOf(Looper.getMainLooper()).idle()
        // the old network goes after the new one has come, as a phone hands over
        old?.takeIf { it != network }?.let { cm.setNetworkCapabilities(it, ShadowNetworkCapabilities.newInstance()) }
    }

    /** Tells the phone's network to callbacks registered since it was last told, as Android does on registering. */
    private fun tellNetwork() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // When nothing new has registered, this returns, so the repeated calls from waitFor do not
        // resend the network. With no network at all, nothing is sent.
        if (told.containsAll(cm.networkCallbacks)) return
        told = cm.networkCallbacks.toSet()
        network?.let { cm.setNetworkCapabilities(it, caps) }
    }

    /** The stand-in's folder of the account of [token]: what the app uploaded, one folder per file holding its versions. */
    protected fun storage(token: String = "job_1") = File(dir, "storage/accounts/" + server.account(token).username)

    /** The versions' properties (size, chk, ...) of the file [name] the stand-in keeps for [token], in upload order. */
    protected fun versions(name: String, token: String = "job_1"): List<Properties> =
        storage(token).walk().filter { it.isDirectory && it.name == name }.flatMap { f ->
            generateSequence(1) { it + 1 }.map { File(f, "$it.properties") }.takeWhile { it.exists() }
        }.map { f -> Properties().also { p -> f.inputStream().use { p.load(it) } } }.toList()

    /** The phone's storage volumes mounted, as a phone's are. */
    protected fun storageMounted() = ContextCompat.getExternalCacheDirs(app).filterNotNull()
        .forEach { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) }

    /** Runs the main looper until [done] holds (answers of the stand-in come on other threads). */
    protected fun waitFor(done: () -> Boolean) {
        // At most 1500 rounds with 20 ms sleeps, about half a minute of waiting. Each round first
        // tells callbacks registered late about the network, then runs posted work, then checks.
        repeat(1500) {
            tellNetwork()
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // The message carries the latest toast text, or null when none was shown, as a hint of
        // what the app last reported.
        error("the screen did not come; last message: ${ShadowToast.getTextOfLatestToast()}")
    }

    /**
     * Hidden views give nothing. A ViewGroup gives a TextInputLayout's hint and then its
     * children's texts in child order, and a TextView gives its text unless blank.
     */
    protected fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> listOfNotNull((v as? TextInputLayout)?.hint?.toString()) + (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }

    /** Prints what [activity] shows and writes it to target/screen-[name].png; returns the texts. */
    protected fun show(activity: Activity, name: String): List<String> {
        val root = activity.window.decorView
        val shown = texts(root)
        println("== $name (${activity.javaClass.simpleName}) ==\n" + shown.joinToString("\n"))
        // The bitmap takes the decor view's laid-out size; the PNG goes to target/, relative to
        // the working directory.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return shown
    }

    /**
     * !! makes a missing view fail the test with a NullPointerException.
     */
    protected fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Sets the text directly, with no key events or input method involved.
     */
    protected fun Activity.type(id: Int, text: String) { findViewById<TextView>(id)!!.text = text }

    /**
     * False, not an error, when no view has that id.
     */
    protected fun Activity.shows(id: Int) = findViewById<View>(id)?.isShown == true

    /** The launcher of the last [signIn], to end it as Android ends a finished activity. */
    protected lateinit var loginScreen: ActivityController<LoginActivity>

    /** Opens the launcher, accepts the policy as a fresh install asks, and signs in with [token]. */
    protected fun signIn(token: String, screens: Boolean = false): Activity {
        // setup() takes the activity through create, start, resume and visible before the waits
        // below.
        loginScreen = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val login = loginScreen.get()
        // A fresh install shows the consent checkbox first and a returning one the token field;
        // either ends this wait.
        waitFor { login.shows(R.id.accept_check_box) || login.shows(R.id.tokenInput) }
        if (login.shows(R.id.accept_check_box)) {
            if (screens) show(login, "1-consent")
            login.click(R.id.accept_check_box)
            login.click(R.id.accept_button)
        }
        waitFor { login.shows(R.id.tokenInput) }
        login.type(R.id.tokenInput, token)
        if (screens) show(login, "2-login")
        login.click(R.id.sign_in_button)
        return login
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so signedIn can still take it afterwards
     * with nextStartedActivity.
     */
    protected fun dashboardOpened(login: Activity) = shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

    /** A new account on the stand-in with the default key, signed in: the main screen the login opens. */
    protected fun signedIn(token: String = "job_1"): MainActivity {
        // The account is added on the server before signing in, so the login finds it.
        server.addAccount(token, "").configure("DEFAULT", "")
        val login = signIn(token)
        waitFor { dashboardOpened(login) }
        // MainActivity is built from the very intent the login started, extras included. The
        // looper is then idled so its first posted work has run before returning.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }
}
