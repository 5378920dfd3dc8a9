/*
 * Names the connection kinds NetworkMonitor reports: cellular, Wi-Fi or none.
 */
package com.evlanix.idrive360.common.utility

enum class NetworkStatus {
    NETWORK_CELLULAR,
    NETWORK_WIFI,
    NETWORK_NONE
}
