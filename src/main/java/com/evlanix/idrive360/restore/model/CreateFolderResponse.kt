/*
 * Pairs a message string with a desc string; neither may be null.
 */
package com.evlanix.idrive360.restore.model

data class CreateFolderResponse(
    val message: String,
    val desc: String
)
