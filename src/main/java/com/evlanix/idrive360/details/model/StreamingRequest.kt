/*
 * Holds the fields of a stream-token request; url defaults to the getStreamToken endpoint on
 * server unless one is given.
 */
package com.evlanix.idrive360.details.model

data class StreamingRequest(
    val deviceId: String,
    val path: String,
    val pwd: String,
    val pvtKey: String,
    val uid: String,
    val server: String,
    val url: String = "https://$server/sc/evs/getStreamToken",
    val mp4_stream: String?
)
