/*
 * Robolectric end-to-end tests of the dashboard and backup jobs. PhoneMediaStore serves a
 * SQLite-backed media table under the "media" authority. PhoneWithMedia grants permissions,
 * registers that provider, writes real files, and offers helpers that drive the screens and read
 * back what reached the server's storage. Each concrete class holds a single scenario: counting
 * unprotected media, backing up everything, backing up picked items, or cancelling a queued
 * upload. File contents are served through input streams registered with the resolver's shadow.
 */
package com.evlanix.idrive360.dashboard

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.net.NetworkCapabilities.*
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.common.enums.Category.*
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.dashboard.adapter.MediaAdapter
import com.evlanix.idrive360.dashboard.enums.CategoryUIResources
import com.evlanix.idrive360.dashboard.model.MediaSectionItem
import com.evlanix.idrive360.upload.enums.UploadStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

/** The phone's media store: the rows the test gives it, over real files in shared storage (read through the resolver's shadow). */
class PhoneMediaStore : ContentProvider() {
    /**
     * An in-memory database (null path) is made for each provider instance. A single files table
     * holds every media kind, told apart by media_type.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT, " +
            "media_type INTEGER, date_added INTEGER, datetaken INTEGER, date_modified INTEGER, bucket_id TEXT, " +
            "orientation TEXT, _size INTEGER, duration INTEGER)")
    }
    override fun onCreate() = true
    /**
     * Builds the WHERE clause from the URI. For example, .../external/file/5 gives "_id=5",
     * .../external/images/media gives "media_type=1", and any other path gives "1", which matches
     * all rows. A caller's selection is ANDed on in parentheses.
     */
    private fun where(uri: Uri, selection: String?): String {
        val s = uri.pathSegments
        val own = when {
            s.size == 3 && s[1] == "file" -> "_id=${s[2]}"
            s.getOrNull(1) == "images" -> "media_type=1"
            s.getOrNull(1) == "video" -> "media_type=3"
            s.getOrNull(1) == "audio" -> "media_type=2"
            else -> "1"
        }
        return if (selection.isNullOrBlank()) own else "$own AND ($selection)"
    }
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        if ("thumbnails" in uri.pathSegments) null else db.query("files", p, where(uri, s), a, null, null, o)
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    /**
     * Reads the MIME type of the row the URI selects; the non-null assertion and moveToFirst
     * expect that row to exist.
     */
    override fun getType(uri: Uri) = query(uri, arrayOf("mime_type"), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
    /**
     * Delete and update change nothing and report 0 rows.
     */
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/**
 * A signed-in phone whose media store holds the test's photos and files. WorkManager and the upload queue's
 * statics are made with the first app of a JVM, and a later test's uploads never run: so one job test per class.
 */
abstract class PhoneWithMedia : AppDriver() {
    private lateinit var gallery: PhoneMediaStore

    /**
     * Runs before each test. It grants the runtime permissions, allows all-files access through
     * the app op, marks external storage as mounted, and registers the provider under the "media"
     * authority.
     */
    @Before fun phoneWithMedia() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED) // all files access
        app.externalCacheDirs.forEach { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) } // shared storage is there
        gallery = Robolectric.setupContentProvider(PhoneMediaStore::class.java, "media")
    }

    /** A file of [size] bytes in shared storage under [folder], listed in the media store; its content uri. */
    protected fun media(folder: String, name: String, mime: String, type: Int, size: Int = 3000): Uri {
        // The file's bytes run 0, 1, 2 and onward, wrapping at the byte range, so a given size
        // always gives the same content. Missing parent folders are created first.
        val file = File(Environment.getExternalStorageDirectory(), "$folder/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size) { it.toByte() }) }
        // date_added and date_modified are stored in seconds, and datetaken in milliseconds.
        val now = System.currentTimeMillis()
        // The returned URI is registered with the resolver's shadow, so opening it streams the
        // file written above.
        return gallery.insert(Uri.parse("content://media/external/file"), ContentValues().apply {
            put("_data", file.path); put("_display_name", name); put("title", name.substringBefore('.')); put("mime_type", mime)
            put("media_type", type); put("date_added", now / 1000); put("datetaken", now); put("date_modified", now / 1000)
            // bucket_id comes from the folder's hashCode, so files in one folder share a bucket.
            put("bucket_id", folder.hashCode().toString()); put("orientation", "0"); put("_size", size); put("duration", 0)
        }).also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { file.inputStream() } }
    }

    /**
     * Each name becomes a JPEG in DCIM/Camera with media_type 1.
     */
    protected fun photos(vararg names: String) = names.map { media("DCIM/Camera", it, "image/jpeg", 1) }

    /**
     * Runs the main looper and sleeps in 20 ms steps: the default 1000 gives 50 rounds, and a
     * value under 20 gives none.
     */
    protected fun idle(ms: Int = 1000) = repeat(ms / 20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /** What the stand-in stores for [token]'s account: the paths of its files. */
    protected fun onServer(token: String): Set<String> {
        // Each stored file shows up as a folder holding a file named "1". That folder's path
        // relative to the account root is what gets returned.
        val root = File(dir, "storage/accounts/${server.account(token).username}")
        return root.walk().filter { it.isFile && it.name == "1" }.map { it.parentFile.relativeTo(root).path }.toSet()
    }

    /**
     * Reads the category_description text inside the row view with the given ID; it throws if
     * either view is missing.
     */
    protected fun Activity.row(id: Int) = findViewById<View>(id)!!.findViewById<TextView>(R.id.category_description)!!.text.toString()

    /** Signed in, back from the first run's backup screen on the dashboard. */
    protected fun dashboard(token: String): MainActivity = signedIn(token).apply {
        // Waits for the first-run backup screen, goes back, then waits for the dashboard's cloud
        // backup layout.
        waitFor { shows(R.id.id_backup_all_button) }
        onBackPressedDispatcher.onBackPressed()
        waitFor { shows(R.id.id_cloud_backup_layout) }
    }

    /**
     * The text a category row shows when everything in it is protected, taken from
     * CategoryUIResources.
     */
    protected fun upToDate(c: Category) = app.getString(CategoryUIResources.get(c).allProtected)

    /** Names on the stand-in by category folder, e.g. "Photos/a.jpg". */
    protected fun namesOnServer(token: String) = onServer(token).map { it.substringBefore('/') + "/" + it.substringAfterLast('/') }.toSet()

    /** Backup all, opened from the dashboard. */
    protected fun backupAll(token: String) = dashboard(token).apply {
        click(R.id.id_cloud_backup_layout)
        // Also waits until the photos row stops showing the checking text, so its count is ready
        // before a test reads it.
        waitFor { shows(R.id.id_backup_all_button) && row(R.id.category_photos) != app.getString(R.string.checking) }
    }

    protected fun Activity.list(id: Int) = findViewById<RecyclerView>(id)!!

    /**
     * True once at least one file is on the server and the local upload queue is empty. The empty
     * check alone would also pass before anything was queued.
     */
    protected fun uploadsDone(token: String) =
        namesOnServer(token).isNotEmpty() && runBlocking(Dispatchers.IO) { app.uploadDataSource.getAllItemsToUpload() }.isEmpty()
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DashboardJobsTest : PhoneWithMedia() {
    @Test
    fun dashboardShowsHowManyPhotosAndVideosAreLeftToBackUp() {
        // Three photos and one video give a single combined count of 4.
        photos("a.jpg", "b.jpg", "c.jpg")
        media("Movies", "m.mp4", "video/mp4", 3)
        val main = dashboard("dash_1")
        waitFor { main.findViewById<TextView>(R.id.id_photos_videos_count)!!.text == "4" }
        assertTrue(app.getString(R.string.photos_videos_not_protected_txt) in show(main, "dashboard"))

        // three uploads end at once: the ring shows all three done
        runBlocking(Dispatchers.IO) {
            // Writes three rows already marked COMPLETED straight into the upload data source,
            // without any upload running.
            app.uploadDataSource.saveItemsToUpload((1..3).map { UploadItem(PHOTOS, "u$it", "u$it", "u$it", uploadStatus = UploadStatus.COMPLETED) })
        }
        val ring = main.findViewById<ProgressBar>(R.id.id_circular_progress_bar)!!
        // Waits for the ring's maximum to reach 3, then expects the progress to equal it.
        waitFor { ring.max == 3 }
        assertEquals(3, ring.progress)
    }

}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BackUpNowJobTest : PhoneWithMedia() {
    @Test
    fun backUpNowSendsEveryCategoryChosenToTheServer() {
        // The content URI of a.jpg is kept as a string to look up its local record later.
        val a = photos("a.jpg", "b.jpg").first().toString()
        media("Movies", "m.mp4", "video/mp4", 3)
        val main = backupAll("all_1")
        main.click(R.id.id_select_all)
        // Select all must count both photos before the backup starts.
        waitFor { main.row(R.id.category_photos) == app.getString(R.string.photos_selected, 2) }
        main.click(R.id.id_backup_all_button)
        phoneOn(TRANSPORT_WIFI)
        waitFor { main.row(R.id.category_photos) == upToDate(PHOTOS) && main.row(R.id.category_videos) == upToDate(VIDEOS) }
        // The photos land under Photos and the video under Videos.
        assertEquals(setOf("Photos/a.jpg", "Photos/b.jpg", "Videos/m.mp4"), namesOnServer("all_1"))
        waitFor { server.account("all_1").backupStatus == "01100000" } // the finished run reported: photos and videos uploaded
        val photo = runBlocking(Dispatchers.IO) { app.localDataSource.getLocalFile(PHOTOS, a)!! }
        assertTrue(photo.isUploaded)
        // The server's single version of a.jpg must carry the checksum the app stored locally, as
        // its "chk" property.
        assertEquals(listOf(photo.checkSum), versions("a.jpg", "all_1").map { it.getProperty("chk") })
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the dashboard, the photos and videos line must report everything protected.
        waitFor { main.findViewById<TextView>(R.id.id_photos_videos_not_protected_txt)?.text == app.getString(R.string.all_photos_videos_protected) }
    }

}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PickedFilesBackupJobTest : PhoneWithMedia() {
    @Test
    fun onlyThePhotosAndFilesPickedAreBackedUp() {
        photos("a.jpg", "b.jpg", "c.jpg")
        // The text files get media_type 0, so they belong to none of the image, video or audio
        // kinds.
        listOf("x.txt", "y.txt").forEach { media("Documents", it, "text/plain", 0) }
        // The absolute path of y.txt guides the walk through the folder list below.
        val doc = File(Environment.getExternalStorageDirectory(), "Documents/y.txt").path
        val main = backupAll("pick_1")

        main.findViewById<View>(R.id.category_photos)!!.performClick()
        waitFor { main.shows(R.id.mediaData) && (main.list(R.id.mediaData).adapter?.itemCount ?: 0) > 0 }
        val photos = main.list(R.id.mediaData)
        // Finds b.jpg's position in the adapter, looking only at MediaSectionItem entries.
        val b = (photos.adapter as MediaAdapter).currentList.indexOfFirst { it is MediaSectionItem && it.baseMedia.title == "b.jpg" }
        photos.findViewHolderForAdapterPosition(b)!!.itemView.performClick()
        // The selection is checked on the adapter's current list, not on the view.
        waitFor { (photos.adapter as MediaAdapter).currentList[b].isSelected }
        main.click(R.id.id_upload)
        // Back on the backup screen, the photos row must report exactly one selected.
        waitFor { main.row(R.id.category_photos) == app.getString(R.string.photos_selected, 1) }

        main.findViewById<View>(R.id.category_other_files)!!.performClick()
        waitFor { main.shows(R.id.list) }
        val files = main.list(R.id.list)
        fun rows() = (0 until files.childCount).map { files.getChildAt(it) }
        fun titles() = rows().map { it.findViewById<TextView>(R.id.title)!!.text.toString() }
        // Each pass clicks the row whose path is a prefix of y.txt's path, then waits for the
        // titles to change. This goes one folder deeper each time until y.txt is listed.
        while ("y.txt" !in titles()) {
            val folder = titles()
            rows().first { doc.startsWith(it.findViewById<TextView>(R.id.path)!!.text.toString()) }.performClick()
            waitFor { titles() != folder }
        }
        rows().first { it.findViewById<TextView>(R.id.title)!!.text == "y.txt" }.performClick()
        // Gives the click 500 ms to settle before the choice is confirmed.
        idle(500)
        main.click(R.id.id_upload)
        waitFor { main.shows(R.id.id_backup_all_button) }

        main.click(R.id.id_backup_all_button)
        phoneOn(TRANSPORT_WIFI)
        waitFor { uploadsDone("pick_1") }
        // Only the picked b.jpg and y.txt reach the server; a.jpg, c.jpg and x.txt do not.
        assertEquals(setOf("Photos/b.jpg", "Other Files/y.txt"), namesOnServer("pick_1"))
    }

}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UploadDetailsJobTest : PhoneWithMedia() {
    @Test
    fun uploadDetailsShowEachWaitingItemAndCancelOneTakesItOffTheQueue() {
        photos("a.jpg", "b.jpg")
        val main = backupAll("det_1")
        // On cellular, the queued photos are held until Wi-Fi appears.
        phoneOn(TRANSPORT_CELLULAR)
        main.click(R.id.id_select_all)
        waitFor { main.row(R.id.category_photos) == app.getString(R.string.photos_selected, 2) }
        main.click(R.id.id_backup_all_button)
        waitFor { main.row(R.id.category_photos) == app.getString(R.string.waiting_for_wifi) }
        main.findViewById<View>(R.id.category_photos)!!.performClick()
        // The upload details list must show both waiting photos.
        waitFor { main.shows(R.id.uploadingItemList) && main.list(R.id.uploadingItemList).childCount == 2 }
        assertTrue(app.getString(R.string.upload_progress_title) in show(main, "upload-details"))
        val items = main.list(R.id.uploadingItemList)
        (0 until items.childCount).map { items.getChildAt(it) }.first { "a.jpg" in texts(it) }.findViewById<View>(R.id.id_cancel)!!.performClick()
        // Cancelling a.jpg's row takes it out of the list.
        waitFor { main.list(R.id.uploadingItemList).childCount == 1 }
        phoneOn(TRANSPORT_WIFI)
        waitFor { uploadsDone("det_1") }
        // Once Wi-Fi comes up, only b.jpg is uploaded.
        assertEquals(setOf("Photos/b.jpg"), namesOnServer("det_1"))
    }
}
