/*
 * Maps server file paths to paths on this device and formats file details for display. A server
 * path has its category folder stripped, then a leading "/<volume label>" is swapped for the root
 * of a matching mounted volume from getStorageVolumes. If no file exists there,
 * getLocalPathToDownload builds a target under the public Downloads folder instead. For contacts,
 * calendar, call logs and SMS it uses an app-private XML file. The size and MIME helpers turn byte
 * counts and file names into display strings.
 */
package com.evlanix.idrive360.download.utils

import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.os.EnvironmentCompat
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.getCategoryFromFullPath
import com.evlanix.idrive360.download.enums.FileType
import java.io.File
import java.math.BigDecimal
import java.util.Locale

public object FileUtils {
  /**
   * Climbs from the cache directory toward its volume root. It stops when there is no parent, when
   * the parent reports a different totalSpace (another filesystem), or when the current path is
   * /storage/emulated/0. For example, an app cache dir under /storage/emulated/0 yields
   * ("/storage/emulated/0", "Internal Storage").
   */
  private fun getRootOfInnerSdCardFolder(cacheFile: File): Pair<String, String> {
      var file = cacheFile
      val totalSpace = file.totalSpace
      while (true) {
        val parentFile = file.parentFile ?: break
        if (parentFile.totalSpace != totalSpace) {
          break
        }
        if (file.absolutePath.equals("/storage/emulated/0", ignoreCase = true)) {
          break
        }
        file = parentFile
      }
      return Pair(
          file.absolutePath, getDisplayString(file.absolutePath)
      )
  }

  /**
   * The label doubles as the volume name that getLocalPath and isFileExistInDevice look for at the
   * start of server paths.
   */
  private fun getDisplayString(absolutePath: String): String {
      return if (absolutePath.startsWith("/storage/emulated/0")) {
        "Internal Storage"
      } else
        "External Storage"
  }

  /**
   * The result is the mounted-state string when storage is mounted, otherwise an empty string.
   */
  public fun checkExternalMedia(): String {
      var state = ""
      if (isSdcardAvailable()) {
        state = Environment.getExternalStorageState()
      }
      return state
  }

  private fun isSdcardAvailable(): Boolean {
      return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
  }

  /**
   * ROOT gives an empty name, which callers read as "no category folder to strip"; unlisted
   * categories throw.
   */
  public fun getCategoryFolderName(category: Category): String {
      return when (category) {
        Category.PHOTOS -> "Photos"
        Category.VIDEOS -> "Videos"
        Category.MUSIC -> "Music"
        Category.OTHER_FILES -> "Other Files"
        Category.CONTACTS -> "Contacts"
        Category.CALENDAR -> "Calendar"
        Category.CALL_LOGS -> "Call Logs"
        Category.SMS -> "SMS"
        Category.ROOT -> ""
        else -> {
          throw RuntimeException("Path Not given to this category")
        }
      }
  }

