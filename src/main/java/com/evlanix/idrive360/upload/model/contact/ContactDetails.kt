/*
 * Models one contact as a serializable set of name fields and lists of phone, email, note,
 * organization, address, IM, nickname and website entries. The displayName getter builds a name
 * from the name parts when none was set. isValidContact walks the lists in a fixed order and stops
 * at the first usable entry.
 */
package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

/**
 * class with all necessary details of any single contact
 */
class ContactDetails() : Serializable {

    var contactID: String? = null
    var ID: String? = null
    var nameDataID: String? = null

    /**
     * used to show name of contact on view
     */
    var displayName: String? = null
        get() {
            // The fallback runs only when the backing field is null; a set empty string is kept.
            var mDisplayName = field
            if (mDisplayName == null) {
                // A part is skipped if it is null, empty or the text "null" in any case. Example:
                // given "Ann", middle null and family "Lee" gives "Ann Lee".
                mDisplayName = StringBuilder()
                    .append(if (!givenName.isNullOrEmpty() && !"null".equals(
                            givenName,
                            true
                        )
                    ) {
                        givenName
                    } else {
                        ""
                    })
                    .append(if (!middleName.isNullOrEmpty() && !"null".equals(
                            middleName,
                            true
                        )
                    ) {
                        " $middleName"
                    } else {
                        ""
                    })
                    .append(if (!familyName.isNullOrEmpty() && !"null".equals(
                            familyName,
                            true
                        )
                    ) {
                        " $familyName"
                    } else {
                        ""
                    }).toString()
            }
            // Trimming drops the leading space left when the given name is skipped, so middle "J"
            // alone yields "J". The getter never returns null.
            return  mDisplayName?.trim()
        }
    var givenName: String? = null
    var middleName: String? = null
    var familyName: String? = null
    var prefix: String? = null
    var suffix: String? = null
    var phoneticGivenName: String? = null
    var phoneticMiddleName: String? = null
    var phoneticFamilyName: String? = null
    var phones: ArrayList<PhoneDetails>? = null
    var emails: ArrayList<EmailDetails>? = null
    var photo: ArrayList<PhotoDetails>? = null
    var note: ArrayList<Array<String>>? = null
    var organization: ArrayList<OrganizationDetails>? = null
    var address: ArrayList<AddressDetails>? = null
    var im: ArrayList<IMDetails>? = null
    var nicks: ArrayList<NicknameDetails>? = null
    var website: ArrayList<WebsiteDetails>? = null
    var isDuplicate = false

    /**
     * hashCode is not overridden here, so this ID is per instance and differs between copies with
     * equal fields.
     */
    val modifiedContactID: String
        get() = hashCode().toString() + ""

    /**
     * Names, photos and nicknames alone never make a contact valid. Null or empty lists are
     * skipped.
     */
    fun isValidContact(): Boolean {

        if ((phones != null) && (phones!!.size > 0)) {
            for (phone in phones!!) {
                if (phone.isValidPhoneDetail())
                    return true
            }
        }

        if ((emails != null) && (emails!!.size > 0)) {
            for (email in emails!!) {
                if (email.isValidEmailDetail())
                    return true
            }
        }

        // A note counts once its array has any element, even a blank one.
        if ((note != null) && (note!!.size > 0)) {
            for (notes in note!!) {
                if(notes.isEmpty()) {
                    continue
                } else {
                    return true
                }
            }
        }

        if ((website != null) && (website!!.size > 0)) {
            for (web in website!!) {
                if (web.isValidWebsiteDetail())
                    return true
            }
        }

        if ((organization != null) && (organization!!.size > 0)) {
            for (org in organization!!) {
                if (org.isValidOrganisationDetail())
                    return true
            }
        }

        // An address counts on a non-blank type alone, even if every other field is empty.
        if ((address != null) && (address!!.size > 0)) {
            for (add in address!!) {
                if (add.isValidAddressDetail())
                    return true
            }
        }

        if ((im != null) && (im!!.size > 0)) {
            for (imd in im!!) {
                if (imd.isValidIMDDetail())
                    return true
            }
        }

        return false
    }

}
