/*
 * Tests the restore screens' file-list and version-list view models against an HTTPS stub server.
 * setUp must run in this order: bind Room's invalidation service, start the server and trust its
 * certificate, build the Retrofit clients, start the network monitor and report a network, then
 * sign in and save the login. Each test uploads files through RemoteDataSource using the saved
 * login's credentials. It then polls the view models' LiveData, while turning the main looper,
 * until the expected lists appear.
 */
package com.evlanix.idrive360.restore.viewmodel

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.MultiInstanceInvalidationService
import androidx.room.Room
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.common.IDrive360Database
import com.evlanix.idrive360.common.datasource.DataRepository
import com.evlanix.idrive360.common.datasource.local.LocalDataSource
import com.evlanix.idrive360.common.datasource.remote.RemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.MultipleConverterFactory
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.common.utility.prefs.UserRepoImpl
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler
import com.evlanix.idrive360.download.datasource.DownloadDataSource
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.restore.utils.NonSelectiveCategoryUtils
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit
import stubs.StubServer

/** The browse and version lists of the restore screens, through their view models and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RestoreListRulesTest {
    /**
     * Holds the server's root folder and the trust-store file, and both are deleted after each
     * test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val userRepo by lazy { UserRepoImpl(app) }
    private lateinit var remote: RemoteDataSource
    private lateinit var monitor: NetworkMonitor
    private lateinit var login: LoginResponse
    /**
     * The in-memory database is built on first use and disappears with the test. Main-thread
     * queries are allowed because the test drives the main looper itself.
     */
    private val db by lazy { Room.inMemoryDatabaseBuilder(app, IDrive360Database::class.java).allowMainThreadQueries().build() }
    private val local by lazy { LocalDataSource(db.mediaDao(), db.uploadDao()) }
    private val downloads by lazy { DownloadDataSource(db.downloadDao()) }

    @Before
    @OptIn(androidx.room.ExperimentalRoomApi::class)
    fun setUp() {
        // the app's Room database binds its invalidation service when it opens
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.buildService(MultiInstanceInvalidationService::class.java).create().get().onBind(Intent()))
        server = StubServer(tmp.newFolder())
        val trustStore = tmp.newFile()
        // The server writes its certificate into trustStore, and the system property below must be
        // set before the OkHttpClient at the next step is built so HTTPS calls accept it.
        server.startHttps443(trustStore)
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).client(OkHttpClient())
            .addConverterFactory(MultipleConverterFactory()).build()
        remote = RemoteDataSource(retrofit.create(ApiService::class.java), retrofit.create(SecureApiService::class.java), userRepo)
        // startNetworkCallback registers the callbacks that the step below fires.
        monitor = NetworkMonitor(app).apply { startNetworkCallback() }
        // the download manager reads its shared pieces from the application object
        (app as IDrive360App).also { it.downloadDataSource = downloads; it.networkMonitor = monitor }
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric reports no network on its own, so every registered callback is told a
        // network became available.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        server.addAccount("abc_123", "").configure("DEFAULT", "")
        // The token must match the account added above. body()!! fails the test outright if the
        // login returns no body.
        login = runBlocking { remote.login(LoginRequest("abc_123", "dev1", "Pixel", "android")).body()!!.desc }
        // The view models read the signed-in user from userRepo, so the login must be stored
        // before they are built.
        runBlocking { userRepo.saveLoginResponse(login) }
    }

    @After
    fun tearDown() = server.close()

    /**
     * The no-op observer makes the LiveData active so its value is computed. The loop turns the
     * main looper up to 500 times, about 10 ms apart, which is roughly 5 s in all. If done never
     * holds, the last value is returned anyway and the caller's assert reports the mismatch. The
     * observer is never removed.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(value)) return value
            Thread.sleep(10)
        }
        return value
    }

    /**
     * lmd is the last-modified time in milliseconds, sent as a string. With zip, the body goes up
     * as a multipart CONTACTS upload; otherwise it goes up as a media file.
     */
    private suspend fun upload(folder: String, name: String, lmd: Long, body: ByteArray = "x".toByteArray(), zip: Boolean = false) {
        val request = FileUploadRequest(
            login.username.encode(), login.password.encode(), "app", login.bucket.device_id, login.server.webApiServer,
            folder.encode(), name.encode(), body.size.toLong(), "$lmd", "0123456789abcdef0123456789abcdef", "{}", "x", "0"
        )
        if (zip) remote.uploadMultiPart(Category.CONTACTS, body.toRequestBody(), folder, request)
        else remote.uploadMediaFile(body.toRequestBody(), request)
    }

    @Test
    fun accessFilesSortsSelectsAndCountsTheOpenFolder() = runBlocking {
        val dcim = "/Photos/Internal Storage/DCIM/"
        // The times make b.jpg oldest (…000000000), then c.jpg (…100000000), then A.jpg
        // (…300000000). x.jpg sits in a sibling folder.
        upload(dcim, "b.jpg", 1700000000000)
        upload(dcim, "A.jpg", 1700000300000)
        upload(dcim, "c.jpg", 1700000100000)
        upload("/Photos/Internal Storage/Camera/", "x.jpg", 1700000000000)
        val vm = AccessFilesViewModel(
            userRepo, remote, local, DataRepository(local, remote), downloads,
            FileDownloadManager(downloads, remote, monitor, DownloadProgressHandler(downloads)), monitor
        )
        fun names() = vm.files.value.orEmpty().map { it.name }

        // a category's sub-folder lists its own folders, counted as [folders, files]
        vm.currentPath = "/Photos/Internal Storage"
        vm.refresh()
        // The parent folder holds the two folders DCIM and Camera and no files, so the count is
        // [2, 0].
        assertEquals(listOf(2, 0), vm.folderFileCount.await { it?.get(0) == 2 }?.toList())

        // onPathChange takes the folder without its trailing slash.
        vm.onPathChange(dcim.trimEnd('/'))
        vm.refresh()
        vm.files.await { it?.size == 3 }
        vm.sortBy.value = SORT_BY_NAME
        vm.files.await { names() == listOf("A.jpg", "b.jpg", "c.jpg") }
        assertEquals(listOf("A.jpg", "b.jpg", "c.jpg"), names())
        // Date order is oldest first: b.jpg, then c.jpg, then A.jpg, which follows the upload
        // times above.
        vm.sortBy.value = SORT_BY_DATE
        vm.files.await { names().first() == "b.jpg" }
        assertEquals(listOf("b.jpg", "c.jpg", "A.jpg"), names())

        // a file picked in one folder, then select-all in another: the selection is that folder's entries
        vm.switchSelection(vm.files.value!!.first())
        assertEquals(listOf("b.jpg"), vm.selectedFiles.await { it?.size == 1 }!!.map { it.name })
        vm.onPathChange("/Photos/Internal Storage/Camera")
        vm.refresh()
        vm.files.await { names() == listOf("x.jpg") }
        // selectAllFiles in the Camera folder replaces the earlier b.jpg pick, so only x.jpg is
        // selected.
        vm.selectAllFiles()
        assertEquals(listOf("x.jpg"), vm.selectedFiles.await { s -> s?.map { it.name } == listOf("x.jpg") }!!.map { it.name })
    }

    @Test
    fun versionsListTheLatestBackupFirstThenNewerBeforeOlder() = runBlocking {
        // Three uploads share one name and timestamp but have different zipped contents (v0, v1,
        // v2), which gives the server three versions of dev1.zip.
        repeat(3) { i ->
            val zip = ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { it.putNextEntry(ZipEntry("contacts.xml")); it.write("<contacts v$i/>".toByteArray()) }
            }
            upload("/Contacts/", "dev1.zip", 1700000000000, zip.toByteArray(), zip = true)
        }
        val latest = NonSelectiveCategoryUtils.fetchLatestVersionInfo(DataRepository(local, remote), Category.CONTACTS)!!
        val vm = SelectVersionViewModel(remote, monitor)
        vm.category = Category.CONTACTS
        // category and latestVersion are set before versions is first observed by await.
        vm.latestVersion = latest
        val versions = vm.versions.await { it?.size == 3 }!!
        assertEquals(latest, versions.first())
        // After the latest entry, the remaining versions must be in descending numeric order of
        // ver.
        val older = versions.drop(1).map { it.ver!!.toInt() }
        assertEquals(older.sortedDescending(), older)
    }
}
