/*
 * Turns a list of contact records into a file of vCards. generateVCard opens a UTF-8 writer on the
 * path and builds one ContactStruct per non-null contact. It fills the struct from the name,
 * phones, emails, IMs, addresses, organizations, notes and first photo, writes the composer's text
 * for it, then a newline. The private helpers flatten address and organization records into the
 * single strings that addContactmethod takes, and getBytes loads the photo file into memory. The
 * Boolean result is true only when every contact was written and the writer closed without any
 * exception.
 */
package com.evlanix.idrive360.restore.utils

import a_vcard.android.syncml.pim.vcard.ContactStruct
import a_vcard.android.syncml.pim.vcard.VCardComposer

import com.evlanix.idrive360.common.getContactImage
import com.evlanix.idrive360.upload.model.contact.AddressDetails
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.contact.OrganizationDetails

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import java.util.ArrayList

/**
 * Holds no state, so its functions can be called in any order and from any place.
 */
object VCardGenerator {
    /**
     * A non-blank formatted address is returned on its own. Otherwise the non-blank parts street,
     * pobox, neighbourhood, city, postcode, region and country are joined in that order with a
     * bare comma. For example, street "1 Main", city "Rome" and country "IT" give "1
     * Main,Rome,IT". If every part is null or blank, the result is "".
     */
    private fun getAddressFromContact(contactAddressDetails: AddressDetails): String {
        var address = ""

        val city = contactAddressDetails.city
        val country = contactAddressDetails.country
        val formattedaddress = contactAddressDetails.formattedaddress
        val neighbourhood = contactAddressDetails.neighbourhood
        val pobox = contactAddressDetails.pobox
        val postcode = contactAddressDetails.postcode
        val region = contactAddressDetails.region
        val street = contactAddressDetails.street

        // Set once something has been appended, so each later part gets a leading comma and the
        // first part does not.
        var startWithRegion = false
        // Trimming every char up to ' ' strips spaces and control characters, so a value of only
        // whitespace counts as absent. The same test guards each part below.
        if (formattedaddress != null && !formattedaddress.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            startWithRegion = true
            address += formattedaddress
        } else {
            if (street != null && !street.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                startWithRegion = true
                address += street
            }
            if (pobox != null && !pobox.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!startWithRegion) {
                    startWithRegion = true
                    address += pobox
                } else {
                    address += ",$pobox"
                }
            }
            if (neighbourhood != null && !neighbourhood.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!startWithRegion) {
                    startWithRegion = true
                    address += neighbourhood
                } else {
                    address += ",$neighbourhood"
                }
            }
            if (city != null && !city.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!startWithRegion) {
                    startWithRegion = true
                    address += city
                } else {
                    address += ",$city"
                }
            }
            if (postcode != null && !postcode.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!startWithRegion) {
                    startWithRegion = true
                    address += postcode
                } else {
                    address += ",$postcode"
                }
            }
            if (region != null && !region.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!startWithRegion) {
                    startWithRegion = true
                    address += region
                } else {
                    address += ",$region"
                }
            }
            if (country != null && !country.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                if (!startWithRegion) {
                    // Country is the last part, so the flag is no longer read and is not updated
                    // here.
                    address += country
                } else {
                    address += ",$country"
                }
            }
        }
        return address
    }

    /**
     * A non-null displayName is used verbatim, even when it is empty. Otherwise prefix, given,
     * middle and family names are each appended with a trailing space, and the suffix is appended
     * without one. For example, "Dr", "Ann" and "Lee" give "Dr Ann Lee ". Only null is tested
     * here, not blank.
     */
    private fun getNameFromContact(contactDetail: ContactDetails): String {
        var name = ""

        val displayName = contactDetail.displayName
        val fName = contactDetail.givenName
        val mName = contactDetail.middleName
        val lName = contactDetail.familyName
        val suffix = contactDetail.suffix
        val prefix = contactDetail.prefix

        if (displayName != null) {
            name += displayName
        } else {
            if (prefix != null) {
                name += prefix + " "
            }

            if (fName != null) {
                name += fName + " "
            }

            if (mName != null) {
                name += mName + " "
            }

            if (lName != null) {
                name += lName + " "
            }

            if (suffix != null) {
                name += suffix
            }
        }
        return name
    }

    /**
     * Builds labelled text from the non-blank fields in the fixed order Company, Title,
     * Department, Job Description, Location, Phonetic Name. Each present field adds one labelled
     * entry to the text built so far. The result is "" when every field is null or blank.
     */
    private fun getOrganisationFromContact(organization_Details: OrganizationDetails): String {
        var result = ""

        val org_company = organization_Details.company
        val org_jobtitle = organization_Details.title
        val org_department = organization_Details.department
        val org_jobdescription = organization_Details.jobdesc
        val org_location = organization_Details.location
        val org_phonetic_name = organization_Details.phoneticname

        // The initial "" is replaced here, and each later block wraps the running result in a new
        // trimIndent template.
        result = if (org_company != null && !org_company.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            """
                Company:$org_company
                
                """.trimIndent()
        } else {
            ""
        }
        if (org_jobtitle != null && !org_jobtitle.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            result = """
                ${result}Title: $org_jobtitle
                
                """.trimIndent()
        }
        if (org_department != null && !org_department.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            result = """
                ${result}Department: $org_department
                
                """.trimIndent()
        }
        if (org_jobdescription != null && !org_jobdescription.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            result = """
                ${result}Job Description: $org_jobdescription
                
                """.trimIndent()
        }
        if (org_location != null && !org_location.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            result = """
                ${result}Location: $org_location
                
                """.trimIndent()
        }
        if (org_phonetic_name != null && !org_phonetic_name.trim { it <= ' ' }.equals("", ignoreCase = true)) {
            result = """
                ${result}Phonetic Name: $org_phonetic_name
                
                """.trimIndent()
        }

        return result
    }

    /**
     * The file at path is created or truncated and rewritten from the full list. Null entries in
     * the list produce no card.
     */
    fun generateVCard(contacts: ArrayList<ContactDetails>, path: String): Boolean {
        var isSucceeded = false

        try {
            // The writer stays open across every contact and is closed only after the loop.
            val bufferedWriter = OutputStreamWriter(FileOutputStream(path), StandardCharsets.UTF_8)


            for (i in contacts.indices) {

                val contactDetail = contacts[i]
                // A new composer and struct are created for each contact, so no field carries over
                // from the previous card.
                val vco = VCardComposer()
                val contactStruct = ContactStruct()

                contactDetail?.let {


                    val name = getNameFromContact(it)
                    // A name that is empty or whitespace after getNameFromContact becomes "No
                    // Name". Every card therefore gets a name.
                    if (!name.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        contactStruct.name = getNameFromContact(it)
                    } else {
                        contactStruct.name = "No Name"
                    }

                    // phoneType is unwrapped and parsed with toInt. A null or non-numeric type
                    // throws, which ends the whole export with false.
                    if (it.phones!=null) {
                        it.phones!!.forEach { hphone ->
                            val type = hphone.phoneType!!.toInt()
                            var custom_label: String? = null
                            // Stays 0 for any type not listed below, and then no custom label is
                            // passed.
                            var phone_type: Byte = 0

                            // Collapses the stored phone types onto the values 0 to 7. For
                            // example, 17 maps to 3 and 12 maps to 7. Only type 0 carries the
                            // custom label.
                            when (type) {
                                0 -> {
                                    custom_label = hphone.customLabel
                                    phone_type = 0
                                }
                                1 -> {
                                    phone_type = 1
                                }
                                2 -> {
                                    phone_type = 2
                                }
                                3, 10, 17, 18 -> {
                                    phone_type = 3
                                }
                                4 -> {
                                    phone_type = 4
                                }
                                5 -> {
                                    phone_type = 5
                                }
                                6 -> {
                                    phone_type = 6
                                }
                                7, 8, 9, 11, 12, 13, 14, 15, 16, 19, 20 -> {
                                    phone_type = 7
                                }
                            }

                            contactStruct.addPhone(
                                phone_type.toInt(),
                                hphone.phone,
                                custom_label,
                                true
                            )
                        }
                    }

                    // Email types are passed through unchanged, together with the custom label.
                    if (it.emails!=null) {
                        it.emails!!.forEach { e_mail->
                            val type = e_mail.emailType!!.toInt()
                            contactStruct.addContactmethod(
                                android.provider.Contacts.KIND_EMAIL,
                                type,
                                e_mail.email,
                                e_mail.customLabel,
                                true
                            )
                        }
                    }

                    // The service value goes in as the data, and customService goes in as the
                    // label.
                    if (it.im!=null) {
                        it.im!!.forEach { ims->
                            val type = ims.imType!!.toInt()
                            contactStruct.addContactmethod(
                                android.provider.Contacts.KIND_IM,
                                type,
                                ims.imService,
                                ims.customService,
                                true
                            )
                        }
                    }

                    // Each address is flattened by getAddressFromContact into one string of data.
                    if (it.address!=null) {
                        it.address!!.forEach { address->
                            val type = address.type!!.toInt()
                            contactStruct.addContactmethod(
                                android.provider.Contacts.KIND_POSTAL,
                                type,
                                getAddressFromContact(address),
                                address.customlabel,
                                true
                            )
                        }
                    }

                    // Each organization is flattened into one labelled text block that is passed
                    // as the data value.
                    if (it.organization!=null) {
                        it.organization!!.forEach { org->
                            val type = org.type!!.toInt()
                            contactStruct.addContactmethod(
                                android.provider.Contacts.KIND_ORGANIZATION,
                                type,
                                getOrganisationFromContact(org),
                                org.customlabel,
                                true
                            )
                        }
                    }

                    // Each note entry becomes one string by concatenating its parts with no
                    // separator. The resulting list replaces the struct's notes.
                    if (it.note!=null) {
                        val list = ArrayList<String>()
                        it.note!!.forEach { note ->
                            val builder = StringBuilder("")
                            for (part in note) {
                                builder.append(part)
                            }
                            list.add(builder.toString())
                        }
                        contactStruct.notes = list
                    }

                    if (it.photo!=null) {
                        // Only the first photo entry is examined; its image is the one saved on
                        // the phone (by the contact details screen), if any.
                        val image = it.photo!![0]
                        val imageFile = getContactImage(image.photoName)
                        // The name "noimage" and a missing file both leave photoBytes unset.
                        if (image.photoName != "noimage" && imageFile.exists()) {
                            // The file length is narrowed to Int and used as the exact buffer
                            // size.
                            contactStruct.photoBytes = getBytes(imageFile.inputStream(), imageFile.length().toInt())
                        }
                    }
                    // The composer is asked for version 2 output. One newline separates
                    // consecutive cards.
                    bufferedWriter.write(vco.createVCard(contactStruct, 2))
                    bufferedWriter.write("\n")
                }
            }
            // Closing flushes the writer, and success is recorded only after that.
            bufferedWriter.close()
            isSucceeded = true
        } catch (e: Exception) {}

        // Stays false when anything in the try block threw, because the exception is caught and
        // dropped.
        return isSucceeded
    }

    /**
     * Returns an array of exactly number_of_bytes. Read loops because a single read may return
     * fewer bytes than requested. A size of 0 yields an empty array without reading.
     */
    @Throws(IOException::class)
    fun getBytes(inputStream: InputStream?, number_of_bytes: Int): ByteArray {
        val hold_bytes: ByteArray = ByteArray(number_of_bytes)
        val byte_input_stream = BufferedInputStream(inputStream)

        var total: Int = 0
        var value: Int = 0

        // Ends when the buffer is full or the stream reports its end.
        while (value != -1 && total < number_of_bytes) {
            value = byte_input_stream.read(
                hold_bytes,
                total,
                number_of_bytes - total
            )
            // At end of stream, value is -1, and the loop exits on the next check. Any bytes not
            // read stay zero.
            total += value
        }
        // Closing the buffered wrapper also closes the stream passed in.
        byte_input_stream.close()
        return hold_bytes
    }
}
