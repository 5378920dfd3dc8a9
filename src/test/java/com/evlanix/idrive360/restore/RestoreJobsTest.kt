/*
 * RestoreScreens is the base for tests that sign in, put files on the StubServer through its
 * upload endpoint, and then drive MainActivity's screens to browse, select, restore, delete and
 * edit. Its helpers find the current NavHost destination, read the laid-out RecyclerView rows by
 * title text, and wrap waitFor so that a timeout first saves a screenshot of shown. Files are
 * checked on the phone through restored and on the server through stored. RestoreJobsTest covers
 * browsing, search, restore, delete, the media viewer and the editor, and RestoreProgressTest
 * covers a restore that waits for the network.
 */
package com.evlanix.idrive360.restore

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.MainActivity
import com.evlanix.idrive360.restore.fragments.AccessFilesFragment
import com.evlanix.idrive360.restore.fragments.SearchFilesFragment
import com.evlanix.idrive360.restore.fragments.SelectCloudUploadFolderFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import stubs.StubServer

/** The restore screens driven as a user would, with the stand-in holding the backed-up files. */
abstract class RestoreScreens : AppDriver() {
    protected val token = "job_${System.nanoTime()}" // the stand-in's folder outlives a test in this JVM

    /** The phone's storage is mounted and the user grants what a restore asks for. */
    @Before fun storageAndPermissions() {
        // Marks every external cache volume mounted. ContextCompat returns null entries for
        // volumes that are not available, hence filterNotNull.
        ContextCompat.getExternalCacheDirs(app).filterNotNull().forEach { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) }
        // Grants everything up front, so restores of media, contacts, calendar, call log and SMS
        // do not stop at a runtime permission check.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        runBlocking { app.downloadDataSource.deleteAll() } // the queue's database outlives a test in this JVM
    }

    /** Where a restore puts a server file on the phone. */
    protected fun restored(path: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "IDrive_360_download$path")

    /**
     * True once every row in the app's download queue has finished or been removed.
     */
    protected fun queueEmpty() = runBlocking { app.downloadDataSource.totalCount() == 0L }

    /** Answers yes to the dialog on top. */
    protected fun confirm() {
        // Waits for a showing dialog first, because the confirmation appears only after the click
        // that asked for it.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Both AlertDialog kinds are handled because either may be the latest dialog, and any
        // other kind is left unclicked.
        when (val d = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** Puts [text] at [path] on the stand-in, as the app's upload call does. */
    protected fun put(path: String, text: String) {
        // Needs the account for token to exist, which is why deviceFolders calls this after
        // signedIn.
        val a = server.account(token)
        // Splits the path at its last slash, so /Photos/Internal Storage/DCIM/a.jpg sends
        // p=/Photos/Internal Storage/DCIM/ and filename=a.jpg.
        val url = HttpUrl.Builder().scheme("https").host(StubServer.WEB_API_HOST).addPathSegments("sc/evs/uploadFile")
            .addQueryParameter("uid", a.username).addQueryParameter("pwd", a.password).addQueryParameter("device_id", a.deviceId)
            .addQueryParameter("p", path.substringBeforeLast('/') + "/").addQueryParameter("filename", path.substringAfterLast('/')).build()
        // Fails with the response body as the message when the server does not answer with a 2xx
        // code.
        OkHttpClient().newCall(Request.Builder().url(url).post(text.toRequestBody()).build()).execute().use { assertTrue(it.body!!.string(), it.isSuccessful) }
    }

    /**
     * The server's copy lives under dir in the account's username folder, and stored("") is that
     * account's root.
     */
    protected fun stored(path: String) = File(dir, "storage/accounts/${server.account(token).username}$path")

    /**
     * The primary navigation fragment of the NavHost's child manager is the destination on screen,
     * and the !! throws if none is set yet.
     */
    protected fun MainActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    protected fun MainActivity.nav() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController

    /**
     * Returns only the children the RecyclerView has laid out, so a long list yields just its
     * visible rows.
     */
    protected fun MainActivity.rows(): List<View> = screen().requireView().findViewById<RecyclerView>(R.id.list)!!.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    protected fun MainActivity.titles() = rows().map { it.findViewById<TextView>(R.id.title)!!.text.toString() }

    /**
     * first throws NoSuchElementException when no laid-out row has that title, so callers wait for
     * the title before calling it.
     */
    protected fun MainActivity.row(title: String) = rows().first { it.findViewById<TextView>(R.id.title)!!.text.toString() == title }

    /** Signs in with the stand-in holding [files] (path to text), and opens the device's backed-up folders. */
    protected fun deviceFolders(vararg files: Pair<String, String>): MainActivity {
        // Records the activity in shown so until can screenshot it on failure. Files are put after
        // sign-in because put reads the token's account.
        val main = signedIn(token).also { shown = it }
        files.forEach { (path, text) -> put(path, text) }
        main.onBackPressedDispatcher.onBackPressed() // a fresh login opens the backup list first
        waitFor { main.shows(R.id.id_access_restore_layout) }
        main.click(R.id.id_access_restore_layout)
        // Each click comes only after its target is showing. The browse list counts as ready once
        // AccessFilesFragment is current and has at least one row.
        waitFor { main.shows(R.id.device_label) }
        main.click(R.id.device_label)
        waitFor { main.screen() is AccessFilesFragment && main.titles().isNotEmpty() }
        return main
    }

    /**
     * The activity that until screenshots when a wait times out. When it is null, nothing is
     * captured.
     */
    protected var shown: MainActivity? = null

    /** waitFor that shows the screen when [done] never holds. */
    protected fun until(done: () -> Boolean) = try { waitFor(done) } catch (e: IllegalStateException) {
        shown?.let { show(it, "fail") }; throw e
    }

    /**
     * Opens nested entries in order and waits for each name before clicking it, because the next
     * level's rows appear only after the previous click.
     */
    protected fun MainActivity.openFolder(vararg names: String) = names.forEach { name ->
        until { titles().contains(name) }
        row(name).performClick()
    }
}

/** The restore jobs through the screens: the dashboard's restore entry, the browse list, search, restore, delete, the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
class RestoreJobsTest : RestoreScreens() {
    @Test
    fun browsesTheDeviceFoldersOpensOneAndSearches() {
        // Files in two categories make the root list show both Photos and Other Files.
        val main = deviceFolders("/Photos/Internal Storage/DCIM/a.jpg" to "a", "/Other Files/Internal Storage/Docs/notes.txt" to "n")
        assertTrue(main.titles().containsAll(listOf("Photos", "Other Files")))
        show(main, "browse-root")
        main.row("Photos").performClick()
        // Each level lists exactly one child, so the walk from Photos to Internal Storage, DCIM
        // and a.jpg is checked by exact list match.
        until { main.titles() == listOf("Internal Storage") }
        main.row("Internal Storage").performClick()
        until { main.titles() == listOf("DCIM") }
        main.row("DCIM").performClick()
        until { main.titles() == listOf("a.jpg") }
        show(main, "browse-dcim")

        // The search starts inside DCIM yet must return notes.txt from Other Files, so it covers
        // the device's files, not the open folder.
        val search = main.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.search).actionView as SearchView
        // Passing true submits the query, as pressing search would.
        search.setQuery("notes", true)
        until { main.screen() is SearchFilesFragment && main.titles() == listOf("notes.txt") }
        show(main, "search")
    }

    @Test
    fun restoresSelectedFilesToThePhone() {
        val main = deviceFolders("/Photos/Internal Storage/DCIM/a.jpg" to "aa", "/Photos/Internal Storage/DCIM/b.jpg" to "bb",
            "/Photos/Internal Storage/DCIM/c.jpg" to "cc")
        main.openFolder("Photos", "Internal Storage", "DCIM")
        until { main.titles() == listOf("a.jpg", "b.jpg", "c.jpg") }
        // A long click starts selection and shows the bottom bar, and a later plain click adds c,
        // leaving b unselected.
        main.row("a.jpg").performLongClick()
        until { main.shows(R.id.id_bottom_layout) }
        main.row("c.jpg").performClick()
        // The action bar title counts the selection, here 2 followed by the media_selected string.
        until { main.supportActionBar?.title.toString() == "2 ${app.getString(R.string.media_selected)}" }
        show(main, "restore-selected")
        main.click(R.id.id_restore)
        // c is checked together with an empty queue, so both selected downloads are done before
        // any contents are read.
        until { restored("/Photos/Internal Storage/DCIM/c.jpg").exists() && queueEmpty() }
        assertEquals("aa", restored("/Photos/Internal Storage/DCIM/a.jpg").readText())
        assertEquals("cc", restored("/Photos/Internal Storage/DCIM/c.jpg").readText())
        // b was never selected, so it gets no restored file.
        assertFalse(restored("/Photos/Internal Storage/DCIM/b.jpg").exists())
    }

    @Test
    fun deletesSelectedFilesOnTheServer() {
        val main = deviceFolders("/Photos/Internal Storage/DCIM/a.jpg" to "aa", "/Photos/Internal Storage/DCIM/b.jpg" to "bb")
        main.openFolder("Photos", "Internal Storage", "DCIM")
        until { main.titles() == listOf("a.jpg", "b.jpg") }
        main.row("a.jpg").performLongClick()
        // Delete comes from the options menu while a is selected, and is then confirmed.
        shadowOf(main).clickMenuItem(R.id.menu_delete)
        confirm()
        until { main.titles() == listOf("b.jpg") }
        // Server storage shows the delete reached it: a's file is gone and b's remains.
        assertFalse(stored("/Photos/Internal Storage/DCIM/a.jpg").exists())
        assertTrue(stored("/Photos/Internal Storage/DCIM/b.jpg").exists())
    }

    @Test
    fun mediaViewerSavesOneToThePhoneAndDeletesOne() {
        val main = deviceFolders("/Photos/Internal Storage/DCIM/a.jpg" to "aa", "/Photos/Internal Storage/DCIM/b.jpg" to "bb")
        main.openFolder("Photos", "Internal Storage", "DCIM")
        // openFolder also opens a file row, here b.jpg into the media viewer.
        main.openFolder("b.jpg")
        until { main.screen() is com.evlanix.idrive360.details.fragment.MediaDetailFragment && main.shows(R.id.edit_download) }
        show(main, "media")
        main.click(R.id.edit_download)
        // The viewer's download goes through the same queue, so an empty queue marks it finished.
        until { restored("/Photos/Internal Storage/DCIM/b.jpg").exists() && queueEmpty() }
        assertEquals("bb", restored("/Photos/Internal Storage/DCIM/b.jpg").readText())
        until { !main.shows(R.id.download_progress_layout) && !main.shows(R.id.lockUI) }
        main.click(R.id.edit_delete)
        confirm()
        // Only b was open in the viewer, so only b leaves the server.
        until { !stored("/Photos/Internal Storage/DCIM/b.jpg").exists() }
        assertTrue(stored("/Photos/Internal Storage/DCIM/a.jpg").exists())
    }

    @Test
    fun editsATextFileSavesItAndUploadsItToANewCloudFolder() {
        // Registers the FileProvider by hand with its authority and path resource, so
        // getUriForFile below can build a content Uri for note.txt.
        Robolectric.buildContentProvider(FileProvider::class.java).create(ProviderInfo().apply { // as the manifest declares it
            authority = "com.evlanix.idrive360.provider"; grantUriPermissions = true; name = FileProvider::class.java.name
            packageName = app.packageName; applicationInfo = app.applicationInfo
            metaData = Bundle().apply { putInt("android.support.FILE_PROVIDER_PATHS", R.xml.file_paths_provider) }
        })
        val note = File(app.filesDir, "note.txt").apply { writeText("first") }
        val uri = FileProvider.getUriForFile(app, "com.evlanix.idrive360.provider", note)
        signedIn(token)
        // An ACTION_EDIT intent carrying a text/plain content Uri opens MainActivity in the
        // editor.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_EDIT).setDataAndType(uri, "text/plain"))
            .setup().get().also { shown = it }
        until { main.findViewById<TextView>(R.id.textContent)?.text.toString() == "first" }
        main.type(R.id.textContent, "second")
        show(main, "editor")
        // Saving writes the text back to note.txt and then shows the cloud folder picker, as the
        // next two checks show.
        shadowOf(main).clickMenuItem(R.id.menu_save)
        until { main.screen() is SelectCloudUploadFolderFragment && main.titles().isNotEmpty() }
        assertEquals("second", note.readText())
        show(main, "cloud-folders")
        // Menu item id 0 opens the dialog, awaited next, that takes the new folder's name.
        shadowOf(main).clickMenuItem(0)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Searches the dialog's view tree depth first for its first EditText and returns null when
        // there is none.
        fun edit(v: View): android.widget.EditText? = v as? android.widget.EditText
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText("Notes")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The folder must exist on the server and the screen's path must show it before the upload
        // is tapped.
        until { stored("/Notes").isDirectory && main.findViewById<TextView>(R.id.file_path)?.text.toString() == "/Notes" }
        main.click(R.id.id_upload)
        // under Robolectric the storage volume's root is "/", which the upload path maps to "External Storage"
        until { stored("").walk().any { it.path.endsWith("Notes/note.txt/1") && it.readText() == "second" } }
    }
}

/** Its own JVM: WorkManager keeps the network state a process first saw, and this restore must wait for the network. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp-xhdpi")
class RestoreProgressTest : RestoreScreens() {
    @Test
    fun theDownloadsListThePendingRestoreAndCancelsOne() {
        val main = deviceFolders("/Photos/Internal Storage/DCIM/a.jpg" to "aa", "/Photos/Internal Storage/DCIM/b.jpg" to "bb")
        main.openFolder("Photos", "Internal Storage", "DCIM")
        until { main.titles() == listOf("a.jpg", "b.jpg") }
        main.row("a.jpg").performLongClick()
        until { main.shows(R.id.id_bottom_layout) }
        main.row("b.jpg").performClick()
        until { main.supportActionBar?.title.toString() == "2 ${app.getString(R.string.media_selected)}" }
        phoneOn(null) // the restore waits for the network
        main.click(R.id.id_restore)
        // The restore is queued as two rows even though there is no network.
        until { runBlocking { app.downloadDataSource.totalCount() } == 2L }
        main.nav().navigate(R.id.downloads_fragment) // where the restore's progress notification leads
        // Lists the laid-out rows of uploadingItemList, the same way rows does for the browse
        // list.
        fun downloads() = main.screen().requireView().findViewById<RecyclerView>(R.id.uploadingItemList)!!.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }
        }
        until { main.screen() is com.evlanix.idrive360.restore.fragments.DownloadsFragment && downloads().size == 2 }
        show(main, "downloads")
        // Cancels a through the row whose title is its full server path.
        downloads().first { it.findViewById<TextView>(R.id.title)!!.text.toString() == "/Photos/Internal Storage/DCIM/a.jpg" }.findViewById<View>(R.id.id_cancel)!!.performClick()
        // Cancelling removes a's row while b stays queued.
        until { downloads().size == 1 }
        // With Wi-Fi back, the remaining row downloads, and a's file never appears because a was
        // cancelled.
        phoneOn(NetworkCapabilities.TRANSPORT_WIFI)
        until { restored("/Photos/Internal Storage/DCIM/b.jpg").exists() && queueEmpty() }
        assertFalse(restored("/Photos/Internal Storage/DCIM/a.jpg").exists())
    }
}
