/*
 * Serializable contact website entry whose fields are all nullable and start as null.
 */
package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

class WebsiteDetails : Serializable
{
    var website: String? = null
    var type: String? = null
    var websiteDataID: String? = null
    fun isValidWebsiteDetail(): Boolean {
        // Trimming drops every character up to and including space, so text made only of
        // whitespace or control characters is invalid.
        return this.website!= null && this.website!!.trim { it <= ' ' } != ""
    }
}
