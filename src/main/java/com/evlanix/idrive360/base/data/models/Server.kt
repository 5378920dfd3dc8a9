/*
 * Holds server host names and IPs; only webApiServer can be reassigned.
 */
package com.evlanix.idrive360.base.data.models

data class Server(
    val dedup: String,
    var webApiServer: String,
    val cmdUtilityServer: String,
    val cmdUtilityServerIP: String,
    val webApiServerIP: String
)
