/*
 * Exercises RemoteDataSource over real HTTPS against a StubServer, built from the same Retrofit
 * pieces the app's module uses. setUp starts the server on port 443 and gives it a temp file for
 * its trust store. It then points javax.net.ssl.trustStore at that file before any client is made,
 * so OkHttp accepts the local certificate. The calls take their credentials from UserRepoImpl, so
 * every test signs in and saves the LoginResponse before touching files. The tests cover
 * registration, upload, search, versions, restore, delete, folders and failure codes.
 */
package com.evlanix.idrive360.common.datasource.remote

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.search.SearchRequest
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.common.contracts.E_TAG
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.MultipleConverterFactory
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.common.utility.prefs.UserRepoImpl
import com.evlanix.idrive360.common.utils.AnalyticInterceptor
import com.evlanix.idrive360.delete.model.DeleteRequest
import com.evlanix.idrive360.login.model.EncryptionKeyValidationRequest
import com.evlanix.idrive360.restore.model.FileRestoreRequest
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {
    /**
     * TemporaryFolder gives each test a fresh server directory and trust-store file, and removes
     * them after the test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: StubServer
    /**
     * This is lazy so the Robolectric application exists when it is first used; RemoteDataSource
     * reads the saved login from it, as the wrong-password test shows.
     */
    private val userRepo by lazy { UserRepoImpl(RuntimeEnvironment.getApplication()) }
    private lateinit var remote: RemoteDataSource

    @Before
    fun setUp() {
        server = StubServer(tmp.newFolder())
        val trustStore = tmp.newFile()
        server.startHttps443(trustStore)
        // This is set before the OkHttpClient is built, so the default SSL context trusts the
        // server's certificate when it is first created.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        // the clients of di/AppModule: base URL, analytics interceptor, converters
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
            .client(OkHttpClient.Builder().addInterceptor(AnalyticInterceptor()).build())
            .addConverterFactory(MultipleConverterFactory()).build()
        // Both services come from one Retrofit, so plain and secure calls share
        // BuildConfig.BASE_URL, the analytics interceptor and the converters.
        remote = RemoteDataSource(retrofit.create(ApiService::class.java), retrofit.create(SecureApiService::class.java), userRepo)
    }

    @After
    fun tearDown() = server.close()

    private fun request(token: String) = LoginRequest(token, "dev1", "Pixel", "android")

    /**
     * Saving the response makes later calls use this account's username, password and server.
     */
    private suspend fun signIn(token: String): LoginResponse =
        remote.login(request(token)).body()!!.desc.also { userRepo.saveLoginResponse(it) }

    /**
     * abc_123 is configured with DEFAULT before login, so its config is already set and file calls
     * need no private key.
     */
    private suspend fun defaultKeyAccount(): LoginResponse {
        server.addAccount("abc_123", "").configure("DEFAULT", "")
        return signIn("abc_123")
    }

    /**
     * Builds an in-memory zip with one entry per name-to-text pair, in the order given; use closes
     * the ZipOutputStream, so the archive is complete before toByteArray.
     */
    private fun zip(vararg entries: Pair<String, String>) = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z -> entries.forEach { z.putNextEntry(ZipEntry(it.first)); z.write(it.second.toByteArray()) } }
    }.toByteArray()

    @Test
    fun registersWithDefaultKeyPrivateKeyOrRefusesUnknownToken() = runBlocking {
        server.addAccount("abc_123", "")
        server.addAccount("pvt_456", "")
        // A freshly added account logs in NOT SET, while the second login with token abc expects
        // the config SET with type DEFAULT.
        assertEquals("NOT SET", signIn("abc_123").config!!.configstatus)
        assertEquals("SET DEFAULT", signIn("abc").config!!.run { "$configstatus $configtype" })

        // One call registers pvt_456 together with its key, so the returned config is already
        // PRIVATE.
        val pvt = remote.loginWithPrivateKey(request("pvt_456"), "my secret").body()!!.desc
        assertEquals("SET PRIVATE", pvt.config!!.run { "$configstatus $configtype" })
        // Saving this response makes the validation calls below check against pvt_456's
        // credentials.
        userRepo.saveLoginResponse(pvt)
        // Both keys are checked in order, so the list pairs the right key with SUCCESS and the
        // wrong one with ERROR.
        val keys = listOf("my secret", "wrong key").map {
            remote.encryptionKeyValidation(EncryptionKeyValidationRequest(pvt.username, pvt.password, it, "yes", "yes"))
                .body()!!.message
        }
        assertEquals(listOf("SUCCESS", "ERROR"), keys)

        // An unknown token still gets a body back: error is true and the status is FAILURE, rather
        // than an HTTP failure.
        val unknown = remote.login(request("nobody_1")).body()!!
        assertTrue(unknown.error)
        assertEquals("FAILURE", unknown.error_desc.status)
    }

    @Test
    fun uploadsFindsVersionsDownloadsAndDeletes() = runBlocking {
        val login = defaultKeyAccount()
        val host = login.server.webApiServer
        // Any 32-character checksum will do; the search must report it back unchanged.
        val chk = "0123456789abcdef0123456789abcdef"
        // Username, password, folder and file name go through encode here, while the search
        // request below sends the raw username and password.
        val photo = FileUploadRequest(
            login.username.encode(), login.password.encode(), "app", login.bucket.device_id, host,
            "/Photos/Internal Storage/DCIM/".encode(), "IMG 1.jpg".encode(), 5, "1700000000000", chk, "{}", "x", "0"
        )
        assertEquals("SUCCESS", remote.uploadMediaFile("image".toRequestBody(), photo)!!.message)
        val search = SearchRequest("", host, login.bucket.device_id, "", login.password, login.username)
        val found = remote.searchFiles(search)
        assertEquals(listOf("IMG 1.jpg" to chk), found.body()!!.searchResults[0].contents.map { it.name to it.chk })
        // searchFiles stores the response's E_TAG header in the user repo, and the first value of
        // that flow must equal it.
        assertEquals(found.headers()[E_TAG], userRepo.getETag().first())

        // Two uploads under the same zip name make two versions, and the v2 text becomes current.
        for (text in listOf("<contacts v1/>", "<contacts v2/>")) {
            val body = zip("contacts.xml" to text, "p1.jpg" to "face").toRequestBody()
            assertEquals("SUCCESS", remote.uploadMultiPart(Category.CONTACTS, body, "/Contacts/", photo.copy(title = "dev1.zip"))!!.message)
        }
        // Browsing /Contacts/ lists the zip's entries, not dev1.zip, so the server unpacks the
        // upload.
        assertEquals(listOf("contacts.xml", "p1.jpg"), remote.fetchBrowseFolderAPI("/Contacts/").body()!!.contents.map { it.name })
        // single requires exactly one older version, the v1 upload, and its ver is the version the
        // restore request names.
        val older = remote.getVersions(Category.CONTACTS).body()!!.serverFileVersion!!.single()
        val restore = FileRestoreRequest(
            login.bucket.device_id, paths = listOf("/Contacts/contacts.xml"), pwd = login.password, pvtKey = "",
            uid = login.username, dedupDeviceID = login.bucket.device_id, server = host, version = older.ver!!
        )
        // Downloading at that version returns the first text, not the current one.
        assertEquals("<contacts v1/>", remote.downloadXmlFile(restore, "/Contacts/contacts.xml").body()!!.string())
        // Paths from two categories come back as one zip, with entries in the requested order and
        // named by file name only.
        val several = remote.downloadMultipleFilesAsZip(restore.copy(paths = listOf("/Contacts/p1.jpg", "/Photos/Internal Storage/DCIM/IMG 1.jpg")))
        ZipInputStream(several.body()!!.byteStream()).use { z ->
            assertEquals(listOf("p1.jpg", "IMG 1.jpg"), generateSequence { z.nextEntry?.name }.toList())
        }

        // Deleting the folder /Photos/Internal Storage removes the photo stored under it, which
        // leaves /Photos/ empty.
        val delete = DeleteRequest(host, deviceId = login.bucket.device_id, pwd = login.password, uid = login.username, pvtKey = "", paths = listOf("/Photos/Internal Storage"))
        assertEquals("SUCCESS", remote.deleteFile(delete).body()!!.message)
        assertEquals(0, remote.searchFilesInSinglePath("/Photos/").body()!!.contents.size)

        // It is run twice and neither result is checked; the folder calls that follow must still
        // behave as below.
        remote.createCategoryFolders()
        remote.createCategoryFolders()
        // Photos at the root still succeeds after createCategoryFolders; Trip succeeds once, and
        // the duplicate Trip returns ERROR.
        val created = listOf("Photos" to "/", "Trip" to "/Photos/", "Trip" to "/Photos/").map { remote.createFolder(it.second, it.first).body()!!.message }
        assertEquals(listOf("SUCCESS", "SUCCESS", "ERROR"), created)
        // fetchOnlyFolders lists directories only, so /Photos/ holds just Trip.
        assertEquals(listOf("Trip"), remote.fetchOnlyFolders("/Photos/")!!.body()!!.contents.map { it.name })
    }

    @Test
    fun reportsWrongPasswordAndUnreachableServer() = runBlocking {
        val login = defaultKeyAccount()
        // Only the saved copy gets the changed password while the server's account keeps the old
        // one, so the next call is refused with this text.
        userRepo.saveLoginResponse(login.copy(password = "changed"))
        // ErrorHandler logs the user out on this text
        assertEquals("Invalid username or password", remote.fetchBrowseFolderAPI("/").body()!!.desc)

        // Nothing answers on localhost:9, so the call fails to connect, and the data source
        // reports that as code 999 instead of throwing.
        userRepo.saveLoginResponse(login.copy(server = login.server.copy(webApiServer = "localhost:9")))
        assertEquals(999, remote.fetchBrowseFolderAPI("/").code())
        // Once the server is closed, even a login on BASE_URL cannot connect and also gives 999.
        server.close()
        assertEquals(999, remote.login(request("abc")).code())
    }
}
