/*
 * Exercises the upload, download and media DAOs against an in-memory Room database that each test
 * builds fresh and closes afterwards. Each test seeds rows through a small factory (item, row or
 * local). It then checks counts, which row is picked next by points, bulk status changes and
 * deletions, and every expected number follows from the seeded rows. Later assertions rely on the
 * updates made before them, so the order of steps inside a test matters.
 */
package com.evlanix.idrive360.data

import android.app.Application
import androidx.room.Room
import com.evlanix.common.enums.Category
import com.evlanix.common.enums.Category.*
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.common.IDrive360Database
import com.evlanix.idrive360.dashboard.enums.UploadType
import com.evlanix.idrive360.download.datasource.DownloadDataSource
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.enums.DownloadStatus
import com.evlanix.idrive360.download.enums.FileType
import com.evlanix.idrive360.upload.datasource.UploadDataSource
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.enums.UploadStatus.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The queries the backup and restore jobs count and pick their work with, on a real Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomQueuesTest {
    /**
     * allowMainThreadQueries is needed because the DAOs are called straight from the test thread
     * inside runBlocking, and under Robolectric that thread is the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), IDrive360Database::class.java)
        .allowMainThreadQueries().build()
    private val uploads = UploadDataSource(db.uploadDao())
    private val downloads = DownloadDataSource(db.downloadDao())

    /**
     * JUnit makes a new instance per test, so each test gets its own database, and closing it here
     * releases that database.
     */
    @After
    fun close() = db.close()

    /**
     * The same uri fills all three string fields; the type defaults to SELECTIVE_UPLOAD unless a
     * row needs the auto-camera type.
     */
    private fun item(c: Category, uri: String, s: UploadStatus, type: UploadType = UploadType.SELECTIVE_UPLOAD) =
        UploadItem(c, uri, uri, uri, type, s)

    @Test
    fun uploadQueueCountsAndMarksPerCategory() = runBlocking {
        uploads.saveItemsToUpload(listOf(
            item(PHOTOS, "p1", ENQUEUE), item(PHOTOS, "p2", COMPLETED), item(PHOTOS, "p3", FAILED),
            item(VIDEOS, "v1", IN_PROGRESS), item(CONTACTS, CONTACTS.name, ENQUEUE),
            item(PHOTOS, "cam", READY, UploadType.AUTO_CAMERA_UPLOAD)))
        // queued again: the stored row keeps its status
        uploads.saveItemToUpload(item(PHOTOS, "p2", ENQUEUE))

        // The vararg form counts across all categories: p2 (COMPLETED) and p3 (FAILED) give 2.
        assertEquals(2, uploads.totalCountForStatus(COMPLETED, FAILED))
        assertEquals(1, uploads.totalCountForStatus(PHOTOS, arrayOf(COMPLETED)))
        // Among PHOTOS rows, excluding COMPLETED and FAILED leaves p1 (ENQUEUE) and cam (READY),
        // so the count is 2.
        assertEquals(2, uploads.totalCountExceptStatus(PHOTOS, arrayOf(COMPLETED, FAILED)))
        // Only p2 is COMPLETED among PHOTOS and VIDEOS, so the count is 1, returned as a Long.
        assertEquals(1L, uploads.uploadedFilesCountForCategory(arrayOf(PHOTOS, VIDEOS)))
        // the highest-points ENQUEUE row goes first: contacts (80) before photos (40)
        assertEquals(CONTACTS, uploads.getNextSelectedItemForUploadSynchronous()!!.category)
        // The stored v1 row is IN_PROGRESS but is found with NONE, so status is not part of the
        // match. The same uri under PHOTOS is not found, so category is part of the match.
        assertTrue(uploads.hasUploadItem(item(VIDEOS, "v1", NONE)))
        assertFalse(uploads.hasUploadItem(item(PHOTOS, "v1", NONE)))

        // v1 (IN_PROGRESS) and cam (READY) become PAUSED, which gives 2.
        uploads.updateUploadStatus(arrayOf(IN_PROGRESS, READY), PAUSED)
        assertEquals(2, uploads.totalCountForStatus(PAUSED))
        // The update reports one changed row, and p1 is now COMPLETED, so PHOTOS has two uploaded
        // files.
        assertEquals(1, uploads.updateUploadItem(item(PHOTOS, "p1", COMPLETED)))
        assertEquals(2L, uploads.uploadedFilesCountForCategory(arrayOf(PHOTOS)))
        // Rows are grouped by category and status. PHOTOS has cam PAUSED, p1 and p2 COMPLETED, and
        // p3 FAILED; VIDEOS has v1 PAUSED. CONTACTS is left out because it was not asked for.
        assertEquals(
            setOf("PHOTOS PAUSED 1", "PHOTOS COMPLETED 2", "PHOTOS FAILED 1", "VIDEOS PAUSED 1"),
            uploads.getStatusCountMap(PHOTOS, VIDEOS).map { "${it.category} ${it.status} ${it.count}" }.toSet())

        // Only the cam row has the AUTO_CAMERA_UPLOAD type, so six rows drop to five.
        uploads.clearAutoUploadItems()
        assertEquals(5, uploads.totalCount())
        // This removes p1, p2 and p3, which leaves the VIDEOS and CONTACTS rows.
        uploads.deleteUploadItems(PHOTOS)
        assertEquals(0, uploads.totalCount(PHOTOS))
        assertTrue(uploads.hasUploadData(VIDEOS))
    }

    /**
     * points is the seventh constructor argument, and it decides which ENQUEUED row
     * getNextFileToDownload returns.
     */
    private fun row(c: Category, path: String, points: Int, s: DownloadStatus) =
        DownloadDetail(1L, c, path, FileType.Jpg, "u", 0L, points, downloadStatus = s, filePathServer = path, localPathToSave = path)

    @Test
    fun downloadRowsPickAndCount() = runBlocking {
        // On an empty table there is no next file and no restore running.
        assertNull(downloads.getNextFileToDownload())
        assertFalse(downloads.isRestoreRunning())
        listOf(row(PHOTOS, "a", 40, DownloadStatus.ENQUEUED), row(CONTACTS, "b", 80, DownloadStatus.ENQUEUED),
            row(PHOTOS, "c", 40, DownloadStatus.COMPLETED), row(MUSIC, "d", 20, DownloadStatus.IN_PROGRESS))
            .forEach { downloads.insertDownloadRecord(it) }

        // Only a (40) and b (80) are ENQUEUED, so b wins on points; c (COMPLETED) and d
        // (IN_PROGRESS) are not candidates.
        assertEquals("b", downloads.getNextFileToDownload()!!.localPathToSave)
        assertEquals("a", downloads.getNextFileToDownload(PHOTOS)!!.localPathToSave)
        assertNull(downloads.getNextFileToDownload(VIDEOS))
        // Only c is COMPLETED among PHOTOS and MUSIC, so the count is 1.
        assertEquals(1L, downloads.restoredFilesCountForCategory(arrayOf(PHOTOS, MUSIC)))
        assertTrue(downloads.isRestoreRunning())

        // a, b and d become PAUSED, which gives 3, and c stays COMPLETED, which gives the 1
        // counted by the next line.
        downloads.updateDownloadStatus(arrayOf(DownloadStatus.ENQUEUED, DownloadStatus.IN_PROGRESS), DownloadStatus.PAUSED)
        assertEquals(3L, downloads.totalCountForStatus(arrayOf(DownloadStatus.PAUSED)))
        assertEquals(1L, downloads.totalCountExceptStatus(arrayOf(DownloadStatus.PAUSED)))
        // With nothing left ENQUEUED, paused rows are not picked.
        assertNull(downloads.getNextFileToDownload())
        // Deleting PHOTOS removes a and c, which leaves b and d.
        downloads.deleteAllByCategory(PHOTOS)
        assertEquals(2L, downloads.totalCount())
    }

    /**
     * type 1 gets the image MIME type and any other value gets the video one. The path is built as
     * /DCIM/<bucket>/<uri>, and the category defaults to PHOTOS and the bucket to "cam".
     */
    private fun local(uri: String, type: Int, chk: String, c: Category = PHOTOS, bucket: String = "cam") =
        LocalFile(0, uri, "1", null, type, if (type == 1) "image/jpeg" else "video/mp4", uri, "/DCIM/$bucket/$uri",
            chk, null, 1, "0", category = c, bucketID = bucket)

    @Test
    fun unprotectedFilesAreThoseNotAlreadyOnTheServer() = runBlocking {
        val media = db.mediaDao()
        // p1 and p2 are photos in "cam", v1 is a video (type 3) in "cam", r1 is filed under ROOT,
        // and p3 is a photo in "shots".
        media.insertLocalFiles(listOf(local("p1", 1, "c1"), local("p2", 1, "c2"), local("v1", 3, "c3"),
            local("r1", 1, "c4", ROOT), local("p3", 1, "c5", bucket = "shots")))
        // p1's checksum c1 is on the server, so every unprotected query below leaves p1 out.
        media.insertServerData(listOf(ServerFile(name = "p1", path = "/Photos/p1", chk = "c1")))
        // p2 is only queued for upload, not on the server.
        db.uploadDao().saveItemToUpload(item(PHOTOS, "p2", ENQUEUE))

        // Queued p2 still counts here, while p1 (on the server) and r1 (ROOT) do not.
        assertEquals(listOf("p2", "p3"), media.getUnprotectedPhotosSynchronous().map { it.uri }.sorted())
        // The camera queries also leave out queued p2, so p3 is the only photo left.
        assertEquals(listOf("p3"), media.getUnprotectedCameraPhotosSynchronous().map { it.uri })
        // v1 is a video in "cam", not on the server and not queued, so it joins p3.
        assertEquals(listOf("p3", "v1"), media.getUnprotectedCameraMediaSynchronous().map { it.uri }.sorted())
        // Filtering PHOTOS by the bucket set {"shots"} leaves only p3.
        assertEquals(listOf("p3"), media.getUnprotectedLocalFiles(PHOTOS, setOf("shots")).map { it.uri })
        assertEquals(setOf("cam", "shots"), media.getCategorySpecificFolders(PHOTOS).map { it.bucketID }.toSet())
        // Server files are looked up by checksum; c2 belongs only to a local file, so that lookup
        // returns null.
        assertEquals("p1", media.getServerFile("c1")!!.name)
        assertNull(media.getServerFile("c2"))
    }
}
