/*
 * Backs up contacts, SMS, calendar and call logs with the app's own export utilities, wipes the
 * phone's tables, then restores each category through the restore screens and compares the rows
 * that come back. phone() registers TableProvider under the four authorities, grants the
 * permissions and installs a namespace-aware SAX factory. backUp must run after restoreScreen has
 * signed in, because it reads the stored login. The helpers find list rows by text, scrolling when
 * needed, wait while idling the main looper, and read provider tables back ordered by _id.
 */
package com.evlanix.idrive360.restore

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.Telephony
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.AppDriver
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.upload.requests.FileUploadRequest
import com.evlanix.idrive360.di.AppModule
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.upload.utils.CalendarUploadUtility
import com.evlanix.idrive360.upload.utils.CallLogsUtility
import com.evlanix.idrive360.upload.utils.ContactUploadUtility
import com.evlanix.idrive360.upload.utils.SMSUploadUtility
import java.io.File
import java.time.Duration
import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.asRequestBody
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTelephony.ShadowSms
import org.robolectric.shadows.ShadowToast

/** The category backups (contacts, SMS, calendar, call logs) browsed and restored through the screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryRestoreJobsTest : AppDriver() {
    /** Android's SAX parser (the app's XML parsers read localName): namespace-aware unless told otherwise, as a phone's is. */
    class AndroidSaxParserFactory : SAXParserFactory() {
        /**
         * newDefaultInstance skips the javax.xml.parsers.SAXParserFactory property, which names
         * this class, so building the delegate cannot loop back into this factory.
         */
        private val jdk = (SAXParserFactory::class.java.getMethod("newDefaultInstance").invoke(null) as SAXParserFactory)
            .apply { isNamespaceAware = true }
        /**
         * Parsers and features all come from the namespace-aware delegate, so localName is filled
         * in as the app's parsers expect.
         */
        override fun newSAXParser(): SAXParser = jdk.newSAXParser()
        override fun setFeature(name: String, value: Boolean) = jdk.setFeature(name, value)
        override fun getFeature(name: String) = jdk.getFeature(name)
    }

    /**
     * Built with AppModule's own providers, so uploads go through the same Retrofit setup as the
     * app. It is lazy so app is ready before it is first used.
     */
    private val remote by lazy {
        AppModule().run {
            provideRemoteDataSource(provideApiService(provideRetrofit()),
                provideSecureApiService(provideRetrofitSecure(provideDownloadProgressHandler(app.downloadDataSource))), app.userRepo)
        }
    }

    @Before fun phone() {
        // Set before any parsing, so the app's XML parsers pick up the factory above.
        System.setProperty("javax.xml.parsers.SAXParserFactory", AndroidSaxParserFactory::class.java.name)
        // One provider instance per authority lets the utilities' content URIs for contacts, SMS,
        // calendar and call logs resolve.
        listOf(ContactsContract.AUTHORITY, "sms", "com.android.calendar", "call_log").forEach {
            Robolectric.buildContentProvider(TableProvider::class.java).create(it)
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_SMS, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setIsSmsCapable(true)
    }

    /**
     * null becomes putNull, Long and Int stay numeric, and every other value is stored as its
     * string.
     */
    private fun insert(uri: Uri, vararg values: Pair<String, Any?>) {
        app.contentResolver.insert(uri, ContentValues().apply {
            values.forEach { (k, v) -> when (v) { null -> putNull(k); is Long -> put(k, v); is Int -> put(k, v); else -> put(k, v.toString()) } }
        })
    }

    /** Backs the category up as the app does: its own export of the phone's data, uploaded to the category folder. */
    private fun backUp(category: Category, export: suspend () -> String) = runBlocking {
        // The export returns a file path, and that file is uploaded as is.
        val zip = File(export())
        val login = app.userRepo.loginResponse.first()!!
        // The target folder is "/" + the category folder + "/", and the same string is passed in
        // the request.
        val folder = "/" + FileUtils.getCategoryFolderName(category) + "/"
        val reply = remote.uploadMultiPart(category, zip.asRequestBody(), folder, FileUploadRequest(login.username, login.password,
            "app", login.bucket.device_id, login.server.webApiServer, folder, zip.name, zip.length(), "", "", "", "", ""))
        // A SUCCESS reply is required so that the restore screens later find this backup.
        assertEquals("SUCCESS", reply?.message)
    }

    /**
     * By default "Ann Lee" splits into given "Ann" and family "Lee"; the third contact overrides
     * them to test name order.
     */
    private fun contact(id: Long, name: String, phone: String, given: String = name.substringBefore(" "), family: String = name.substringAfter(" ")) {
        insert(ContactsContract.Contacts.CONTENT_URI, "_id" to id, "display_name" to name)
        // Every data row fills all twenty columns, and any column not given is inserted as null.
        val columns = listOf("raw_contact_id", "mimetype") + (1..15).map { "data$it" } + listOf("photo_id", "contact_id", "display_name")
        // A value passed in wins; otherwise raw_contact_id and contact_id take the contact's id,
        // mimetype the row's type, and display_name the full name.
        fun row(mime: String, vararg data: Pair<String, Any?>) = insert(ContactsContract.Data.CONTENT_URI,
            *columns.map { c -> c to (data.toMap()[c] ?: mapOf("raw_contact_id" to id, "mimetype" to mime, "contact_id" to id, "display_name" to name)[c]) }.toTypedArray())
        row(StructuredName.CONTENT_ITEM_TYPE, "data1" to name, "data2" to given, "data3" to family)
        // The phone row holds the number in data1 and the type 2 in data2.
        row(Phone.CONTENT_ITEM_TYPE, "data1" to phone, "data2" to 2)
    }

    private fun Activity.row(text: String): View? = rowWhere { it == text }

    /**
     * Searches depth-first for a shown TextView that passes the test, looking in the latest
     * showing dialog before the activity window.
     */
    private fun Activity.rowWhere(text: (String) -> Boolean): View? {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && text(v.text.toString()) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val roots = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, window.decorView)
        var v = roots.firstNotNullOfOrNull { find(it) } ?: return null
        // Climbs from the text up to the direct child of a RecyclerView, so the list item itself
        // is clicked; it returns null if the text is not inside a list.
        while (v.parent !is RecyclerView) v = v.parent as? View ?: return null
        return v
    }

    /**
     * Each check idles the main looper for 50 ms. When waitFor gives up with
     * IllegalStateException, show() runs before the exception is rethrown.
     */
    private fun Activity.until(done: () -> Boolean) =
        try { waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() } } catch (e: IllegalStateException) { show(this, "missing"); throw e }

    private fun Activity.openRow(text: String) {
        // false.also keeps the condition false after scrolling, so every miss scrolls the lists by
        // 200 px and the wait goes on.
        until { row(text) != null || false.also { scrollLists(window.decorView) } }
        row(text)!!.performClick()
    }

    private fun scrollLists(v: View) {
        if (v is RecyclerView) v.scrollBy(0, 200) else if (v is ViewGroup) (0 until v.childCount).forEach { scrollLists(v.getChildAt(it)) }
    }

    /**
     * Backs out of the screen signedIn leaves open, then opens restore and waits until the device
     * label is shown.
     */
    private fun restoreScreen() = signedIn().apply {
        onBackPressedDispatcher.onBackPressed()
        waitFor { shows(R.id.id_access_restore_layout) }
        click(R.id.id_access_restore_layout)
        waitFor { shows(R.id.device_label) }
    }

    /** Edit, select all, restore, and the plain "restore" of the confirmation (the first item). */
    private fun Activity.restoreAll(confirm: Boolean = true) {
        // pick_version being shown means the category's backup view has loaded.
        until { findViewById<View>(R.id.pick_version)?.isShown == true }
        // until { true } lets the main looper run after each menu click before the next one.
        listOf(R.id.menu_edit, R.id.menu_select_all).forEach { shadowOf(this).clickMenuItem(it); until { true } }
        shadowOf(this).clickMenuItem(R.id.restore)
        // SMS passes false because its restore asks for the SMS role instead of showing this
        // dialog.
        if (confirm) {
            until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        }
    }

    private fun toastSays(text: String) = ShadowToast.getTextOfLatestToast()?.toString() == text

    /**
     * Rows come back ordered by _id, with each requested column read as a string.
     */
    private fun rows(uri: Uri, vararg columns: String): List<List<String?>> =
        app.contentResolver.query(uri, columns, null, null, "_id")!!.use { c ->
            generateSequence { if (c.moveToNext()) columns.indices.map { c.getString(it) } else null }.toList()
        }

    /**
     * A null selection deletes every row of the table.
     */
    private fun clear(vararg uris: Uri) = uris.forEach { app.contentResolver.delete(it, null, null) }

    /** Per restored raw contact: "given family" of its name row and the number of its phone row. */
    private fun restoredContacts() = rows(ContactsContract.Data.CONTENT_URI, "raw_contact_id", "mimetype", "data1", "data2", "data3")
        .groupBy { it[0] }.values.map { d ->
            listOf(d.first { it[1] == StructuredName.CONTENT_ITEM_TYPE }.let { "${it[3]} ${it[4]}" }, d.first { it[1] == Phone.CONTENT_ITEM_TYPE }[2])
        }

    @Test
    fun contactsListRestoreAndShareAsVCard() {
        contact(1, "Ann Lee", "5550100")
        contact(2, "Bob Roy", "5550111")
        contact(3, "Lee Kim", "5550122", given = "Kim", family = "Lee") // family name first
        val main = restoreScreen()
        // backUp reads the login that restoreScreen's sign-in stored, so it has to come after that
        // line.
        backUp(Category.CONTACTS) { ContactUploadUtility.getInstance(app).getContactXMLFile { } }
        // The tables are emptied so that every row checked later comes from the restore.
        clear(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI)
        main.click(R.id.device_label)
        main.openRow("Contacts")
        main.until { main.row("Ann Lee") != null && main.row("Bob Roy") != null }

        main.restoreAll()
        // The toast's count argument must be 3, one for each backed-up contact.
        main.until { toastSays(app.getString(R.string.success_restore_contacts, 3)) }
        assertEquals(listOf(listOf("Ann Lee", "5550100"), listOf("Bob Roy", "5550111"), listOf("Kim Lee", "5550122")), restoredContacts())

        // A mail activity that accepts ACTION_SEND with text/x-vCard gives the share chooser a row
        // to open.
        val mail = ComponentName("org.mail", "org.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/x-vCard")
        })
        listOf(R.id.menu_edit, R.id.menu_select_all).forEach { shadowOf(main).clickMenuItem(it); main.until { true } }
        shadowOf(main).clickMenuItem(R.id.share)
        // The chooser lists targets by component name, so that text is the row to click.
        main.openRow("org.mail.Compose")
        val share = shadowOf(main).nextStartedActivity
        assertEquals(mail, share.component)
        val vcard = app.contentResolver.openInputStream(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        // FN keeps the display name, so the third contact stays "Lee Kim" here even though its
        // restored name rows read "Kim Lee".
        assertEquals(listOf("FN:Ann Lee", "FN:Bob Roy", "FN:Lee Kim"), vcard.lines().filter { it.startsWith("FN:") })
        assertTrue(vcard.contains("5550100"))
    }

    @Test
    fun smsThreadsRestoreAsTheDefaultSmsAppThenHandTheRoleBack() {
        val sms = Uri.parse("content://sms")
        // Thread 7 holds two messages: type 1 is received and type 2 is sent.
        insert(Uri.parse("content://sms/conversations"), "thread_id" to 7, "msg_count" to 2, "date" to 1_700_000_060_000L)
        insert(sms, "_id" to 1, "thread_id" to 7, "address" to "+15550100", "person" to null, "date" to 1_700_000_000_000L,
            "read" to 1, "status" to -1, "type" to 1, "body" to "hi")
        insert(sms, "_id" to 2, "thread_id" to 7, "address" to "+15550100", "person" to null, "date" to 1_700_000_060_000L,
            "read" to 1, "status" to -1, "type" to 2, "body" to "hello")
        val main = restoreScreen()
        backUp(Category.SMS) { SMSUploadUtility.getInstance(app).getSmsXmlFile { } }
        clear(sms)
        // Another package is default for SMS and the SMS role is available, so the restore must
        // request the role first.
        ShadowSms.setDefaultSmsPackage("org.sms")
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_SMS)
        main.click(R.id.device_label)
        main.openRow("SMS")
        main.until { main.row("+15550100") != null }

        main.restoreAll(confirm = false)
        val ask = shadowOf(main).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, ask.intent.action)
        main.until { runBlocking { app.userRepo.getDefaultSMSApp().first() } == "org.sms" } // the app notes the default before the user answers
        // The app is made the default before the result arrives, which stands in for the user
        // granting the role.
        ShadowSms.setDefaultSmsPackage(app.packageName)
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // The toast count is 1 here, while two message rows come back below.
        main.until { toastSays(app.getString(R.string.success_restore_sms, 1)) }
        assertEquals(listOf(listOf("+15550100", "hi", "1"), listOf("+15550100", "hello", "2")), rows(sms, "address", "body", "type"))
        // After the restore, a default-change request naming the package that was default before,
        // org.sms, is started.
        val handBack = shadowOf(app).nextStartedActivity
        assertEquals(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT, handBack.action)
        assertEquals("org.sms", handBack.getStringExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME))
    }

    /**
     * Each event lasts one hour (3,600,000 ms), and its reminder uses method 1, the alert method.
     */
    private fun event(id: Long, title: String, start: Long, reminderMinutes: Int) {
        insert(CalendarContract.Events.CONTENT_URI, "_id" to id, "account_type" to "LOCAL", "account_name" to "Phone",
            "title" to title, "eventLocation" to "Clinic", "description" to "", "eventTimezone" to "UTC", "rrule" to null,
            "hasAlarm" to 1, "dtstart" to start, "dtend" to start + 3_600_000, "calendar_id" to 1, "allDay" to 0, "deleted" to 0)
        insert(CalendarContract.Reminders.CONTENT_URI, "event_id" to id, "minutes" to reminderMinutes, "method" to 1)
    }

    @Test
    fun calendarEventsWithRemindersRestore() {
        event(1, "Dentist", 1_700_000_000_000, 15)
        val main = restoreScreen()
        backUp(Category.CALENDAR) { CalendarUploadUtility.getInstance(app).generateCalendarXmlForUpload { } }
        clear(CalendarContract.Events.CONTENT_URI, CalendarContract.Reminders.CONTENT_URI)
        main.click(R.id.device_label)
        main.openRow("Calendar")
        main.until { main.row("Dentist") != null }

        main.restoreAll()
        // The wait is on the reminder row, and the event row is then checked alongside it.
        main.until { rows(CalendarContract.Reminders.CONTENT_URI, "minutes").isNotEmpty() }
        // dtend is 1,700,000,000,000 + 3,600,000 = 1,700,003,600,000.
        assertEquals(listOf(listOf("Dentist", "1700000000000", "1700003600000")),
            rows(CalendarContract.Events.CONTENT_URI, "title", "dtstart", "dtend"))
        assertEquals(listOf(listOf("15")), rows(CalendarContract.Reminders.CONTENT_URI, "minutes"))
    }

    private fun call(id: Long, name: String, number: String, date: Long) = insert(CallLog.Calls.CONTENT_URI,
        "_id" to id, "type" to 1, "name" to name, "number" to number, "date" to date, "duration" to 60)

    @Test
    fun callLogsRestoreFromAnOlderBackupPickedInVersions() {
        // Before the second backup, Bob's call is added ten minutes later, so the latest backup
        // lists both calls and the older one only Ann's.
        call(1, "Ann", "5550100", 1_700_000_040_000)
        val main = restoreScreen()
        backUp(Category.CALL_LOGS) { CallLogsUtility.getInstance(app).retrieveCallLogs { } }
        call(2, "Bob", "5550111", 1_700_000_640_000)
        backUp(Category.CALL_LOGS) { CallLogsUtility.getInstance(app).retrieveCallLogs { } }
        clear(CallLog.Calls.CONTENT_URI)
        main.click(R.id.device_label)
        main.openRow("Call Logs")
        // The list opens on the latest backup, which includes Bob's number.
        main.until { main.row("5550111") != null }

        main.click(R.id.pick_version)
        // The older backup is the row whose text starts with the version label followed by a
        // space.
        val older = { main.rowWhere { it.startsWith(app.getString(R.string.version) + " ") } }
        main.until { older() != null }
        older()!!.performClick()
        // Bob's number disappearing while Ann's stays shows that the older backup is now the one
        // listed.
        main.until { main.row("5550111") == null && main.row("5550100") != null }
        main.restoreAll()
        main.until { rows(CallLog.Calls.CONTENT_URI, "number").isNotEmpty() }
        // Only the older backup's single call comes back, with its date and its duration of 60.
        assertEquals(listOf(listOf("Ann", "5550100", "1700000040000", "60")),
            rows(CallLog.Calls.CONTENT_URI, "name", "number", "date", "duration"))
    }

    @Test
    fun restoreEverythingFromTheHomeScreenCoversTheCategories() {
        contact(1, "Ann Lee", "5550100")
        event(1, "Dentist", 1_700_000_000_000, 15)
        val main = restoreScreen()
        backUp(Category.CONTACTS) { ContactUploadUtility.getInstance(app).getContactXMLFile { } }
        backUp(Category.CALENDAR) { CalendarUploadUtility.getInstance(app).generateCalendarXmlForUpload { } }
        clear(ContactsContract.Contacts.CONTENT_URI, ContactsContract.Data.CONTENT_URI,
            CalendarContract.Events.CONTENT_URI, CalendarContract.Reminders.CONTENT_URI)

        // Restore from the home screen asks once for confirmation, and the positive button accepts
        // it.
        main.click(R.id.id_restore)
        main.until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Two Data rows means Ann's name row and phone row are both back.
        main.until { rows(ContactsContract.Data.CONTENT_URI, "data1").size == 2 && rows(CalendarContract.Events.CONTENT_URI, "title").isNotEmpty() }
        assertEquals(listOf(listOf("Ann Lee", "5550100")), restoredContacts())
        assertEquals(listOf(listOf("Dentist")), rows(CalendarContract.Events.CONTENT_URI, "title"))
    }
}
