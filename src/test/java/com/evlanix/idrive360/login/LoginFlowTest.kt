/*
 * Runs the login and encryption-key view models against StubServer over real HTTPS and checks
 * where each server answer leads. setUp starts the server, trusts its certificate, wires Retrofit
 * and RemoteDataSource as the app does, and marks the network available. answer then pumps the
 * main looper until a LiveData holds a Resource that is not LOADING. Sign-in answers are sorted
 * into choosing a key, validating a key or the dashboard, and refused tokens must give the same
 * error. Key setup covers the default key, the private-key input checks and storing the key with
 * the login.
 */
package com.evlanix.idrive360.login

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import java.lang.reflect.Proxy
import androidx.lifecycle.LiveData
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.datasource.DataRepository
import com.evlanix.idrive360.common.datasource.remote.RemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.MultipleConverterFactory
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.Resource
import com.evlanix.idrive360.common.utility.Status
import com.evlanix.idrive360.common.utility.prefs.UserRepoImpl
import com.evlanix.idrive360.common.utils.AnalyticInterceptor
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import stubs.StubServer

/** The login and encryption view models against the stand-in server: where each answer leads. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    /**
     * Holds the server's folder and the trust store file, and both are removed after each test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: StubServer
    private lateinit var remote: RemoteDataSource
    private lateinit var network: NetworkMonitor
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val userRepo by lazy { UserRepoImpl(app) }

    @Before
    fun setUp() {
        // Gives the device a fixed ANDROID_ID before any request is built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev1")
        server = StubServer(tmp.newFolder())
        val trustStore = tmp.newFile()
        // startHttps443 writes into trustStore the material needed to trust the server.
        server.startHttps443(trustStore)
        // This is set before the OkHttp client below is built, so the default TLS setup can accept
        // the server's certificate.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        // The client and converters match what the app uses, so requests and replies are encoded
        // the same way.
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(AnalyticInterceptor()).build())
            .addConverterFactory(MultipleConverterFactory()).build()
        remote = RemoteDataSource(retrofit.create(ApiService::class.java), retrofit.create(SecureApiService::class.java), userRepo)
        // The shadow ConnectivityManager never fires the registered callbacks on its own, so each
        // one is told a network is available; otherwise the view models would see no connection.
        network = NetworkMonitor(app).apply { startNetworkCallback() }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
    }

    @After
    fun tearDown() = server.close()

    /** The first answer that is not LOADING, running the main looper that postValue uses. */
    private fun <T> answer(value: () -> Resource<T>?): Resource<T> {
        // The loop allows up to 500 rounds of 20 ms, about ten seconds. Each round runs the main
        // looper first, because postValue only delivers there; a null value or a LOADING answer
        // keeps the loop polling.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.takeIf { it.status != Status.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        error("no answer")
    }

    /**
     * Reads the LiveData's current value for each poll.
     */
    private fun <T> LiveData<Resource<T>>.answer() = answer { value }

    // Signing in reads nothing stored on the phone.
    private val noLocalData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILocalDataSource::class.java)) { _, m, _ ->
        error("login reads no local data: ${m.name}")
    } as ILocalDataSource

    /**
     * This instance is used only for its isConfigStatusNotSet and isConfigTypePrivate checks; the
     * calls themselves go through login().
     */
    private val loginVM by lazy { LoginViewModel(DataRepository(noLocalData, remote), remote, network) }

    /**
     * Each login uses a fresh view model so that an earlier answer cannot be mistaken for this
     * one; peekContent reads the event without consuming it.
     */
    private fun login(token: String, email: String = "") = LoginViewModel(DataRepository(noLocalData, remote), remote, network)
        .run { callLoginAPI(token, email); answer { arrLoginResponse.value?.peekContent() } }

    private fun keys() = ValidateEncryptionKeyViewModel(remote, network)

    @Test
    fun signInLeadsToChoosingAKeyValidatingItOrTheDashboard() {
        // The accounts are a new one with an e-mail, one set to a private key "secret1", and one
        // set to the default key.
        server.addAccount("new_1", "me@example.com")
        server.addAccount("pvt_2", "").configure("PRIVATE", "secret1")
        server.addAccount("dft_3", "").configure("DEFAULT", "")
        // Each reply is sorted in the order the screens check it: config not set leads to choosing
        // a key, a private type leads to validation, and anything else leads to the dashboard.
        val next = listOf("new_1" to "me@example.com", "pvt_2" to "", "dft_3" to "").map { (token, email) ->
            val reply = login(token, email).data!!
            when {
                loginVM.isConfigStatusNotSet(reply) -> "choose key"
                loginVM.isConfigTypePrivate(reply) -> "validate key"
                else -> "dashboard"
            }
        }
        assertEquals(listOf("choose key", "validate key", "dashboard"), next)
        // an unknown token, and a known one with another account's e-mail, are refused alike
        val refused = listOf(login("nobody_9"), login("new_1", "other@example.com")).map { it.status to it.message }
        // Both refusals must carry the ERROR status and the enter_valid_token text.
        val invalid = Status.ERROR to app.getString(R.string.enter_valid_token)
        assertEquals(listOf(invalid, invalid), refused)
    }

    @Test
    fun newAccountTakesTheDefaultKeyOrAPrivateKeyTypedTwice() = runBlocking {
        server.addAccount("abc_123", "")
        server.addAccount("xyz_456", "")
        // Sending the default key to a new account turns its config into SET DEFAULT.
        val default = keys().apply { callDefaultKeyEncApi("abc_123") }.arrLoginResponse.answer()
        assertEquals("SET DEFAULT", default.data!!.config!!.run { "$configstatus $configtype" })
        // a token without '_' is sent whole, and the server's refusal is shown
        assertEquals("Invalid token", keys().apply { callDefaultKeyEncApi("plain") }.arrLoginResponse.answer().message)

        // The cases run from an empty key to a matching pair. Five characters is too short, 256 is
        // too long, and a seven-character key passes, so it moves on to the confirmation checks
        // and finally to null once both match.
        val long = "k".repeat(256)
        val checks = listOf("" to "", "12345" to "12345", long to long, "secret1" to "", "secret1" to "secret2", "secret1" to "secret1")
            .map { keys().verifyPrivateKey(it.first, it.second) }
        val texts = listOf(R.string.private_key_empty, R.string.private_key_min_length, R.string.private_key_max_length,
            R.string.confirm_private_key_empty, R.string.private_key_mismatch).map { app.getString(it) } + null
        assertEquals(texts, checks)

        // Setting a private key on the second new account turns its config into SET PRIVATE.
        val private = keys().apply { callPrivateKeyEncApi("secret1", "xyz_456") }.arrLoginResponse.answer().data!!
        assertEquals("SET PRIVATE", private.config!!.run { "$configstatus $configtype" })
        // the key is stored with the login, which is saved by the time the dashboard opens
        AuthViewModel(userRepo, network).apply { loginResponse = private }.updateLoginResponse("secret1")
        assertEquals("SET DEFAULT secret1", userRepo.loginResponse.first()!!.config!!.run { "$configstatus $configtype $privateKey" })
    }
}
