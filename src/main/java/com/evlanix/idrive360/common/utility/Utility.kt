package com.evlanix.idrive360.common.utility

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.CleanUpWorker
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.ApiErrorAction
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.datasource.remote.nearbyservers.model.PingData
import com.evlanix.idrive360.common.datasource.remote.nearbyservers.model.ServerFinderResponse
import com.evlanix.idrive360.common.utility.apiErrorHandling.AccountBlockedError
import com.evlanix.idrive360.common.utility.apiErrorHandling.AccountCanceledError
import com.evlanix.idrive360.common.utility.apiErrorHandling.AccountMaintenanceError
import com.evlanix.idrive360.common.utility.apiErrorHandling.AccountNotConfiguredError
import com.evlanix.idrive360.common.utility.apiErrorHandling.AccountUnavailableError
import com.evlanix.idrive360.common.utility.apiErrorHandling.AuthenticationFailedError
import com.evlanix.idrive360.common.utility.apiErrorHandling.ErrorHandler
import com.evlanix.idrive360.common.utility.apiErrorHandling.PasswordChangeError
import com.evlanix.idrive360.restore.sms.ComposeSmsActivity
import com.evlanix.idrive360.restore.sms.HeadlessSmsSendService
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

/** The server's `desc` when the account now lives on another main server. */
const val SERVER_CHANGED_MESSAGE = "SERVER ADDRESS CHANGED"

/** Pattern of the times the server sends (`lmd`, `save_time`), in UTC. */
const val SERVER_DATE_PATTERN = "yyyy/MM/dd HH:mm:ss"

/**
 * What the app does about a server error text: "NO_INTERNET" and unknown texts are only shown,
 * the account errors of [ErrorHandler] log out, a moved account switches the main server.
 */
fun parseErrorMessage(message: String): ApiErrorAction {
    val context = IDrive360App.appContext
    if (message == "NO_INTERNET") {
        return ApiErrorAction(context.getString(R.string.internet_connection_not_available))
    }
    if (message.equals(SERVER_CHANGED_MESSAGE, ignoreCase = true)) {
        return ApiErrorAction(message, changeMainServer = true)
    }
    val error = when (val handler = ErrorHandler().getError(message)) {
        is PasswordChangeError -> handler.error
        is AccountCanceledError -> handler.error
        is AccountBlockedError -> handler.error
        is AccountNotConfiguredError -> handler.error
        is AuthenticationFailedError -> handler.error
        is AccountUnavailableError -> handler.error
        is AccountMaintenanceError -> handler.error
        else -> return ApiErrorAction(message)
    }
    return ApiErrorAction(error.userMessage, error.requiresLogout)
}

/** Queues the one clean-up run that releases the locks once nothing is pending. */
fun cleanUpResources() {
    WorkManager.getInstance(IDrive360App.appContext).enqueueUniqueWork(
        "TAG_CLEAN_UP",
        ExistingWorkPolicy.KEEP,
        OneTimeWorkRequestBuilder<CleanUpWorker>().addTag("TAG_CLEAN_UP").build()
    )
}

private var powerLock: PowerManager.WakeLock? = null
private var wifiLock: WifiManager.WifiLock? = null

/** Keeps the CPU and Wi-Fi awake while transfers are pending; holding them already is fine. */
@Synchronized
fun acquireWakeLocks() {
    val context = IDrive360App.appContext
    if (powerLock?.isHeld != true) {
        powerLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "IDrive360:transfers")
            .apply { setReferenceCounted(false); acquire() }
    }
    if (wifiLock?.isHeld != true) {
        @Suppress("DEPRECATION")
        wifiLock = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "IDrive360:transfers")
            .apply { setReferenceCounted(false); acquire() }
    }
}

@Synchronized
fun releasePowerLock() {
    powerLock?.takeIf { it.isHeld }?.release()
    powerLock = null
}

@Synchronized
fun releaseWifiWakeLock() {
    wifiLock?.takeIf { it.isHeld }?.release()
    wifiLock = null
}

