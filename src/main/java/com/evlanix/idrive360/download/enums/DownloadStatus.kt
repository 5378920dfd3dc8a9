/*
 * Enumerates seven download states, from enqueued and ready through completed, failed or paused.
 */
package com.evlanix.idrive360.download.enums

public enum class DownloadStatus {
  ENQUEUED, READY, IN_PROGRESS, COMPLETED, FAILED, PARSING, PAUSED
}
