/*
 * Exposes device identity and stored user settings as plain, synchronous values for code that
 * cannot suspend. Each property getter runs on every access and blocks the calling thread with
 * runBlocking until the user repository's Flow gives its first value, or null if the Flow ends
 * without one. Nothing is cached, so repeated reads hit the repository again. Every member except
 * the device fields casts appContext to IDrive360App, so the application context must be that
 * class. The two suspend functions ask the upload and download data sources whether work is
 * pending.
 */
package com.evlanix.idrive360.common

import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.IDrive360App.Companion.appContext
import com.evlanix.idrive360.base.data.models.LoginResponse
import com.evlanix.idrive360.common.datasource.remote.nearbyservers.model.PingData
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

object CommonData {

    /**
     * Read once when the object is first initialised, unlike deviceID, which queries the content
     * resolver on every access.
     */
    val deviceName: String = Build.MODEL

    val deviceID: String
        get() = Settings.Secure.getString(
            appContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )

    val deviceOS = "android"

    /**
     * firstOrNull takes only the current stored value and then stops collecting, so the block
     * returns instead of waiting for later emissions.
     */
    val acceptPrivacyPolicy: Boolean?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.getAcceptPrivacyPolicy().firstOrNull()
        }

    val dateFormat: String?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.getDatePref().firstOrNull()
        }

    val eTag: String?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.getETag().firstOrNull()
        }

    val loginResponse: LoginResponse?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.loginResponse.firstOrNull()
        }

    val isFreshLogin: Boolean
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.isFreshLogin()
        }


    val relayServer: String?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.bestNearByServer.firstOrNull()
        }

    // Stored as a JSON array of PingData
    val bestServersList: List<PingData>?
        get() = runBlocking {
           // Reads the same stored value as relayServer, but this getter parses it as a JSON list
           // rather than returning the raw string.
           val json = (appContext as IDrive360App).userRepo.bestNearByServer.firstOrNull()

            val gson = Gson()
            // The anonymous TypeToken subclass keeps the full List<PingData> type, which erasure
            // would otherwise drop, so Gson builds PingData elements.
            val type = object : TypeToken<List<PingData>>() {}.type

            gson.fromJson<List<PingData>>(json, type)
        }


    val autoCameraUploadIncludeVideos: Boolean
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.autoCameraUploadIncludeVideos().firstOrNull() == true
        }


    val useCellularData: Boolean
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.useCellularData().firstOrNull() == true
        }

    val rateDialogShown: Boolean?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.getRateDialogShown().firstOrNull()
        }

    val savedSMSVersion: ServerFileVersion?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.prevSMSXmlVersion.firstOrNull()
        }

    val savedContactVersion: ServerFileVersion?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.prevContactXmlVersion.firstOrNull()
        }

    val savedCallLogVersion: ServerFileVersion?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.prevCallLogsXmlVersion.firstOrNull()
        }


    val savedCalendarVersion: ServerFileVersion?
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.prevCalenderXmlVersion.firstOrNull()
        }

    /**
     * Returns the repository call's result directly, without runBlocking or a Flow.
     */
    fun getSavedMD5(category: Category): String? =
        (appContext as IDrive360App).userRepo.getSavedMd5(category)


    val isAutoCameraUpload: Boolean
        get() = runBlocking {
            (appContext as IDrive360App).userRepo.isAutoCameraUpload().firstOrNull() == true
        }


    suspend fun hasDataToUpload(): Boolean {
        return (appContext as IDrive360App).uploadDataSource.hasUploadData()
    }

    suspend fun hasDataToRestore(): Boolean {
        // True only when the count is positive, so a count of 0 means there is nothing to restore.
        return (appContext as IDrive360App).downloadDataSource.totalCount() > 0
    }


}
