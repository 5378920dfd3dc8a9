package com.evlanix.idrive360.upload.worker

/**
 * The upload response message must equal this exact string to count as success.
 */
const val SERVER_MESSAGE_SUCCESS = "SUCCESS"
private const val TAG = "UW"