private fun setSmsHandlerComponents(state: Int) {
    val context = IDrive360App.appContext
    listOf(ComposeSmsActivity::class.java, HeadlessSmsSendService::class.java).forEach {
        context.packageManager.setComponentEnabledSetting(
            ComponentName(context, it), state, PackageManager.DONT_KILL_APP
        )
    }
}

/** Makes the app eligible for the SMS role; the caller then asks for the role. */
fun enableAppForDefaultSMSHandler() = setSmsHandlerComponents(PackageManager.COMPONENT_ENABLED_STATE_ENABLED)

/** Takes the SMS-handler components away again once the restore is over. */
fun revertDefaultSMSHandlerApp() = setSmsHandlerComponents(PackageManager.COMPONENT_ENABLED_STATE_DISABLED)

/**
 * Times a TCP connection to each relay server (three tries), keeps the reachable ones fastest
 * first and stores them as the relay list.
 */
suspend fun discoverFastServer(servers: List<ServerFinderResponse>) = withContext(Dispatchers.IO) {
    val pings = servers.mapNotNull { it.server }.distinct().mapNotNull { server ->
        val host = server.substringBefore(':')
        val port = server.substringAfter(':', "443").toIntOrNull() ?: 443
        val times = (1..3).mapNotNull {
            try {
                Socket().use { socket ->
                    val start = System.nanoTime()
                    socket.connect(InetSocketAddress(host, port), 3000)
                    (System.nanoTime() - start) / 1_000_000.0
                }
            } catch (e: Exception) {
                null
            }
        }
        if (times.isEmpty()) null
        else PingData(server, runCatching { java.net.InetAddress.getByName(host).hostAddress }.getOrNull(),
            times.min(), times.average().toLong(), times.max())
    }.sortedBy { it.average }
    saveRelayServers(pings)
}

private suspend fun saveRelayServers(servers: List<PingData>) =
    (IDrive360App.appContext as IDrive360App).userRepo.saveBestNearByServer(Gson().toJson(servers))

/** The fastest relay server still available, or null to use the account's web API server. */
val currentRelayServer: String?
    get() = CommonData.bestServersList?.firstOrNull { it.isAvailable }?.host

/** Takes a relay server that failed out of the choice for the next uploads. */
suspend fun changeRelayServer(failedServer: String) {
    val servers = CommonData.bestServersList ?: return
    servers.filter { it.host == failedServer }.forEach { it.isAvailable = false }
    saveRelayServers(servers)
}