  /**
   * Picks the largest 1024-based unit the value reaches and rounds half-up to two decimals, so
   * "1536" gives "1.5 KB". Values under 1024 print unrounded, so "512" gives "512 bytes".
   * Non-numeric input is caught and yields "".
   */
  public fun getFileSize(bytes: String): String {
      var returnValue = ""
      try {
        val byte_value = bytes.toDouble()
        val GB = (1024 * 1024 * 1024).toDouble()
        val MB = (1024 * 1024).toDouble()
        val KB = 1024L.toDouble()
        if (byte_value >= GB) {
          val result = byte_value / GB
          val roundfinal = BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP)
          returnValue = roundfinal.toDouble().toString() + " GB"
        } else if (byte_value >= MB) {
          val result = byte_value / MB
          val roundfinal = BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP)
          returnValue = roundfinal.toDouble().toString() + " MB"
        } else if (byte_value >= KB) {
          val result = bytes.toDouble() / KB
          val roundfinal = BigDecimal(result).setScale(2, BigDecimal.ROUND_HALF_UP)
          returnValue = roundfinal.toDouble().toString() + " KB"
        } else {
          val roundfinal = BigDecimal(byte_value)
          returnValue = roundfinal.toString() + " bytes"
        }
      } catch (e: Exception) {
        e.printStackTrace()
        returnValue = ""
      }
      return returnValue
  }

  /**
   * Matching is exact and case-sensitive, so "JPG" or null give Other.
   */
  public fun getFileType(fileExt: String?): FileType {
      return when (fileExt) {
        "jpg" -> FileType.Jpg
        "png" -> FileType.Png
        "mp3" -> FileType.Mp3
        "mp4" -> FileType.Mp4
        "pdf" -> FileType.Pdf
        "docx" -> FileType.Docx
        "xml" -> FileType.Xml
        "zip" -> FileType.Zip
        else -> FileType.Other
      }
  }

  /**
   * For example, if the category is PHOTOS, "/Photos/Internal Storage/DCIM/a.jpg" becomes
   * "/storage/emulated/0/DCIM/a.jpg". Each volume is tested against the already-rewritten path. If
   * the result does not exist, the download target is returned instead, so the returned path need
   * not exist.
   */
  public fun getLocalPath(serverPath: String): String {
      val category = getCategoryFromFullPath(serverPath)
      val categoryFolderName = getCategoryFolderName(category)
      var localFilePath: String
      if (categoryFolderName.isEmpty()) localFilePath = serverPath else localFilePath =
          serverPath.replaceFirst("/$categoryFolderName", "")
      val volStorageWithPaths = getStorageVolumes()
      if (volStorageWithPaths.isNotEmpty()) {
        for (volStorageWithPath: Pair<String, String> in volStorageWithPaths) {
          val logicalVolume = "/" + volStorageWithPath.second
          if (localFilePath.startsWith(logicalVolume)) {
            localFilePath =
                localFilePath.replaceFirst(logicalVolume, volStorageWithPath.first)
          }
        }
      }
      if (File(localFilePath).exists()) {
        return localFilePath
      } else {
        return getLocalPathToDownload(category, serverPath)
      }
  }

  /**
   * Keeps the server path from the first "/<category folder>/" onward. For example, PHOTOS with
   * "/Photos/Internal Storage/a.jpg" gives "<Downloads>/IDrive_360_download/Photos/Internal
   * Storage/a.jpg". Non-selective categories ignore the path and get a fixed XML file.
   */
  public fun getLocalPathToDownload(category: Category, serverPath: String): String {
      val categoryFolderName = getCategoryFolderName(category = category)
      var path = serverPath
      if (categoryFolderName.isNotEmpty()) {
        val startIndex =
            serverPath.indexOf("/" + categoryFolderName + "/")
        path = path.substring(startIndex)
      }
      val filePath = if (category.isNonSelective()) {
        getNonSelectiveCategoryPathToDownload(category)
      } else {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/IDrive_360_download" + path
      }
      return filePath
  }

  /**
   * For example, CONTACTS gives "<filesDir>/Contacts/contacts.xml".
   */
  public fun getNonSelectiveCategoryPathToDownload(category: Category): String {
      return when (category) {
        Category.CONTACTS, Category.CALENDAR, Category.CALL_LOGS, Category.SMS -> IDrive360App.appContext.filesDir.toString()+ getXmlPath(
            category
        )
        else -> {
          throw RuntimeException("Path Not given to this category")
        }
      }
  }

  public fun getXmlPath(category: Category): String {
      return when (category) {
        Category.CONTACTS -> "/Contacts/contacts.xml"
        Category.CALENDAR -> "/Calendar/events.xml"
        Category.CALL_LOGS -> "/Call Logs/calllogs.xml"
        Category.SMS -> "/SMS/sms.xml"
        else -> {
          throw RuntimeException("Path Not given to this category")
        }
      }
  }

  /**
   * Returns true if the intended save path exists, or else if the server path, mapped onto a
   * mounted volume as in getLocalPath, exists.
   */
  public fun isFileExistInDevice(serverPath: String, localPathToSave: String): Boolean {
      val file = File(localPathToSave)
      if (file.exists()) return true
      var localFilePath = serverPath
      val category = getCategoryFromFullPath(serverPath)
      val categoryFolderName = getCategoryFolderName(category)
      if (categoryFolderName.isNotEmpty()) localFilePath = localFilePath.replaceFirst(
          "/$categoryFolderName", ""
      )
      //Get all available external storage volumes list with path
      //Pair(logicalVolumePath,partitionName)
      val volStorageWithPaths = getStorageVolumes()
      if (volStorageWithPaths.isNotEmpty()) {
        //Iterate the storage logical volumes
        for (volStorageWithPath: Pair<String, String> in volStorageWithPaths) {
          //Replace logical volume name with actual path
          val logicalVolume = "/" + volStorageWithPath.second
          if (localFilePath.startsWith(logicalVolume)) {
            localFilePath =
                localFilePath.replaceFirst(logicalVolume, volStorageWithPath.first)
          }
        }
      }
      val localFile = File(localFilePath)
      return localFile.exists()
  }

  public fun getStorageVolumes(): List<Pair<String, String>> {
      // Holds one app cache dir per storage volume; entries can be null when a volume is
      // unavailable, and those are skipped.
      val externalCacheDirs = ContextCompat.getExternalCacheDirs(IDrive360App.appContext)
      var logicalVolumeWithPaths: MutableList<Pair<String, String>> =
          ArrayList<Pair<String, String>>()
      for (file in externalCacheDirs) {
        if (file != null) {
          val storageState = EnvironmentCompat.getStorageState(file)
          //mounted implies that external storage volume is mounted to access read-write
          if (Environment.MEDIA_MOUNTED == storageState) {
            val logicalVolumeWithPath = getRootOfInnerSdCardFolder(file)
            logicalVolumeWithPaths.add(logicalVolumeWithPath)
          }
        }
      }
      return logicalVolumeWithPaths
  }

  public fun getMimeType(file: File): String? {
      // The extension is read from the file name, so a name without a dot makes the lookup null.
      val extension = file.extension
      return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
  }

  /**
   * Takes the text after the last dot, so a name without a dot is used whole. HEIC, HEIF and AVCI
   * are answered directly. Otherwise the platform map is asked, and an unknown extension comes
   * back unchanged, e.g. "a.xyz" gives "xyz".
   */
  public fun getMimeTypeFromExtension(strFileName: String): String {
      val extension =
          strFileName.substring(
              strFileName.lastIndexOf(string = ".", ignoreCase = false) + 1
          )
      val mimeTypeMap = MimeTypeMap.getSingleton()
      return when (extension.lowercase(Locale.ROOT)) {
        "heic", "heif", "avci" -> "image/" + extension.lowercase(Locale.ROOT)
        else -> mimeTypeMap.getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: extension
      }
  }

  /**
   * For example, "clip.mp4" maps to "video/mp4" and gives true; a null name gives false.
   */
  public fun willThumbFormForVideo(name: String?): Boolean {
      return name?.let { getMimeTypeFromExtension(it).startsWith("video") } ?: false
  }
}
