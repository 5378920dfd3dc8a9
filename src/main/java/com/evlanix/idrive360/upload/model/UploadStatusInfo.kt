/*
 * Rolls up per-category UploadCount values into one status record. toString turns every category
 * except root into one digit, so the whole outcome reads as an eight-character string, and isEmpty
 * compares against that string. equals and hashCode instead compare all nine counts, rootStatus
 * included.
 */
package com.evlanix.idrive360.upload.model

data class UploadStatusInfo(
    var contactStatus: UploadCount = UploadCount(),
    var photosStatus: UploadCount = UploadCount(),
    var videosStatus: UploadCount = UploadCount(),
    var calendarStatus: UploadCount = UploadCount(),
    var smsStatus: UploadCount = UploadCount(),
    var callLogsStatus: UploadCount = UploadCount(),
    var musicStatus: UploadCount = UploadCount(),
    var otherFilesStatus: UploadCount = UploadCount(),
    var rootStatus: UploadCount = UploadCount()
) {
    // 3 = canceled, 2 = failed, 1 = uploaded, 0 = nothing
    private fun getStatus(uploadCount: UploadCount) = if (uploadCount.canceled > 0) 3 else if (uploadCount.uploadFail > 0) 2 else if (uploadCount.uploadSuccess > 0) 1 else 0

    // One status digit per category; rootStatus is not included
    override fun toString(): String {

        // Digit order is fixed as contacts, photos, videos, calendar, SMS, call logs, music, other
        // files; photos with one failure and one cancel give 3 in second place, since cancel is
        // checked first.
        return "${getStatus(contactStatus)}${getStatus(photosStatus)}" +
                "${getStatus(videosStatus)}${getStatus(calendarStatus)}" +
                "${getStatus(smsStatus)}${getStatus(callLogsStatus)}" +
                "${getStatus(musicStatus)}${getStatus(otherFilesStatus)}"

    }

    /**
     * Unlike toString, this includes rootStatus and full UploadCount equality, so two records with
     * identical digit strings can still be unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadStatusInfo) return false

        if (contactStatus != other.contactStatus) return false
        if (photosStatus != other.photosStatus) return false
        if (videosStatus != other.videosStatus) return false
        if (calendarStatus != other.calendarStatus) return false
        if (smsStatus != other.smsStatus) return false
        if (callLogsStatus != other.callLogsStatus) return false
        if (musicStatus != other.musicStatus) return false
        if (otherFilesStatus != other.otherFilesStatus) return false
        if (rootStatus != other.rootStatus) return false

        return true
    }

    /**
     * Fields are folded in the same order equals checks them, keeping equal records on equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = contactStatus.hashCode()
        result = 31 * result + photosStatus.hashCode()
        result = 31 * result + videosStatus.hashCode()
        result = 31 * result + calendarStatus.hashCode()
        result = 31 * result + smsStatus.hashCode()
        result = 31 * result + callLogsStatus.hashCode()
        result = 31 * result + musicStatus.hashCode()
        result = 31 * result + otherFilesStatus.hashCode()
        result = 31 * result + rootStatus.hashCode()
        return result
    }

    /**
     * True when no category has a positive count; root-only activity still reads as empty, and
     * adding a category means changing this literal.
     */
    fun isEmpty() : Boolean =  toString() == "00000000"
}
