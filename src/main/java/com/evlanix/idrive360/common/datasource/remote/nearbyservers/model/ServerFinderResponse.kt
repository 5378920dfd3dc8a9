/*
 * One entry of the server list; Gson fills server from the "server" key and leaves it null when
 * the key is absent.
 */
package com.evlanix.idrive360.common.datasource.remote.nearbyservers.model

import com.google.gson.annotations.SerializedName

class ServerFinderResponse(
    @SerializedName("server") val server: String? = null,
)
