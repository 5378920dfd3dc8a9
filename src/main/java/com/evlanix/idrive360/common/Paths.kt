/*
 * Builds files under the app's private files and cache directories, creating parent folders on
 * demand so callers can write straight to the returned File.
 */
package com.evlanix.idrive360.common

import com.evlanix.idrive360.IDrive360App
import java.io.File

const val FOLDER_LOGGER = "Applogger"

const val FILE_LOGGER = "idrive360_log.txt"

const val FOLDER_SHARE_FILES_CONTACTS = "Share/contacts"

const val FILE_CONTACTS = "contacts.vcf"

const val FILES_PROVIDER = "com.evlanix.idrive360.provider"

fun getContactImage(imageName: String): File {
    val folderPath = "${IDrive360App.appContext.filesDir}/contact images/"
    val folder = File(folderPath)
    if (folder.exists().not()) {
        folder.mkdirs()
    }
    // Only the folder is created; the image file itself may not exist yet.
    return File("$folderPath$imageName")
}

fun getTempCacheVCardFile(): File {
    val folderPath = "${IDrive360App.appContext.cacheDir}/${FOLDER_SHARE_FILES_CONTACTS}"
    val folder = File(folderPath)
    if (folder.exists().not()) {
        folder.mkdirs()
    }
    val cacheVcardFile = File("${folderPath}/${FILE_CONTACTS}")
    if (cacheVcardFile.exists()) {
        // Any earlier vCard is removed, so each call hands back an empty path for a fresh export.
        cacheVcardFile.delete()
    }
    return cacheVcardFile
}
