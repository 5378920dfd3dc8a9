/*
 * Seeds the Room tables behind the Backup all and Dashboard view models and reads what their
 * LiveData report for each category. Local files, server files and upload-queue rows are inserted
 * on the IO dispatcher. The view models are then built over the app's own data sources, so they
 * read that same database. current() attaches an observer and pumps the main looper, because
 * Room's LiveData queries only while it is observed. Photo and video counts come from local,
 * server and queue rows, and the other categories take their state from their one queue item.
 */
package com.evlanix.idrive360.dashboard

import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment
import com.evlanix.common.enums.Category
import com.evlanix.common.enums.Category.*
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.common.IDrive360Database
import com.evlanix.idrive360.common.datasource.DataRepository
import com.evlanix.idrive360.dashboard.model.CategoryItem
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel
import com.evlanix.idrive360.di.AppModule
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.enums.UploadStatus.*
import com.evlanix.idrive360.upload.utils.FileUploadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What Dashboard and Backup all show per category, from the local, server and queue tables. */
@RunWith(RobolectricTestRunner::class)
class BackupStateTest {
    /**
     * The Robolectric application is the app class, so its data sources and userRepo work on this
     * same database.
     */
    private val app = RuntimeEnvironment.getApplication() as IDrive360App
    private val db = IDrive360Database.getDatabase(app)
    /**
     * This is built from AppModule's providers, the same chain the app uses, for the view models
     * that need a RemoteDataSource.
     */
    private val remote = AppModule().run {
        provideRemoteDataSource(
            provideApiService(provideRetrofit()),
            provideSecureApiService(provideRetrofitSecure(provideDownloadProgressHandler(app.downloadDataSource))),
            app.userRepo
        )
    }

    /** Room's multi-instance invalidation binds its service: hand it the real one. */
    @OptIn(ExperimentalRoomApi::class) @Before
    fun setUp() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent()))
        // the launch's sync with the (empty) media store runs before the test's rows, not over them
        val works = WorkManager.getInstance(app)
        // Polls the unique work until every run has finished, and idles the main looper so
        // WorkManager's callbacks can complete.
        while (works.getWorkInfosForUniqueWork("TAG_SYNC_LOCAL_MEDIA").get().any { !it.state.isFinished }) {
            Thread.sleep(20); ShadowLooper.idleMainLooper()
        }
    }

    /**
     * The uri also serves as display name, title and default checksum, so a server row whose chk
     * equals the uri counts as that file on the server; type 1 is an image and 3 a video.
     */
    private fun file(uri: String, type: Int, c: Category, chk: String = uri) =
        LocalFile(0, uri, "1", null, type, "x/y", uri, "/storage/emulated/0/DCIM/$uri", chk, null, 1, "0",
            category = c, bucketID = "b")

    /**
     * The observer is a no-op and is never removed; twenty rounds of 20 ms sleep plus a looper
     * idle, about 400 ms, let Room's query post its value.
     */
    private fun <T> LiveData<T>.current(): T? {
        observeForever { }
        repeat(20) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        return value
    }

    /**
     * Each call makes a new view model, so it reads the rows inserted before the call.
     */
    private fun backupAll() = BackupAllViewModel(
        app.localDataSource, app.uploadDataSource,
        FileUploadManager(app.uploadDataSource, app.networkMonitor, app.userRepo, remote, app.localDataSource),
        app.userRepo, app, app.networkMonitor
    )

    @Test
    fun selectiveRowsCountUnprotectedFilesAndQueueProgress() = runBlocking {
        // Rows go in off the main thread, before any view model exists.
        withContext(Dispatchers.IO) {
            db.mediaDao().insertLocalFiles(listOf(file("p1", 1, PHOTOS), file("p2", 1, PHOTOS), file("p3", 1, PHOTOS),
                file("v1", 3, VIDEOS)))
            // p1 is on the server already
            db.mediaDao().insertServerData(listOf(ServerFile(name = "p1", path = "/Photos/p1", chk = "p1")))
            db.uploadDao().saveItemsToUpload(listOf(UploadItem(PHOTOS, "p2", "p2", "p2", uploadStatus = COMPLETED),
                UploadItem(PHOTOS, "p3", "p3", "p3", uploadStatus = ENQUEUE)))
        }
        val vm = backupAll()

        val photos: CategoryItem = vm.photosLiveData.current()!!
        // p1 matches a server checksum, so p2 and p3 stay unprotected even though p2's queue item
        // is COMPLETED.
        assertEquals(2, photos.unprotectedFiles)
        assertEquals(false, photos.isEmpty)
        // There are two photo items queued and one of them is finished; with p3 still ENQUEUE, the
        // category reports ENQUEUE.
        assertEquals(2, photos.totalFilesToUpload)
        assertEquals(1, photos.finishedUpload)
        assertEquals(ENQUEUE, photos.uploadStatus)
        val videos = vm.videosLiveData.current()!!
        assertEquals(1, videos.unprotectedFiles)
        // The video has a local file but no queue item, so its status is NONE.
        assertEquals(UploadStatus.NONE, videos.uploadStatus)
        // nothing of the category on the phone: empty, not "up to date"
        assertEquals(true, vm.musicLiveData.current()!!.isEmpty)

        // the dashboard counts photos and videos together, and the queue of both
        val dashboard = DashboardViewModel(DataRepository(app.localDataSource, remote), app.uploadDataSource,
            app.userRepo, app.networkMonitor)
        // 3 is the 2 unprotected photos plus 1 video; 4 counts every local photo and video, p1
        // included.
        assertEquals(3, dashboard.photosUnprotectedVideosCount.current())
        assertEquals(4, dashboard.photosVideosCount.current())
        // These counts come from the queue only: p2 COMPLETED and p3 ENQUEUE.
        assertEquals(setOf(COMPLETED to 1, ENQUEUE to 1),
            dashboard.uploadStatusCount.current()!!.map { it.status to it.count }.toSet())
    }

    @Test
    fun nonSelectiveRowsTakeTheQueuedItemsOutcome() = runBlocking {
        withContext(Dispatchers.IO) {
            // These categories have no local rows here, so each row's state comes from its one
            // queue item.
            db.uploadDao().saveItemsToUpload(listOf(UploadItem(CONTACTS, uploadStatus = ALREADY_EXISTS),
                UploadItem(SMS, uploadStatus = FAILED), UploadItem(CALENDAR, uploadStatus = COMPLETED),
                UploadItem(CALL_LOGS, uploadStatus = IN_PROGRESS, progress = 40)))
        }
        val vm = backupAll()

        // ALREADY_EXISTS counts as up to date, not as failed.
        assertEquals(true, vm.contactsLiveData.current()!!.isUpToDate)
        assertEquals(true, vm.smsLiveData.current()!!.isFailed)
        vm.calendarLiveData.current()!!.let {
            assertEquals(true, it.isBackedUp)
            // a finished category is idle again
            assertEquals(UploadStatus.NONE, it.uploadStatus)
        }
        vm.callLogsLiveData.current()!!.let {
            assertEquals(IN_PROGRESS, it.uploadStatus)
            // The item's progress of 40 is passed straight through as the row's progress.
            assertEquals(40, it.uploadProgressOfNonSelective)
        }
    }
}
