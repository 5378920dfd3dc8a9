package com.evlanix.idrive360.login.model

/**
 * Encryption key validation request model.
 */
data class EncryptionKeyValidationRequest(
    val uid: String,
    val pwd: String,
    val pvtkey: String,
    val dedup: String,
    val json: String,
)
