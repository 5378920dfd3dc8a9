package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

/**
 * class contains details of any single email
 */
class EmailDetails() : Serializable {
    var emailDataID: String? = null
    var email: String? = null
    var emailType: String? = null //home,work,other.....
    var customLabel: String? = null //custom label of email type (case - emailtype = other/ custom)

    /**
     * A whitespace-only or null address is not valid.
     */
    fun isValidEmailDetail(): Boolean {
        return email?.trim()?.isNotEmpty() ?: false
    }
}
