/*
 * Small shared helpers: toasts and keyboard hiding that ignore a null receiver, server time
 * conversion, folder-to-category mapping, and icons by folder or MIME type.
 * getCategoryFromFullPath needs the folder itself or the folder plus a slash, so
 * "/PhotosOld/a.jpg" and "Photos/a.jpg" are both ROOT. getCallLogsListFromTable sorts by key and
 * drops null values, so keys 2, 0, 1 come back as 0, 1, 2, and a null table gives an empty list.
 */
package com.evlanix.idrive360.common.utility

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale
import java.util.TimeZone

/** Pattern of the times the server sends (`lmd`, `save_time`), in UTC. */
const val SERVER_DATE_PATTERN = "yyyy/MM/dd HH:mm:ss"

/**
 * Does nothing when either the context or the message is null.
 */
fun Context?.displayToast(message: String?) {
    if (this != null && message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity?.hideSoftKeyboard() {
    // With no activity or no focused view there is no window token, so it returns without calling
    // the input method.
    val token = this?.currentFocus?.windowToken ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
}

fun Context.getVersionName(): String =
    packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()

/**
 * Builds a new formatter on each call, as SimpleDateFormat holds mutable state. Locale.US keeps
 * the digits fixed whatever the phone's language, and utc false leaves the phone's default zone.
 */
internal fun serverDateFormat(utc: Boolean) = SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).apply {
    if (utc) timeZone = TimeZone.getTimeZone("UTC")
}

/** A server time (UTC) in the phone's time zone, same pattern; text that is no such time stays as is. */
fun convertUtcToLocalTime(date: String?): String {
    // A null input gives an empty string. Otherwise the text is parsed in UTC and formatted in the
    // phone's zone, so 10:00:00 UTC shows as 15:30:00 on a phone at UTC+5:30.
    date ?: return ""
    return try {
        serverDateFormat(false).format(serverDateFormat(true).parse(date)!!)
    } catch (e: ParseException) {
        date
    }
}

/**
 * Folder names as they appear under the root, case-sensitive, so "/photos" matches nothing.
 */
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

/**
 * The parent's trailing slash is dropped before joining. "Photos" in "/" becomes "/Photos" and
 * gets the photos icon, while "DCIM" in "/Photos" becomes "/Photos/DCIM" and gets the plain folder
 * icon.
 */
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
    // The type is lowercased and the first match wins, so order matters: "text/xml" is XML and
    // "text/javascript" is SCRIPT before the text/ rule is reached. Anything unmatched is OTHER.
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
