/*
 * Chooses one network notification for upcoming uploads: with neither Wi-Fi nor cellular allowed,
 * the cellular prompt wins even when disconnected; otherwise connectivity decides.
 */
package com.evlanix.idrive360.upload.utils

import com.evlanix.idrive360.common.UploadNotificationsHelper

internal fun enqueueNextUploadNotifications(wifi: Boolean, useCellularData: Boolean, isConnected: Boolean) {
    if (!wifi && !useCellularData) {
        UploadNotificationsHelper.notifyNoWifiUseCellular()
    } else if (!isConnected) {
        UploadNotificationsHelper.notifyNoInternet()
    } else {
        UploadNotificationsHelper.cancelNoWifiUseCellular()
    }
}
