/*
 * Groups the fields of an XML file download request, all of them non-null Strings.
 */
package com.evlanix.idrive360.base.data.models

data class DownloadXMLFileRequest(
    val uid: String,
    val pwd: String,
    val p: String,
    val version: String,
    val iscontacts: String,
    val device_id: String,
    val pvtkey: String,
    val server: String,
    val eTag: String
)
