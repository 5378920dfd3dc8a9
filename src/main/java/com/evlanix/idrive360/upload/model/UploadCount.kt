/*
 * Mutable tallies of upload outcomes, each starting at zero.
 */
package com.evlanix.idrive360.upload.model

data class UploadCount(
    var uploadSuccess: Int = 0,
    var uploadFail: Int = 0,
    var notBackedUp: Int = 0,
    var canceled: Int = 0
)