fun Context?.displayToast(message: String?) {
    if (this != null && message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity?.hideSoftKeyboard() {
    val token = this?.currentFocus?.windowToken ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

private fun serverDateFormat(utc: Boolean) = SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).apply {
    if (utc) timeZone = TimeZone.getTimeZone("UTC")
}

/** A server time (UTC) in the phone's time zone, same pattern; text that is no such time stays as is. */
fun convertUtcToLocalTime(date: String?): String {
    date ?: return ""
    return try {
        serverDateFormat(false).format(serverDateFormat(true).parse(date)!!)
    } catch (e: ParseException) {
        date
    }
}

/** A server-pattern time in the date format the user chose in the settings, with the time of day. */
fun getFormattedDate(date: String): String {
    val pattern = IDrive360App.appContext.getString(
        when (CommonData.dateFormat) {
            "1" -> R.string.second_date_format
            "2" -> R.string.third_date_format
            else -> R.string.first_date_format
        }
    )
    return try {
        SimpleDateFormat("$pattern HH:mm", Locale.US).format(serverDateFormat(false).parse(date)!!)
    } catch (e: ParseException) {
        date
    }
}

private val categoryFolders = linkedMapOf(
    "Photos" to Category.PHOTOS, "Videos" to Category.VIDEOS, "Music" to Category.MUSIC,
    "Other Files" to Category.OTHER_FILES, "Contacts" to Category.CONTACTS,
    "Calendar" to Category.CALENDAR, "Call Logs" to Category.CALL_LOGS, "SMS" to Category.SMS
)

/** The category whose root folder the path is ("/Photos" or "/Photos/"), else null. */
fun getCategoryForPath(path: String): Category? = categoryFolders[path.removePrefix("/").removeSuffix("/")]

/** The category whose folder holds the path ("/Photos/DCIM/a.jpg" is PHOTOS), else ROOT. */
fun getCategoryFromFullPath(path: String): Category =
    categoryFolders.entries.firstOrNull { path == "/" + it.key || path.startsWith("/" + it.key + "/") }?.value
        ?: Category.ROOT

fun getDirIcon(currentPath: String, name: String): Int =
    when (getCategoryForPath(currentPath.removeSuffix("/") + "/" + name)) {
        Category.PHOTOS -> R.drawable.photos_icon_backup_all_screen
        Category.VIDEOS -> R.drawable.video_icon_backup_all_screen
        Category.MUSIC -> R.drawable.music_icon_backup_all_screen
        Category.OTHER_FILES -> R.drawable.other_files_icon_backup_all_screen
        Category.CONTACTS -> R.drawable.contact_icon_backup_all_screen
        Category.CALENDAR -> R.drawable.calendar_icon_backup_all_screen
        Category.CALL_LOGS -> R.drawable.call_logs_icon_backup_all_screen
        Category.SMS -> R.drawable.sms_icon_backup_all_screen
        else -> R.drawable.folder_icon
    }

private enum class FileKind(val icon: Int, val thumb: Int) {
    PDF(R.drawable.pdf_file_icon, R.drawable.pdf_file_icon_thumb),
    WORD(R.drawable.word_file_icon, R.drawable.word_file_icon_thumb),
    EXCEL(R.drawable.excel, R.drawable.excel_thumb),
    PPT(R.drawable.ppt, R.drawable.ppt_thumb),
    HTML(R.drawable.html, R.drawable.html_thumb),
    EXE(R.drawable.exe, R.drawable.exe_thumb),
    SCRIPT(R.drawable.script, R.drawable.script_thumb),
    XML(R.drawable.xml, R.drawable.xml_thumb),
    ZIP(R.drawable.zip_file_icon, R.drawable.zip_file_icon_thumb),
    TEXT(R.drawable.text_file_icon, R.drawable.text_file_icon_thumb),
    MUSIC(R.drawable.music_file_icon, R.drawable.music_file_icon_thumb),
    OTHER(R.drawable.unknown_file_icon, R.drawable.unknown_file_icon_thumb)
}

private fun fileKind(mimeType: String): FileKind {
    val mime = mimeType.lowercase(Locale.US)
    return when {
        mime == "application/pdf" -> FileKind.PDF
        "msword" in mime || "wordprocessingml" in mime -> FileKind.WORD
        "excel" in mime || "spreadsheetml" in mime -> FileKind.EXCEL
        "powerpoint" in mime || "presentationml" in mime -> FileKind.PPT
        mime == "text/html" -> FileKind.HTML
        "msdownload" in mime || "executable" in mime || "msdos-program" in mime -> FileKind.EXE
        "javascript" in mime || "x-sh" in mime || "x-python" in mime -> FileKind.SCRIPT
        mime.endsWith("/xml") -> FileKind.XML
        "zip" in mime || "rar" in mime || "x-7z" in mime || "x-tar" in mime -> FileKind.ZIP
        mime.startsWith("text/") -> FileKind.TEXT
        mime.startsWith("audio/") -> FileKind.MUSIC
        else -> FileKind.OTHER
    }
}

fun getFileIcon(mimeType: String): Int = fileKind(mimeType).icon

fun String.getFileIconThumbs(): Int = fileKind(this).thumb

/** The parsed call logs in the order the file holds them. */
fun Hashtable<Int, CallLogInfo?>?.getCallLogsListFromTable(): List<CallLogInfo> =
    this?.entries?.sortedBy { it.key }?.mapNotNull { it.value }.orEmpty()
