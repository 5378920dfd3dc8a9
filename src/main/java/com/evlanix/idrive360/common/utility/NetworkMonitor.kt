/*
 * Tracks device connectivity through a ConnectivityManager callback that records each available
 * network and its last capabilities. Capability changes and losses turn the transport flags into a
 * NetworkStatus, checking cellular before Wi-Fi. Only when that status differs from the last one
 * reported is it posted to the LiveData, stored in networkStatus and passed to FileDownloadManager
 * and FileUploadManager. onAvailable updates only the connected flag and never reports a status.
 * Until startNetworkCallback registers the callback, every flag stays false and networkStatus
 * stays NETWORK_NONE.
 */
package com.evlanix.idrive360.common.utility

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.utils.FileUploadManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkMonitor @Inject @RequiresPermission("android.permission.ACCESS_NETWORK_STATE") constructor(
    @ApplicationContext private val applicationContext: Context
) {
    /**
     * True while the callback lists at least one network; it is set in onAvailable and onLost,
     * never in onCapabilitiesChanged.
     */
    private var isNetworkConnected = false

    private var wifi = false

    private var cellular = false

    fun isNetworkConnected() = isNetworkConnected

    fun isWifi() = wifi

    fun isCellular() = cellular

    /**
     * Written with postValue because the callback methods run off the main thread; observers get
     * the value later on the main thread, and of several quick posts they may see only the latest.
     */
    private val networkState = MutableLiveData<NetworkStatus>()
    val networkStatusLiveData: LiveData<NetworkStatus> = networkState

    /**
     * Set right after posting, so callers that read this field see the new status before LiveData
     * observers do.
     */
    var networkStatus = NetworkStatus.NETWORK_NONE

    // The last status handed on, null until the first report; a posted value may not be set yet.
    private var reportedStatus: NetworkStatus? = null

    fun startNetworkCallback() {
        AppLogger.log("NET: startNetworkCallback")
        val cm =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        AppLogger.log("NET: registerNetworkCallback")
    }

    fun stopNetworkCallback() {
        AppLogger.log("NET: stopNetworkCallback")
        try {
            val cm =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Throws IllegalArgumentException when the callback is not registered, for example
            // when stop runs before start or runs twice; that case is only logged.
            cm.unregisterNetworkCallback(networkCallback)
        } catch (except: IllegalArgumentException) {
            AppLogger.log("unregister failed")
        }
    }

    // Watches network changes
    private val networkCallback: NetworkCallback = object : NetworkCallback() {
        // Keyed by Network.toString(), each with its last reported capabilities; connected means at
        // least one entry remains, e.g. Wi-Fi and cellular both up gives size 2, and losing Wi-Fi
        // leaves size 1.
        val availableNetworks = mutableMapOf<String, NetworkCapabilities?>()
        override fun onAvailable(network: Network) {
            // putIfAbsent keeps any capabilities already stored when the same network is reported
            // available again; a new network starts with null capabilities.
            availableNetworks.putIfAbsent(network.toString(), null)
            isNetworkConnected = availableNetworks.size > 0
            AppLogger.log("NET: onAvailable : $isNetworkConnected")
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            availableNetworks[network.toString()] = networkCapabilities
            // The flags follow only the network whose capabilities just changed, not every listed
            // network.
            cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            // Cellular wins when a network has both transports. With neither, for example on an
            // Ethernet network, the status is NETWORK_NONE even though isNetworkConnected may be
            // true.
            val currentNetworkStatus: NetworkStatus = if (cellular) {
                NetworkStatus.NETWORK_CELLULAR
            } else if (wifi) {
                NetworkStatus.NETWORK_WIFI
            } else {
                NetworkStatus.NETWORK_NONE
            }
            // Compares with the last status handed on, so the download and upload managers are told
            // only on a real status change, not on every capability update.
            if (currentNetworkStatus != reportedStatus) {
                reportedStatus = currentNetworkStatus
                networkState.postValue(currentNetworkStatus)
                networkStatus = currentNetworkStatus
                // isNetworkConnected here is whatever the last onAvailable or onLost left.
                FileDownloadManager.onNetworkChanged(isNetworkConnected, currentNetworkStatus)
                FileUploadManager.onNetworkChanged(isNetworkConnected, currentNetworkStatus)
            }
            AppLogger.log("NET: onCapabilitiesChanged : $currentNetworkStatus")
        }

        override fun onLost(network: Network) {
            availableNetworks.remove(network.toString())
            isNetworkConnected = availableNetworks.size > 0
            // Transport flags follow a network that is still listed, so losing Wi-Fi while
            // cellular stays gives cellular; with none left both are false.
            val remainingCapabilities = availableNetworks.values.lastOrNull()
            cellular = remainingCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            wifi = remainingCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

            val currentNetworkStatus: NetworkStatus = if (cellular) {
                NetworkStatus.NETWORK_CELLULAR
            } else if (wifi) {
                NetworkStatus.NETWORK_WIFI
            } else {
                NetworkStatus.NETWORK_NONE
            }

            if (currentNetworkStatus != reportedStatus) {
                reportedStatus = currentNetworkStatus
                networkState.postValue(currentNetworkStatus)
                networkStatus = currentNetworkStatus
                FileDownloadManager.onNetworkChanged(isNetworkConnected, currentNetworkStatus)
                FileUploadManager.onNetworkChanged(isNetworkConnected, currentNetworkStatus)
            }
            AppLogger.log("NET: onLost : $currentNetworkStatus" + "  , isNetworkConnected: $isNetworkConnected")
        }
    }
}
