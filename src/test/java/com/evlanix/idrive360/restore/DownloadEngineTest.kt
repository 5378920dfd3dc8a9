/*
 * Robolectric tests of the restore download queue and the network monitor. DownloadEngineTest
 * starts an HTTPS server on port 443, which the JVM trusts through the trust-store property, then
 * logs in and uploads three photos through RemoteDataSource. It then queues their download rows
 * and drives wifi() to pause and resume the queue, cancel one row, and end the restore on a file
 * the server does not hold. NetworkStatusTest feeds callbacks straight to a NetworkMonitor and
 * checks both its status field and its LiveData.
 */
package com.evlanix.idrive360.restore

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.BuildConfig
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.LoginRequest
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.common.datasource.remote.RemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.retrofit.ApiService
import com.evlanix.idrive360.common.datasource.remote.retrofit.MultipleConverterFactory
import com.evlanix.idrive360.common.datasource.remote.retrofit.SecureApiService
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.NetworkStatus
import com.evlanix.idrive360.common.utility.extensions.encode
import com.evlanix.idrive360.download.contracts.DownloadProgressHandler
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.enums.FileType
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.DOWNLOAD_WORKER_TAG_ALL
import com.evlanix.idrive360.download.worker.FileDownloadManager
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.Retrofit
import stubs.StubServer

/**
 * The restore queue run by the real app (its Room rows, WorkManager and DownloadWorker) against the
 * stand-in server, with the phone's network driven through the connectivity callbacks.
 */
@OptIn(ExperimentalRoomApi::class)
@RunWith(RobolectricTestRunner::class)
class DownloadEngineTest {
    /**
     * Holds the server's storage folder and the trust store; JUnit deletes it after each test.
     */
    @get:Rule val tmp = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as IDrive360App
    private lateinit var server: StubServer

    @After
    fun tearDown() = server.close()

    /**
     * Turns Wi-Fi up or down. It sets or clears the active network info, registers capabilities
     * for network 7 when up, and calls every registered callback. It then runs the main looper so
     * any posted work runs.
     */
    private fun wifi(up: Boolean) {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(7)
        val caps = ShadowNetworkCapabilities.newInstance().also { c ->
            shadowOf(c).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN
            ).forEach { shadowOf(c).addCapability(it) }
        }
        cm.setActiveNetworkInfo(if (up) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        if (up) cm.setNetworkCapabilities(network, caps)
        // Iterates over a snapshot of the callbacks registered at this moment.
        for (callback in cm.networkCallbacks.toList()) {
            if (up) {
                callback.onAvailable(network)
                callback.onCapabilitiesChanged(network, caps)
            } else callback.onLost(network)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls up to 300 times, 100 ms apart (about 30 s), running step before each check, and throws
     * an AssertionError naming what if done never returns true. done is a suspend function, so it
     * can call the queue's suspend functions.
     */
    private fun await(what: String, step: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, done: suspend () -> Boolean) = runBlocking {
        repeat(300) {
            step()
            if (done()) return@runBlocking
            Thread.sleep(100)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * Every row uses downloadId 1 and a path under /Photos/Internal Storage/DCIM; the local save
     * path comes from FileUtils.getLocalPathToDownload.
     */
    private fun row(name: String) = "/Photos/Internal Storage/DCIM/$name".let {
        DownloadDetail(1, Category.PHOTOS, it, FileType.Jpg, it, 1, 1, "", DownloadStatus.ENQUEUED, 0, it, it,
            FileUtils.getLocalPathToDownload(Category.PHOTOS, it))
    }

    @Test
    fun networkLossPausesReturnResumesCancelStopsAndAFailedFileEndsTheRestore() = runBlocking {
        // Room's multi-instance invalidation binds its service: hand it the real one
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent()))
        server = StubServer(tmp.newFolder())
        val trustStore = tmp.newFile()
        server.startHttps443(trustStore)
        // Set before the OkHttpClient is built, so the client trusts the server's certificate.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).client(OkHttpClient())
            .addConverterFactory(MultipleConverterFactory()).build()
        // The app's own RemoteDataSource, built on the app's base URL and converters.
        val remote = RemoteDataSource(retrofit.create(ApiService::class.java), retrofit.create(SecureApiService::class.java), app.userRepo)
        server.addAccount("tok_1", "").configure("DEFAULT", "")
        val login = remote.login(LoginRequest("tok_1", "dev1", "Pixel", "android")).body()!!.desc
        app.userRepo.saveLoginResponse(login)
        val rows = listOf("a.jpg", "b.jpg", "c.jpg").map { name ->
            val upload = FileUploadRequest(login.username.encode(), login.password.encode(), "app", login.bucket.device_id,
                login.server.webApiServer, "/Photos/Internal Storage/DCIM/".encode(), name.encode(), name.length.toLong(), "1700000000000",
                "0123456789abcdef0123456789abcdef", "{}", "x", "0")
            // Each photo's content is its own name, so the downloads can later be checked by
            // reading the file text.
            assertEquals("SUCCESS", remote.uploadMediaFile(name.toRequestBody(), upload)!!.message)
            row(name)
        }
        val queue = app.downloadDataSource
        // The manager shares the app's queue and network monitor, so network changes reach the
        // same rows.
        val manager = FileDownloadManager(queue, remote, app.networkMonitor, DownloadProgressHandler(queue))

        // The rows are queued as ENQUEUED before any network change.
        rows.forEach { queue.insertDownloadRecord(it) }
        wifi(false) // the app's one answer to this change pauses the queue, stops its workers, then tells the user
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        await("paused") {
            queue.getAllDownloads().map { it.downloadStatus }.toSet() == setOf(DownloadStatus.PAUSED) &&
                notices.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.restore_paused) }
        }

        // rows share one downloadId: cancelling b must drop b alone
        queue.deleteDownloadDetail(rows[1])
        // Work is cancelled by the row's local path, which is unique to b.jpg even though every
        // row shares downloadId 1.
        manager.cancelAllWorksByTag(rows[1].localPathToSave)
        // wifi(true) is sent again on every poll until the queue is empty.
        await("resumed and finished", { wifi(true) }) { queue.totalCount() == 0L }
        // Only the files for a.jpg and c.jpg exist, and each holds its own name.
        assertEquals(listOf("a.jpg", "c.jpg"), rows.map { File(it.localPathToSave) }.filter { it.exists() }.map { it.readText() })

        // Waits until no download worker is running before queuing the next row.
        await("workers done") { WorkManager.getInstance(app).getWorkInfosByTag(DOWNLOAD_WORKER_TAG_ALL).get().none { it.state == WorkInfo.State.RUNNING } }
        val gone = row("gone.jpg")
        queue.insertDownloadRecord(gone)
        FileDownloadManager.initMaxWorks()
        await("failed file ends the restore", { wifi(true) }) { queue.totalCount() == 0L }
        // gone.jpg was never uploaded, so its download fails; the queue still empties and no local
        // file is left behind.
        assertFalse(File(gone.localPathToSave).exists())
    }
}

