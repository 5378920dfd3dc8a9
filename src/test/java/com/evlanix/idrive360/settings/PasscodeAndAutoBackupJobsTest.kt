/*
 * Drives the signed-in main screen through settings under Robolectric and checks the passcode
 * lock, the charge backup choice and the scheduled backup against the user repository, the
 * WorkManager queue and the shadow alarm manager. Each test starts from phone(), which binds
 * Room's invalidation service, grants permissions and reruns the app's startup. signedInMain()
 * then signs in and builds MainActivity from the intent the login screen started. Helpers such as
 * tap, choose and settled wait out the app's tap guard and list reloads before acting. settle()
 * ends the screen and drains the main looper after each test.
 */
package com.evlanix.idrive360.settings

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.room.ExperimentalRoomApi
import androidx.room.MultiInstanceInvalidationService
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import com.evlanix.idrive360.dashboard.MainActivity
import com.evlanix.idrive360.login.LoginActivity
import com.evlanix.idrive360.restore.TableProvider
import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PasscodeAndAutoBackupJobsTest : AppDriver() {
    /**
     * Indexed by digit, so keys[it - '0'] turns the character '7' into index 7 and R.id.key7; the
     * order must stay key0 to key9.
     */
    private val keys = listOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9)
    /**
     * A getter, so app.userRepo is read on each use rather than once when the test object is
     * built, before phone() has rerun the app's startup.
     */
    private val repo get() = app.userRepo
    /**
     * Also a getter, so each use fetches the alarm service's shadow again.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    /** The charge worker's pending runs; null while WorkManager's executor is busy (the main looper must keep turning). */
    private fun chargeWork() = runCatching { WorkManager.getInstance(app).getWorkInfosForUniqueWork("TAG_CHARGE_BACKUP").get(100, TimeUnit.MILLISECONDS) }
        .getOrNull()?.filter { !it.state.isFinished }

    /**
     * Registering the binder makes any bindService call for MultiInstanceInvalidationService get a
     * real service instance instead of failing to connect.
     */
    @OptIn(ExperimentalRoomApi::class) @Before fun phone() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MultiInstanceInvalidationService::class.java),
            Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(Intent())) // Room's invalidation service
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_SMS)
        // Lets canScheduleExactAlarms report true, so the schedule test can read the alarm back
        // with peekNextScheduledAlarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null) // a new process for each test
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.evlanix.idrive360.androidx-startup") // the app's start, as Android runs it
    }

    /** The screen ends, as with the app's process; what the app left for the main thread (a DataStore write's continuation) runs before Robolectric drops it. */
    @After fun settle() {
        // Only tests that called signedInMain have a controller; the isInitialized check keeps the
        // others from throwing on the lateinit property.
        if (::mainScreen.isInitialized) mainScreen.pause().stop().destroy()
        // Each round sleeps 20 ms of real time so background threads can post, then runs what they
        // posted; 50 rounds give about one second.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Set by signedInMain and read by settle() to tear the screen down.
     */
    private lateinit var mainScreen: ActivityController<MainActivity>

    /**
     * Clicks one key per digit, so "1234" taps key1, key2, key3 and key4.
     */
    private fun Activity.enter(code: String) {
        code.forEach { click(keys[it - '0']) }
        // Advances the main looper's clock by 600 ms, so work the keypad posted with a delay runs
        // before the next entry or assertion.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
    }

    /** The main screen after sign-in, its controller kept to send the app away and back. */
    private fun signedInMain(): ActivityController<MainActivity> {
        server.addAccount("job_1", "").configure("DEFAULT", "")
        val login = signIn("job_1")
        waitFor { dashboardOpened(login) }
        // setup() runs create, start and resume on the intent the login screen started; the
        // controller is kept so tests can later stop and restart the screen.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup()
            .also { mainScreen = it; loginScreen.pause().stop().destroy(); shadowOf(Looper.getMainLooper()).idle() } // the finished launcher ends
    }

    private fun Activity.openSettings() {
        // The back press leaves that screen, so the dashboard's settings menu can appear.
        onBackPressed() // the fresh login's "Back up all"
        waitFor { shows(R.id.id_settings_menu) }
        click(R.id.id_settings_menu)
        waitFor { shows(R.id.passcode_layout) }
    }

    /**
     * Returns only once [then] holds, so the next step starts from the screen the tap was meant to
     * open.
     */
    private fun Activity.tap(id: Int, then: () -> Boolean) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a second tap within 250 ms is ignored
        click(id)
        waitFor(then)
    }

    /**
     * Only rows the RecyclerView has laid out are searched, so a row that is not on screen is
     * waited for and never found.
     */
    private fun Activity.row(name: String): View {
        val list = findViewById<RecyclerView>(R.id.autoBackupItems)!!
        waitFor { list.children().any { name in texts(it) } }
        return list.children().first { name in texts(it) }
    }

    /**
     * Waits until the auto-backup screen is no longer locked loading the phone's folders (the media sync reloads them when it
     * ends) and its list has stayed the same for half a second: a reload still running when the lock goes posts a new one.
     */
    private fun Activity.settled() {
        // all() is true on an empty list, so the check also passes when no media sync was ever
        // queued.
        waitFor { !shows(R.id.lockUI) && WorkManager.getInstance(app).getWorkInfosByTag("TAG_SYNC_LOCAL_MEDIA").get().all { it.state.isFinished } }
        val adapter = findViewById<RecyclerView>(R.id.autoBackupItems)!!.adapter as ListAdapter<*, *>
        var shown = adapter.currentList
        var since = System.currentTimeMillis()
        waitFor {
            // Compared by reference: each list the adapter takes replaces currentList, so any
            // reload restarts the half-second clock.
            if (adapter.currentList !== shown) { shown = adapter.currentList; since = System.currentTimeMillis() }
            System.currentTimeMillis() - since >= 500
        }
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) // a second tap within 250 ms is ignored
    }

    /** Ticks categories (their check box) and folders (their row) on the auto-backup screen. */
    private fun Activity.choose(vararg names: String) = names.forEach { name ->
        settled()
        val row = row(name)
        (row.findViewById(R.id.id_checkBox) ?: row).performClick()
        // The choice counts once the row showing [name] has a selected view anywhere in its tree.
        waitFor { findViewById<RecyclerView>(R.id.autoBackupItems)!!.children().any { name in texts(it) && selected(it) } }
    }

    /**
     * Depth-first: true if the view or any descendant is selected, so a ticked check box deep
     * inside a row marks the whole row.
     */
    private fun selected(v: View): Boolean = v.isSelected || v is ViewGroup && (0 until v.childCount).any { selected(v.getChildAt(it)) }

    /** The phone's photos: a.jpg in the camera folder, b.png among screenshots. */
    private fun photos() {
        // Registered under the "media" authority, so the app's MediaStore queries reach this
        // provider.
        Robolectric.setupContentProvider(TableProvider::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_MEDIA_LOCATION)
        // The second value of each pair is stored as bucket_id; the charge test later expects
        // "b1", the camera row, among the chosen Photos folders.
        listOf("DCIM/Camera/a.jpg" to "b1", "Pictures/Screenshots/b.png" to "b2").forEach { (path, bucket) ->
            app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_data", "/storage/emulated/0/$path"); put("_display_name", path.substringAfterLast('/')); put("title", "t")
                put("mime_type", "image/jpeg"); put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE); put("bucket_id", bucket)
                put("date_added", 1700000000L); put("datetaken", 1700000000000L); put("date_modified", 1700000000L)
                put("orientation", "0"); put("_size", 10L); put("duration", 0L)
            })
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * childCount counts only attached children, not every item in the adapter.
     */
    private fun RecyclerView.children() = (0 until childCount).map { getChildAt(it) }

    @Test
    fun passcodeIsSetChangedAndRemoved() {
        val main = signedInMain().get()
        main.openSettings()
        main.tap(R.id.passcode_layout) { main.shows(R.id.turn_passcode) }
        // Turning the passcode on asks for the code twice, once to enter it and once to confirm
        // it.
        main.tap(R.id.turn_passcode) { main.shows(R.id.key1) }
        main.enter("1234")
        main.enter("1234")
        // Once a passcode is stored, the toggle's label switches to the turn-off text.
        waitFor { main.shows(R.id.turn_passcode) && main.text(R.id.turn_passcode) == app.getString(R.string.turn_passcode_of) }
        assertEquals("1234", runBlocking { repo.getPasscodeKey().first() })
        // A change takes the current code, then the new one twice.
        main.tap(R.id.change_password) { main.shows(R.id.key1) }
        main.enter("1234")
        main.enter("5678")
        main.enter("5678")
        waitFor { main.shows(R.id.turn_passcode) }
        assertEquals("5678", runBlocking { repo.getPasscodeKey().first() })

        // Turning the passcode off takes the current code once.
        main.tap(R.id.turn_passcode) { main.shows(R.id.key1) }
        main.enter("5678")
        waitFor { main.shows(R.id.turn_passcode) && main.text(R.id.turn_passcode) == app.getString(R.string.turn_passcode_on) }
        show(main, "passcode-removed")
        assertEquals("", runBlocking { repo.getPasscodeKey().first() })
        assertFalse(runBlocking { repo.getIsPasscodeScreenEnabled().first() })
    }

    /**
     * Stores passcode 1234 with the lock enabled, then stops the screen and restarts it as a
     * return from the background would, and waits for the keypad.
     */
    private fun lockedOnReturn(controller: ActivityController<MainActivity>): MainActivity {
        val main = controller.get()
        runBlocking { repo.savePasscodeKey("1234"); repo.saveIsPasscodeScreenEnabled(true) }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Stop and restart count as leaving and returning; the pause and resume in the return test
        // show that a pause alone does not lock.
        controller.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        controller.restart().resume()
        waitFor { main.shows(R.id.key1) }
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } // the screen first reads the stored count of wrong tries
        return main
    }

    @Test
    fun returningToTheAppAsksForThePasscodeAndTheRightOneOpens() {
        val controller = signedInMain()
        val main = lockedOnReturn(controller)
        show(main, "lock-on-return")
        main.enter("1111")
        // One wrong try out of ten leaves nine.
        assertEquals("Wrong passcode. 9 attempts remaining.", ShadowToast.getTextOfLatestToast())
        assertTrue(main.shows(R.id.key1))
        main.enter("1234")
        waitFor { !main.shows(R.id.key1) }
        show(main, "unlocked")
        controller.pause().resume() // a dialog over the app, such as a permission request, is not a return
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(main.shows(R.id.key1))
    }

    /**
     * Pops started intents until one is LoginActivity or the queue is empty; popped intents are
     * gone, so a later call sees only what started after the match.
     */
    private fun Activity.startedLogin() =
        generateSequence { shadowOf(this).nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }

    @Test
    fun theTenthWrongPasscodeLogsOut() {
        val main = lockedOnReturn(signedInMain())
        // Nine wrong tries leave one, so the last-try toast shows and login has not started yet.
        repeat(9) { main.enter("1111") }
        assertEquals(app.getString(R.string.LAST_TRY), ShadowToast.getTextOfLatestToast())
        assertFalse(main.startedLogin())
        main.enter("1111")
        // A logout changes the stored passcode away from 1234; this waits for that before checking
        // for the login screen.
        waitFor { runBlocking { repo.getPasscodeKey().first() } != "1234" }
        assertTrue(main.startedLogin())
    }

    /** The charge backup's screen, opened from settings, with [categories] and the camera folder of Photos ticked. */
    private fun chargeChoice(vararg categories: String): MainActivity {
        // The photos are inserted before sign-in, so the app's first media sync already finds both
        // folders.
        photos()
        val main = signedInMain().get()
        main.openSettings()
        main.tap(R.id.backupOnChargePreference) { main.shows(R.id.autoBackupItems) }
        main.choose(*categories)
        main.settled()
        // A click on the Photos row itself comes before ticking Camera, the Photos folder that
        // chargeChoice leaves chosen.
        main.row("Photos").performClick()
        main.choose("Camera")
        return main
    }

    @Test
    fun backupOnChargeStoresTheChosenCategoriesAndFoldersAndArmsTheChargeWorker() {
        val main = chargeChoice("Contacts", "SMS")
        show(main, "charge-choice")
        main.tap(R.id.doneOrNext) { main.shows(R.id.passcode_layout) }
        // chargeWork() returns null while WorkManager is busy, so the size check is false and
        // waitFor polls again; exactly one unfinished charge job must remain.
        waitFor { main.text(R.id.backup_charge_description) == app.getString(R.string.enabled) && chargeWork()?.size == 1 }
        assertTrue(runBlocking { repo.isBackupOnCharge().first() })
        val chosen = runBlocking { repo.autoBackupPreferences.first() }!!
        // PHOTOS is stored as a category although only one of its folders was ticked.
        assertEquals(setOf(Category.CONTACTS, Category.SMS, Category.PHOTOS), chosen.selectedCategories)
        // Folders are stored by bucket_id: "b1" is DCIM/Camera from photos().
        assertEquals(setOf("b1"), chosen.selectiveCategoryFolders[Category.PHOTOS])
    }

    @Test
    fun untickingThePhotosFolderLeftLeavesPhotosOutOfTheChargeBackup() {
        val main = chargeChoice("Contacts")
        main.settled()
        main.row("Camera").performClick()
        // Unticking Camera leaves Photos with no folder chosen.
        waitFor { !selected(main.row("Camera")) }
        main.tap(R.id.doneOrNext) { main.shows(R.id.passcode_layout) }
        waitFor { runBlocking { repo.autoBackupPreferences.first() }?.selectedCategories?.contains(Category.CONTACTS) == true }
        // With no folder left, PHOTOS is dropped and only CONTACTS is stored.
        assertEquals(setOf(Category.CONTACTS), runBlocking { repo.autoBackupPreferences.first() }!!.selectedCategories)
    }

    /**
     * [day] is a Calendar.DAY_OF_WEEK value starting at Sunday = 1, so index day - 1 picks the
     * button: Calendar.MONDAY (2) gives index 1, R.id.monday.
     */
    private fun Activity.scheduleOn(day: Int, hour: Int, minute: Int) {
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(listOf(R.id.sunday, R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday)[day - 1])!!.performClick()
        sheet.findViewById<View>(R.id.set_time)!!.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, minute) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the time picker's callback before the sheet is saved.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.saveScheduleOptions)!!.performClick()
        waitFor { shows(R.id.passcode_layout) }
    }

    /**
     * Tomorrow at hour:minute with seconds and milliseconds zeroed, so it can equal the alarm's
     * trigger time exactly.
     */
    private fun tomorrowAt(hour: Int, minute: Int) = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun scheduledBackupStoresDaysAndTimeAndArmsTheAlarm() {
        val main = signedInMain().get()
        main.openSettings()
        main.tap(R.id.backup_schedule_preference) { main.shows(R.id.autoBackupItems) }
        main.choose("Contacts")
        // Done opens the schedule sheet as a dialog, so the wait ends once that dialog shows.
        main.tap(R.id.doneOrNext) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val tomorrow = tomorrowAt(7, 30)
        // The chosen weekday is tomorrow's, so the next 7:30 on that day is tomorrow at 7:30.
        main.scheduleOn(tomorrow[Calendar.DAY_OF_WEEK], 7, 30)
        waitFor { alarms.peekNextScheduledAlarm() != null }
        show(main, "scheduled")
        val stored = runBlocking { repo.scheduleBackup.first() }!!
        assertEquals(setOf(tomorrow[Calendar.DAY_OF_WEEK]), stored.scheduledDays.toSet())
        assertEquals(7 to 30, stored.scheduledHours to stored.scheduledMinutes)
        assertEquals(setOf(Category.CONTACTS), runBlocking { repo.autoBackupPreferences.first() }!!.selectedCategories)
        // The armed alarm must fire at that exact moment.
        assertEquals(tomorrow.timeInMillis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }
}
