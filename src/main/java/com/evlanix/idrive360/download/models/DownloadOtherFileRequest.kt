/*
 * Holds the fields sent to request a download; version defaults to "1" when omitted.
 */
package com.evlanix.idrive360.download.models

public data class DownloadOtherFileRequest(
  public val device_id: String,
  public val p: String,
  public val pwd: String,
  public val uid: String,
  public val version: String = "1"
)