/** The app's network monitor told of two networks: its own JVM, as the managers it tells keep the first app they see. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {
    private val app get() = RuntimeEnvironment.getApplication() as IDrive360App

    @Test
    fun theNetworkStatusIsTheLastOneReportedAndFollowsTheNetworkThatStays() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Records the callbacks that were already registered, so the monitor's own callback is the
        // only new one.
        val others = cm.networkCallbacks.toSet()
        val monitor = NetworkMonitor(app).apply { startNetworkCallback() }
        val callback = (cm.networkCallbacks - others).single()
        fun caps(transport: Int) = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
        val wifi = ShadowNetwork.newInstance(21)
        val cellular = ShadowNetwork.newInstance(22)
        callback.onAvailable(wifi)
        callback.onCapabilitiesChanged(wifi, caps(NetworkCapabilities.TRANSPORT_WIFI))
        // Lets the posted update run, so Wi-Fi is reported before the next changes arrive.
        shadowOf(Looper.getMainLooper()).idle()
        // two changes before the main thread runs: the last one holds
        callback.onAvailable(cellular)
        callback.onCapabilitiesChanged(cellular, caps(NetworkCapabilities.TRANSPORT_CELLULAR))
        // Wi-Fi's capabilities are reported last, so the status must end as Wi-Fi.
        callback.onCapabilitiesChanged(wifi, caps(NetworkCapabilities.TRANSPORT_WIFI))
        shadowOf(Looper.getMainLooper()).idle()
        // Pairs the plain field with the LiveData value so that both are checked in one assertion.
        assertEquals(NetworkStatus.NETWORK_WIFI to NetworkStatus.NETWORK_WIFI, monitor.networkStatus to monitor.networkStatusLiveData.value)
        // Wi-Fi goes, cellular stays
        callback.onLost(wifi)
        shadowOf(Looper.getMainLooper()).idle()
        // Losing Wi-Fi leaves cellular, and both views report it.
        assertEquals(NetworkStatus.NETWORK_CELLULAR to NetworkStatus.NETWORK_CELLULAR, monitor.networkStatus to monitor.networkStatusLiveData.value)
        // Unregisters the monitor's callback.
        monitor.stopNetworkCallback()
    }
}
