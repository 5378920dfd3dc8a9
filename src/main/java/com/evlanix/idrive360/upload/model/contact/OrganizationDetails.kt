/*
 * Holds one organization of a contact; only the company name decides whether it counts toward a
 * valid contact.
 */
package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

/**
 * class contains details of any single organization
 */
class OrganizationDetails() : Serializable {
    var orgDataID: String? = null
    var company: String? = null          //name of organization
    var phoneticname: String? = null
    var department: String? = null
    var title: String? = null
    var jobdesc: String? = null
    var type: String? = null
    var customlabel: String? = null
    var location: String? = null
    var symbol: String? = null

    fun isValidOrganisationDetail(): Boolean {
        // A null or whitespace-only company gives false, whatever the title or department.
        return  company?.trim()?.isNotEmpty() ?: false
    }
}
