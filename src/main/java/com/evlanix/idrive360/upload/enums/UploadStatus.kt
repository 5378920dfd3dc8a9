package com.evlanix.idrive360.upload.enums

/**
 * Upload status
 */
enum class UploadStatus {
    /**
     * Upload is not started
     */
    ENQUEUE,
    /**
     * Ready to upload
     */
    READY,
    /**
     * Upload is in progress
     */
    IN_PROGRESS,
    /**
     * Uploaded successfully
     */
    COMPLETED,
    /**
     * Upload failed
     */
    FAILED,
    /**
     * Retry Upload
     */
    RETRY,
    /**
     * Already exists on cloud
     */
    ALREADY_EXISTS,
    /**
     * Pause upload
     */
    PAUSED,
    /**
     * Default status
     */
    NONE
}
