/*
 * Builds a contacts backup for upload by reading the contacts and their data rows from the Android
 * contacts provider, writing them as one XML document, and packing that document with contact
 * photos into a zip in the app's files directory. getContactXMLFile runs the whole job: it clears
 * the shared maps and lists, loads contacts into htContacts, fills each ContactDetails from the
 * data rows, writes contacts.xml in listContactID order, then adds that file to the zip and closes
 * it. Photos are written to the zip while the data rows are read, so the zip stream must be open
 * before that pass and must stay open until the XML has been added.
 */
package com.evlanix.idrive360.upload.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.Settings
import com.google.android.gms.common.util.IOUtils
import com.evlanix.idrive360.common.utility.CheckSumUtility
import com.evlanix.idrive360.common.utility.extensions.SingletonHolder
import com.evlanix.idrive360.upload.model.contact.AddressDetails
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.contact.EmailDetails
import com.evlanix.idrive360.upload.model.contact.IMDetails
import com.evlanix.idrive360.upload.model.contact.NicknameDetails
import com.evlanix.idrive360.upload.model.contact.OrganizationDetails
import com.evlanix.idrive360.upload.model.contact.PhoneDetails
import com.evlanix.idrive360.upload.model.contact.PhotoDetails
import com.evlanix.idrive360.upload.model.contact.WebsiteDetails
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Holds the state of one export run in mutable fields. Each run must go through getContactXMLFile,
 * which resets those fields before the private steps use them, so the private methods are meant to
 * be called only from there and only in that order.
 */
@Suppress("ReplaceStringWithFloatLiteral", "SENSELESS_COMPARISON")
class ContactUploadUtility(context: Context) {
    /**
     * The companion is a SingletonHolder built with this class's constructor reference, which
     * takes a Context.
     */
    companion object : SingletonHolder<ContactUploadUtility, Context>(::ContactUploadUtility)

    /**
     * Zip stream for the current run. It is opened in initializeContactDetailsBeanWithContactId,
     * receives photos through add2zip and contacts.xml through zipFile, and is closed by
     * getContactXMLFile. It stays null when there are no contacts or data rows, and every write to
     * it is null-safe.
     */
    private var out: ZipOutputStream? = null
    private val mContext: Context = context
    /**
     * Paths of files that zipFile copies into the zip at the end of a run. generateXML adds the
     * contacts.xml path here once the document is complete.
     */
    private var photoPathList = ArrayList<String>()
    /**
     * Contact details keyed by the contact _id string. Both passes over the provider and both
     * validation steps key on that same string.
     */
    private var htContacts = HashMap<String, ContactDetails>()
    /**
     * Order in which generateXML writes contacts. getContactDetails rebuilds it in data-row order,
     * and validateContacts removes rejected ids, so every id in it is also a key of htContacts.
     */
    private var listContactID = ArrayList<String>()
    /**
     * Names of the photo entries written to the zip. getPhotoDetails checks this list to decide
     * whether a contact gets an image reference or "noimage".
     */
    private var photosAdded = ArrayList<String>()
    /**
     * Path of the zip returned by getContactXMLFile. It stays empty when no zip was created.
     */
    private var outZipPath: String = ""

    /**
     * Writes the bytes as one zip entry named contactPhotoId and records that name in photosAdded.
     * It returns the name on every path, so the caller cannot tell from the result whether the
     * write happened.
     */
    private fun add2zip(byteArray: ByteArray?, contactPhotoId: String): String {
        var photoName = contactPhotoId
        try {
            // A null array skips the write and the record but still returns the name.
            byteArray?.let {
                val zipEntry = ZipEntry(photoName)
                out?.let {
                    it.putNextEntry(zipEntry)
                }
                out?.write(byteArray, 0, byteArray.size)
                out?.closeEntry()

                // The name is recorded only after the entry has been closed. If an exception is
                // thrown earlier in the block, for example a ZipException from ZipOutputStream
                // when an entry with the same name already exists, the name is not added again.
                photosAdded.add(photoName)
            }
            return photoName
        } catch (exception: Exception) {
            // The exception is only printed. The returned name is the same as on success.
            exception.printStackTrace()
            return photoName
        }
    }

    /**
     * Opens a container element, putting attr into an id attribute when it is non-null.
     * appendEndTag must close it with the same tagName.
     */
    private fun appendStartTag(tagName: String, attr: String?, sbContact: StringBuilder) {
        if (attr != null) {
            sbContact.append("<$tagName id=\"$attr\">\n")
        } else {
            sbContact.append("<$tagName>\n")
        }
    }

    /**
     * Writes a single element whose text is wrapped in CDATA, with attr as an optional id
     * attribute. A null value, or one that contains only characters up to and including the space
     * (whitespace and control characters), produces no element at all. Because of this, empty
     * fields disappear from the XML instead of appearing as empty tags.
     */
    private fun appendXML(tagName: String, tagValue: String?, attr: String?, sbContact: StringBuilder) {
        if (tagValue == null) return

        try {
            if (tagValue.trim { it <= ' ' }.isEmpty()) return

            if (attr != null) {
                sbContact.append("<$tagName id=\"$attr\">")
            } else {
                sbContact.append("<$tagName>")
            }
            // a "]]>" inside the value would end the CDATA section early, so it is split across two sections
            sbContact.append("<![CDATA[${tagValue.replace("]]>", "]]]]><![CDATA[>")}]]>")
            sbContact.append("</$tagName>\n")
        } catch (e: Exception) {
        }
    }

    /**
     * Closes an element opened by appendStartTag. No check is made that the tags match.
     */
    private fun appendEndTag(tagName: String, sbContact: StringBuilder) {
        sbContact.append("</$tagName>\n")
    }

    /**
     * Writes contacts.xml into the contacts directory, one contactr element per id in
     * listContactID. When the last contact has been written, it closes the file, queues the file
     * for zipping and passes its MD5 to onMd5. The return value is a status string, which
     * getContactXMLFile does not read.
     */
    private fun generateXML(onMd5: (String) -> Unit): String {
        // Returns early with a message string when the directory is missing and cannot be created.
        val directory = getContactsDirectory() ?: return "unable to create directory"
        val filePath = directory.toString() + File.separator + "contacts.xml"
        val writer: BufferedWriter
        var status = ""
        try {
            writer = BufferedWriter(FileWriter(filePath))
        } catch (e: IOException) {
            // A file that cannot be opened gives "FAIL", and no contact is processed.
            return "FAIL"
        }
        val builder = StringBuilder()
        // counts the contacts written so far; the first one writes the header, the last one the footer
        var position = 1

        // With no contacts, no XML content is written, the file is not queued and the status stays
        // an empty string.
        if (htContacts.size > 0) {
            if (listContactID.size > 0) {
                @Suppress("UNUSED_VARIABLE") val iterator = htContacts.keys.iterator()
                var contactID = ""
                val listSize = listContactID.size
                // Contacts are emitted in listContactID order, which follows the data query sorted
                // by display_name without case.
                for (j in 0 until listSize) {
                    try {
                        contactID = listContactID.get(j)
                        // The header is written only when position is still 1, before the first
                        // contact.
                        if (position == 1) {
                            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n                          <contacts>\n                          ")
                        }

                        // The lookup cannot return null, because listContactID holds only keys of
                        // htContacts after validateContacts.
                        val contact = htContacts[contactID]!!

                        // This must run before getName below, because it can clear or replace the
                        // name parts that getName writes.
                        verifyDisplayName(contact)

                        builder.append("<contactr>\n")
                        appendXML("idstring", contact.ID, null, builder)
                        appendXML("contactid", contact.contactID, null, builder)

                        if (contact.isDuplicate) {
                            appendXML("duplicate", "1", null, builder)
                        } else {
                            appendXML("duplicate", "0", null, builder)
                        }

                        // Section order inside contactr is fixed: name, phones, emails, IM,
                        // nicknames, notes, organizations, addresses, websites, photo reference.
                        getName(contact, builder)
                        getPhone(contact, builder)
                        getEmail(contact, builder)
                        getIM(contact, builder)
                        getNickName(contact, builder)
                        getNote(contact, builder)
                        getOrganization(contact, builder)
                        getPostalDetails(contact, builder)
                        getWebsites(contact, builder)
                        getPhotoDetails(contact, builder)
                        builder.append("</contactr>\n")
                        writer.write(builder.toString())

                        // The builder is emptied so that each contact's text is written to the
                        // file once.
                        builder.delete(0, builder.length)

                        // For every contact but the last, position advances and the loop
                        // continues, skipping the status assignment below. For example, with 3
                        // ids, position runs 1, 2, 3, and only the third pass reaches the footer.
                        if (position != listSize) {
                            position++
                            continue
                        }
                        // The footer, close and checksum happen once, after the contact whose
                        // position equals listSize.
                        writer.write("</contacts>\n")

                        writer.flush()
                        writer.close()
                        // Queuing the path here is what makes zipFile place contacts.xml in the
                        // zip.
                        photoPathList.add(filePath)
                        // The checksum is taken from the closed file on disk, so it covers the
                        // complete document including the footer.
                        val md5 = CheckSumUtility.getMd5FromFile(filePath)
                        if (md5 != null) {
                            onMd5.invoke(md5)
                            status = "SUCCESS"
                            continue
                        }
                    } catch (e: IOException) {
                    }
                    // Reached when the checksum is null or when an IOException was caught in this
                    // pass.
                    status = "FAIL"
                }
            }
        }
        return status
    }

    /**
     * Makes one pass over the ContactsContract.Data cursor and routes each row to the reader for
     * its mimetype. Each reader appends the row's values to the matching ContactDetails in
     * htContacts. Errors on a row are swallowed, so one bad row does not stop the pass.
     */
    private fun getContactDetails(c: Cursor?) {
        try {
            // listContactID is rebuilt from scratch here, so the final order is the order in which
            // ids first appear in the sorted data rows, not the order of the Contacts query.
            listContactID = ArrayList()
            if (c != null && c.count > 0) {
                c.moveToFirst()
                val count = c.count
                var contactId: String? = ""
                var mimeType = ""
                for (i in 0 until count) {
                    try {
                        c.moveToPosition(i)
                        try {
                            // column 19 is contact_id and column 2 is mimetype in the data projection
                            contactId = c.getString(19)
                            // Ids are added on first appearance only, and only if the contact was
                            // loaded by the Contacts query.
                            if (htContacts.containsKey(contactId) && !listContactID.contains(contactId)) {
                                listContactID.add(contactId!!)
                            }

                            mimeType = c.getString(2)
                        } catch (e: Exception) {
                        }
                    } catch (e: Exception) {
                        continue
                    }

                    // Mimetypes not listed here are read but ignored.
                    when (mimeType) {
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                            try {
                                getEmail(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                            try {
                                getName(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE -> {
                            try {
                                getNote(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> {
                            try {
                                getPostalDetails(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE -> {
                            try {
                                getWebsites(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                            try {
                                getPhone(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> {
                            try {
                                getOrganization(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE -> {
                            try {
                                getContactPhoto(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE -> {
                            try {
                                getIM(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }

                        ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE -> {
                            try {
                                getNickName(contactId!!, c)
                            } catch (ex: Exception) {
                            }
                        }
                    }
                    // Stops after the cursor's last row. The loop bound ends the pass at the same
                    // row.
                    if (c.isLast) {
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the contact's display photo and stores it in the zip as <value>.png, where the value
     * is column 1 of the data projection (raw_contact_id). It also appends a PhotoDetails entry
     * holding that name and the entry path to the contact.
     */
    private fun getContactPhoto(contactId: String, managedCursor: Cursor) {
        try {
            var photoName = ""
            var photoPath = ""
            val contactDetails = htContacts[contactId]
            // Appends to the existing photo list so that a contact with several Photo rows keeps
            // every entry.
            var photoByteArr: ArrayList<PhotoDetails> = contactDetails?.photo?: ArrayList<PhotoDetails>()
            val bean = PhotoDetails()
            val photoDataID = managedCursor.getString(0)
            photoName = managedCursor.getString(1)
            // toLong throws NumberFormatException for a non-numeric value, and the catch at the
            // end then drops this photo row entirely.
            val photoUri = getPhotoUri(photoName.toLong())

            bean.photoDataID = photoDataID
            bean.photoName = photoName
            try {
                // The image is opened by contact id, not by the Photo row, so every Photo row of
                // one contact reads the same display photo.
                val inputStream = readContactDisplayPhoto(contactId.toLong())
                inputStream?.let {
                    val imagBytArr = IOUtils.toByteArray(inputStream)
                    // photoPath is set only when a stream was returned. Otherwise it stays empty,
                    // and getPhotoDetails writes "noimage" for it.
                    photoPath = add2zip(imagBytArr, "$photoName.png").toString()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

            bean.photoPath = photoPath
            photoByteArr.add(bean)
            contactDetails?.photo = photoByteArr

        } catch (ex: NumberFormatException) {
        }
    }

    /**
     * Returns filesDir/contacts, creating that folder when it is missing. It returns null only
     * when the folder is absent and mkdir fails.
     */
    private fun getContactsDirectory(): File? {
        var dir: File
        val externalPath = mContext.filesDir
        dir = File(externalPath, "contacts")

        if (!dir.exists()) {
            if (!dir.mkdir()) {
                return null
            }
        }

        return dir
    }

    /**
     * Looks up a display_name in the Data table by contact_id, taking the first matching row. It
     * returns null when the query returns null or matches no row.
     */
    private fun getDisplayNameByContactId(mContext: Context, contactId: String): String? {
        var name: String? = null

        val cFilter = ContactsContract.Data.CONTENT_URI
        val columns = arrayOf("display_name")
        val andSelection = arrayOf(contactId)
        // The id is bound as the LIKE pattern, so a purely numeric id matches only that exact
        // contact_id.
        mContext.contentResolver.query(cFilter, columns, "contact_id LIKE ? ", andSelection, null)?.use { cursor ->
            if (cursor.count > 0) {
                if (cursor.moveToNext()) {
                    name = cursor.getString(0)
                }
            }
        }

        return name
    }

    /**
     * Turns an Email data row into an EmailDetails: data1 is the address, data2 the type, and
     * data3 the custom label.
     */
    private fun getEmail(contactId: String, managedCursor: Cursor) {

        try {
            var emailTypeReturn = 0
            var eMailID = ""
            val contactDetails = htContacts[contactId]
            // The list is null for a contact not in htContacts, so the row is read but stored
            // nowhere.
            val emailList = if (contactDetails != null) contactDetails.emails ?: ArrayList() else null
            val bean = EmailDetails()
            val emailDataID = managedCursor.getString(0)
            bean.emailDataID = emailDataID
            emailTypeReturn = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val emailIDCol = managedCursor.getColumnIndex("data1")
            if (managedCursor.getString(emailIDCol) != null) {
                eMailID = managedCursor.getString(emailIDCol)
                // The custom label is read only for type 0, the custom type.
                if (emailTypeReturn == 0) {
                    val customLbl = managedCursor.getString(managedCursor.getColumnIndex("data3"))
                    bean.customLabel =customLbl
                }

                bean.email = eMailID
                // Only types 0 to 4 get an emailType. Any other type leaves it null, and the XML
                // writer then skips the whole entry. The same happens when data1 is null.
                when (emailTypeReturn) {
                    1 ->  bean.emailType = "1"
                    2 -> bean.emailType = "2"
                    3 -> bean.emailType = "3"
                    4 -> bean.emailType = "4"
                    0 -> bean.emailType = "0"
                }
            }
            emailList?.add(bean)
            contactDetails?.emails = emailList
        } catch (e: Exception) {
        }
    }

    /**
     * Turns an Im data row into an IMDetails: data1 is the user id, data2 the type, data5 the
     * protocol, and data6 the custom protocol name.
     */
    private fun getIM(contactId: String, managedCursor: Cursor) {
        try {
            var imTypeReturn = 0
            var imID = ""
            val contactDetails = htContacts[contactId]
            val imList = contactDetails?.im ?: ArrayList<IMDetails>()
            val bean = IMDetails()
            val imDataID = managedCursor.getString(0)
            bean.imDataID = imDataID
            imID = managedCursor.getString(managedCursor.getColumnIndex("data1"))
            bean.imID =imID
            imTypeReturn = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val imProtocol = managedCursor.getInt(managedCursor.getColumnIndex("data5"))
            var imProtocolCustom = ""
            // The custom protocol name is read only when data5 equals PROTOCOL_CUSTOM. That
            // constant is the -1 case handled below.
            if (imProtocol == CommonDataKinds.Im.PROTOCOL_CUSTOM) {
                imProtocolCustom = managedCursor.getString(managedCursor.getColumnIndex("data6"))
            }
            // Protocols 0 to 8 map to fixed service names, and -1 uses the custom name. Any other
            // protocol leaves imService unset.
            when (imProtocol) {
                0 -> bean.imService = "AIM"
                1 -> bean.imService = "MSN"
                2 -> bean.imService = "YAHOO"
                3 -> bean.imService = "SKYPE"
                4 -> bean.imService = "QQ"
                5 -> bean.imService = "GOOGLE TALK"
                6 -> bean.imService = "ICQ"
                7 -> bean.imService = "JABBER"
                8 -> bean.imService = "NETMEETING"
                -1 -> bean.imService = imProtocolCustom
            }
            // Only types 1 to 3 set imType. Other types leave it null, and getIM(contact, ...)
            // then omits the entry.
            when (imTypeReturn) {
                1 -> bean.imType = "1"
                2 -> bean.imType = "2"
                3 -> bean.imType = "3"

            }
            imList.add(bean)

            contactDetails?.im =imList

        } catch (e: Exception) {
        }
    }

    /**
     * Copies StructuredName columns into the contact. If the contact has no display name yet, it
     * also fetches one from the Data table.
     */
    private fun getName(contactId: String, managedCursor: Cursor) {
        try {
            val contactDetails = htContacts[contactId]
            val columnID = managedCursor.getString(0)
            // Each StructuredName row overwrites nameDataID, so the last row read supplies the id
            // attribute of every name tag.
            contactDetails?.nameDataID = columnID
            val displayNameColumn = managedCursor.getColumnIndex("data1")

            contactDetails?.let {
                val displayName = contactDetails.displayName
                // A null or empty display name from the Contacts query is replaced by the first
                // display_name found for this contact_id.
                if (displayName == null || displayName.isEmpty()) {
                    getDisplayNameByContactId(mContext, contactId)?.let {
                        contactDetails.displayName = it
                    }
                }
            }

            val familyNameColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.FAMILY_NAME)
            // Each name part is filled only when it is still null or empty, so with several
            // StructuredName rows the first non-null value of each part wins.
            if (managedCursor.getString(familyNameColumn) != null) {
                contactDetails?.let {
                    if (it.familyName == null || it.familyName!!.isEmpty()) {
                        it.familyName = managedCursor.getString(familyNameColumn)
                    }
                }
            }

            val givenNameColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.GIVEN_NAME)
            if (managedCursor.getString(givenNameColumn) != null) {
                contactDetails?.let {
                    if (it.givenName == null || it.givenName!!.isEmpty()) {
                        it.givenName = managedCursor.getString(givenNameColumn)
                    }
                }
            }

            val middleNameColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.MIDDLE_NAME)
            if (managedCursor.getString(middleNameColumn) != null) {
                contactDetails?.let {
                    if (it.middleName == null || it.middleName!!.isEmpty()) {
                        it.middleName = managedCursor.getString(middleNameColumn)
                    }
                }
            }

            val phoneticFamilyColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.PHONETIC_FAMILY_NAME)
            if (managedCursor.getString(phoneticFamilyColumn) != null) {
                contactDetails?.let {
                    if (it.phoneticFamilyName == null || it.phoneticFamilyName!!.isEmpty()) {
                        it.phoneticFamilyName = managedCursor.getString(phoneticFamilyColumn)
                    }
                }
            }

            val phoneticGivenNameColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.PHONETIC_GIVEN_NAME)
            if (managedCursor.getString(phoneticGivenNameColumn) != null) {
                contactDetails?.let {
                    if (it.phoneticGivenName == null || it.phoneticGivenName!!.isEmpty()) {
                        it.phoneticGivenName = managedCursor.getString(phoneticGivenNameColumn)
                    }
                }
            }

            val phoneticMiddleNameColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.PHONETIC_MIDDLE_NAME)
            if (managedCursor.getString(phoneticMiddleNameColumn) != null) {
                contactDetails?.let {
                    if (it.phoneticMiddleName == null || it.phoneticMiddleName!!.isEmpty()) {
                        it.phoneticMiddleName = managedCursor.getString(phoneticMiddleNameColumn)
                    }
                }
            }

            val suffixColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.SUFFIX)
            if (managedCursor.getString(suffixColumn) != null) {
                contactDetails?.let {
                    if (it.suffix == null || it.suffix!!.isEmpty()) {
                        it.suffix = managedCursor.getString(suffixColumn)
                    }
                }
            }

            val prefixColumn = managedCursor.getColumnIndex(CommonDataKinds.StructuredName.PREFIX)
            if (managedCursor.getString(prefixColumn) != null) {
                contactDetails?.let {
                    if (it.prefix == null || it.prefix!!.isEmpty()) {
                        it.prefix = managedCursor.getString(prefixColumn)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns a Nickname data row into a NicknameDetails: data1 is the nickname and data2 the type.
     */
    private fun getNickName(contactId: String, managedCursor: Cursor) {
        try {
            var eMailID = ""
            var contactDetails = htContacts[contactId]
            val nickList = if (contactDetails != null) contactDetails.nicks ?: ArrayList() else null
            val bean = NicknameDetails()
            val nickID = managedCursor.getString(0)
            bean.nickType = nickID
            var nickTypeReturn = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val nickIDCol = managedCursor.getColumnIndex("data1")
            if (managedCursor.getString(nickIDCol) != null) {
                eMailID = managedCursor.getString(nickIDCol)
                bean.nick =eMailID
                // Types 1 to 5 are kept as they are, and every other type is stored as "1", the
                // default nickname tag.
                when (nickTypeReturn) {
                    1 -> bean.nickType = "1"
                    3 -> bean.nickType = "3"
                    4 -> bean.nickType = "4"
                    5 -> bean.nickType = "5"
                    2 -> bean.nickType = "2"
                    else -> bean.nickType = "1"
                }
            }
            nickList?.add(bean)
            contactDetails?.nicks =nickList
        } catch (e: Exception) {
        }
    }

    /**
     * Stores a Note row as a two-element array of data id and note text. A null data1 leaves the
     * text as the empty string, which appendXML later skips.
     */
    @SuppressLint("Range")
    private fun getNote(contactId: String, managedCursor: Cursor) {
        try {
            var contactDetails = htContacts[contactId]
            val noteList = contactDetails?.note ?: ArrayList<Array<String>>()
            // holds the data id and the note text
            val note = Array(2) { "" }
            val noteID = managedCursor.getString(0)
            note[0] = noteID

            if (managedCursor.getString(managedCursor.getColumnIndex("data1")) != null) {
                note[1] = managedCursor.getString(managedCursor.getColumnIndex("data1"))
            }
            noteList.add(note)
            contactDetails?.note =noteList
        } catch (e: Exception) {
        }
    }

    /**
     * Turns an Organization data row into an OrganizationDetails. data1 is the company, data4 the
     * title, data5 the department, data6 the job description, data7 the symbol, data8 the phonetic
     * name and data9 the location.
     */
    private fun getOrganization(contactId: String, managedCursor: Cursor) {
        try {
            var contactDetails = htContacts[contactId]
            val orgList = contactDetails?.organization ?: ArrayList<OrganizationDetails>()
            val bean = OrganizationDetails()
            val orgID = managedCursor.getString(0)
            bean.orgDataID = orgID
            val orgTypeReturn = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val company = managedCursor.getString(managedCursor.getColumnIndex("data1"))
            bean.company = company
            val department = managedCursor.getString(managedCursor.getColumnIndex("data5"))
            bean.department =department
            val jobdesc = managedCursor.getString(managedCursor.getColumnIndex("data6"))
            bean.jobdesc =jobdesc
            val location = managedCursor.getString(managedCursor.getColumnIndex("data9"))
            bean.location =location
            val phoneticname = managedCursor.getString(managedCursor.getColumnIndex("data8"))
            bean.phoneticname =phoneticname
            val symbol = managedCursor.getString(managedCursor.getColumnIndex("data7"))
            bean.symbol =symbol
            val title = managedCursor.getString(managedCursor.getColumnIndex("data4"))
            bean.title =title
            // The custom label in data3 is read only for type 0.
            if (orgTypeReturn == 0) {
                val customlabel = managedCursor.getString(managedCursor.getColumnIndex("data3"))
                bean.customlabel = customlabel
            }


            // Types 0, 1 and 2 become Custom, Work and Other. Other values leave type null, and
            // the writer then drops the organization.
            when (orgTypeReturn) {
                0 -> bean.type = "Custom"
                1 -> bean.type = "Work"
                2 -> bean.type = "Other"

            }
            orgList.add(bean)
            contactDetails?.organization = orgList
        } catch (e: Exception) {
        }
    }

    /**
     * Turns a Phone data row into a PhoneDetails: data1 is the number, data2 the type, and data3
     * the label.
     */
    private fun getPhone(contactId: String, managedCursor: Cursor) {
        try {
            var phoneTypeReturn = 0
            var phoneID = ""
            val contactDetails = htContacts[contactId]
            val phnList = if (contactDetails != null) contactDetails.phones ?: ArrayList() else null
            val bean = PhoneDetails()
            val phoneDataID = managedCursor.getString(0)
            bean.phoneDataID = phoneDataID
            phoneTypeReturn = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val phnIDCol = managedCursor.getColumnIndex("data1")
            if (managedCursor.getString(phnIDCol) != null) {
                phoneID = managedCursor.getString(phnIDCol)
                // Only the custom type 0 and the assistant type 19 read the label in data3.
                if (phoneTypeReturn == 0 || phoneTypeReturn == 19) {
                    var customLbl = managedCursor.getString(managedCursor.getColumnIndex("data3"))
                    // A custom phone with no label gets the label "Custom", so its phonecategory
                    // element is still written.
                    if (phoneTypeReturn == 0) {
                        if (customLbl == null) {
                            bean.customLabel = "Custom"
                        } else {
                            bean.customLabel =customLbl
                        }
                    } else {
                        // assistant numbers carry their label in front of the number
                        phoneID = "$customLbl#######$phoneID"
                    }
                }
                // For example, type 19 with label Ann and number 555 stores Ann#######555. With a
                // null label, Kotlin's string template produces null#######555.
                bean.phone =phoneID
                // Types 0 to 20 are kept as strings. Any other type leaves phoneType null, and the
                // phone is omitted from the XML.
                when (phoneTypeReturn) {
                    0 -> bean.phoneType ="0"
                    1 -> bean.phoneType ="1"
                    2 -> bean.phoneType ="2"
                    3 -> bean.phoneType ="3"
                    4 -> bean.phoneType ="4"
                    5 -> bean.phoneType ="5"
                    6 -> bean.phoneType ="6"
                    7 -> bean.phoneType ="7"
                    8 -> bean.phoneType ="8"
                    9 -> bean.phoneType ="9"
                    10 -> bean.phoneType ="10"
                    11 -> bean.phoneType ="11"
                    12 -> bean.phoneType ="12"
                    13 -> bean.phoneType ="13"
                    14 -> bean.phoneType ="14"
                    15 -> bean.phoneType ="15"
                    16 -> bean.phoneType ="16"
                    17 -> bean.phoneType ="17"
                    18 -> bean.phoneType ="18"
                    19 -> bean.phoneType ="19"
                    20 -> bean.phoneType ="20"
                }
            }
            phnList?.add(bean)
            contactDetails?.phones =phnList
        } catch (e: Exception) {
        }
    }

    /**
     * Writes one imageindex element per stored photo. When the contact has no photo entries, it
     * writes a single "noimage".
     */
    private fun getPhotoDetails(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            contact.photo?.let {
                if (it.size > 0) {
                    for (i in 0 until it.size) {
                        val bean = it[i]
                        var photoName = bean.photoName
                        val photoPath = bean.photoPath
                        // An empty photoPath means no image bytes were read for this entry.
                        if (!photoPath.trim { ch -> ch <= ' ' }.equals("", ignoreCase = true)) {
                            // A reference is written only if add2zip actually recorded this entry
                            // name, so the XML never points at an entry missing from the zip.
                            if (photosAdded.contains("$photoName.png")) {
                                photoName += ".png"
                                appendXML("imageindex", photoName, null, sbContact)
                            } else {
                                appendXML("imageindex", "noimage", null, sbContact)
                            }
                        } else {
                            appendXML("imageindex", "noimage", null, sbContact)
                        }
                    }
                    return
                }
            }
            appendXML("imageindex", "noimage", null, sbContact)
        } catch (e: Exception) {
        }
    }

    /**
     * Turns a StructuredPostal data row into an AddressDetails. data1 is the formatted address,
     * data4 street, data5 PO box, data6 neighbourhood, data7 city, data8 region, data9 postcode
     * and data10 country.
     */
    private fun getPostalDetails(contactId: String, managedCursor: Cursor) {
        try {
            var contactDetails = htContacts[contactId]
            val adrsList = contactDetails?.address ?: ArrayList<AddressDetails>()
            val bean = AddressDetails()
            val addressDataID = managedCursor.getString(0)
            bean.addressDataID = addressDataID
            // data2 is the address type. Type 0 additionally reads a custom label from data3.
            val addTypeReturn = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val city = managedCursor.getString(managedCursor.getColumnIndex("data7"))
            bean.city = city
            val country = managedCursor.getString(managedCursor.getColumnIndex("data10"))
            bean.country =country
            val formattedaddress = managedCursor.getString(managedCursor.getColumnIndex("data1"))
            bean.formattedaddress =formattedaddress
            val neighbourhood = managedCursor.getString(managedCursor.getColumnIndex("data6"))
            bean.neighbourhood =neighbourhood
            val pobox = managedCursor.getString(managedCursor.getColumnIndex("data5"))
            bean.pobox =pobox
            val postcode = managedCursor.getString(managedCursor.getColumnIndex("data9"))
            bean.postcode =postcode
            val region = managedCursor.getString(managedCursor.getColumnIndex("data8"))
            bean.region =region
            val street = managedCursor.getString(managedCursor.getColumnIndex("data4"))
            bean.street =street
            if (addTypeReturn == 0) {
                val customlabel = managedCursor.getString(managedCursor.getColumnIndex("data3"))
                bean.customlabel =customlabel
            }
            // Home, work, other and custom become "1", "2", "3" and "0". Any other type leaves
            // type null, and the address is omitted.
            when (addTypeReturn) {
                StructuredPostal.TYPE_HOME ->  bean.type ="1"
                StructuredPostal.TYPE_WORK ->  bean.type ="2"
                StructuredPostal.TYPE_OTHER ->  bean.type ="3"
                StructuredPostal.TYPE_CUSTOM ->  bean.type ="0"

            }
            adrsList.add(bean)
            contactDetails?.address =adrsList
        } catch (ignored: Exception) {
        }
    }

    /**
     * Turns a Website data row into a WebsiteDetails: data1 is the URL and data2 the category.
     */
    private fun getWebsites(contactId: String, managedCursor: Cursor) {
        try {
            var contactDetails = htContacts[contactId]
            var websiteList: ArrayList<WebsiteDetails> = contactDetails?.website ?: ArrayList<WebsiteDetails>()
            val bean = WebsiteDetails()
            val websiteID = managedCursor.getString(0)
            bean.websiteDataID = websiteID
            val urlCategoryCol = managedCursor.getInt(managedCursor.getColumnIndex("data2"))
            val websiteURL = managedCursor.getString(managedCursor.getColumnIndex("data1"))
            bean.website =websiteURL

            // Categories 1 to 6 are kept as they are. Every other value becomes "7", which the
            // writer labels as other url.
            when (urlCategoryCol) {
                1 -> bean.type = "1"
                2 -> bean.type = "2"
                3 -> bean.type = "3"
                4 -> bean.type = "4"
                5 -> bean.type = "5"
                6 -> bean.type = "6"
                else -> bean.type = "7"
            }
            websiteList.add(bean)
            contactDetails?.website =websiteList
        } catch (e: Exception) {
        }
    }

    /**
     * Loads every contact row into htContacts and then, if any exist, runs the data pass and
     * validation. The data pass needs the zip open first, so that photos can be written during it.
     * Every exception is swallowed here, leaving whatever state was reached.
     */
    private fun initializeContactDetailsBeanWithContactId() {
        val contactsUri = ContactsContract.Contacts.CONTENT_URI
        val contactsProjection = arrayOf("_id", "display_name")
        var cursor: Cursor? = null
        try {
            // Only _id and display_name are read from the Contacts table.
            cursor = mContext.contentResolver.query(contactsUri, contactsProjection, null, null, null)

            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val bean = ContactDetails()
                    // ID, contactID and the map key are all the same _id string.
                    bean.ID = cursor.getString(0)
                    bean.contactID = cursor.getString(0)
                    bean.displayName = cursor.getString(1)
                    bean.isDuplicate = false
                    // A repeated _id replaces the earlier bean in the map but is added to
                    // listContactID again. getContactDetails rebuilds that list anyway.
                    htContacts[cursor.getString(0)] = bean
                    listContactID.add(cursor.getString(0))
                }
                if (htContacts.size > 0) {
                    val cUri = ContactsContract.Data.CONTENT_URI
                    val dataProjection = arrayOf(
                        "_id", "raw_contact_id", "mimetype", "data1", "data2", "data3", "data4", "data5",
                        "data6", "data7", "data8", "data9", "data10", "data11", "data12", "data13", "data14",
                        "data15", "photo_id", "contact_id"
                    )
                    // Reads every data row of every contact, sorted by display_name without case.
                    // That sort fixes the contact order in the XML.
                    val c = mContext.contentResolver.query(cUri, dataProjection, null, null, "display_name COLLATE NOCASE ASC")
                    if (c != null && c.count > 0) {

                        // The zip is named after the device's Settings.Secure.ANDROID_ID value and
                        // sits next to contacts.xml in the contacts directory.
                        val filepath = getContactsDirectory().toString() + File.separator + Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID) + ".zip"

                        val f = File(filepath)
                        // Any zip left by an earlier run is deleted, so each run starts from an
                        // empty archive.
                        if (f.exists()) {
                            f.delete()
                        }

                        f.createNewFile()

                        // The stream is opened before getContactDetails, because getContactPhoto
                        // writes photo entries into it during that pass.
                        out = ZipOutputStream(BufferedOutputStream(FileOutputStream(filepath)))
                        outZipPath = filepath
                        getContactDetails(c)

                        // Validation runs after the data pass, so isValidContact sees each contact
                        // with all its data attached.
                        validateContacts()
                    }
                }
            }
        } catch (e: Exception) {
        } finally {
            // Only the Contacts cursor is closed here.
            cursor?.close()
        }
    }

    /**
     * Opens the contact's display photo stream, asking for the high-resolution photo. Any
     * exception gives null, which getContactPhoto treats as no photo.
     */
    private fun readContactDisplayPhoto(contactId: Long): InputStream? {
        try {
            val contactPhotoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
            val photoStream = ContactsContract.Contacts.openContactPhotoInputStream(mContext.contentResolver, contactPhotoUri, true)
            return photoStream
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Keeps only contacts whose isValidContact() returns true. It drops the ids of rejected
     * contacts from listContactID, so the two collections stay consistent for generateXML.
     */
    private fun validateContacts() {
        val validList = HashMap<String, ContactDetails>()
        try {
            val set = htContacts.entries
            for ((_, bean) in set) {
                val contact = bean

                if (contact.isValidContact() ) {
                    val id= contact.ID
                    validList[id!!] = contact
                } else {
                    // Removing the id here is what lets generateXML look up each remaining id
                    // without a null check.
                    listContactID.remove(contact.ID)
                }
            }

            // The map is replaced as a whole. If an exception is thrown before this line,
            // htContacts is left unchanged.
            htContacts = validList
        } catch (e: Exception) {
        }
    }

    private fun validateEmail(email: String): Boolean {
        val pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Makes the structured name parts agree with the display name before they are written. It
     * rebuilds a name from prefix, given, middle, family and suffix. If that equals the display
     * name, nothing changes. Otherwise it clears the parts not found in the display name, or falls
     * back to putting the whole display name into givenName. contactDetails.displayName itself is
     * never changed here.
     */
    @Suppress("UNUSED_EXPRESSION")
    private fun verifyDisplayName(contactDetails: ContactDetails) {
        try {
            // A contact with no display name keeps its name parts unchanged.
            var displayName = contactDetails.displayName ?: return
            var prefix = contactDetails.prefix
            var givenName = contactDetails.givenName
            var middleName = contactDetails.middleName
            var familyName = contactDetails.familyName
            var suffix = contactDetails.suffix

            var newDisplayName = ""

            // Parts that are null or contain only whitespace are left out of the rebuilt name.
            if (prefix != null && prefix.trim { it <= ' ' } != "") {
                newDisplayName = prefix
            }

            if (givenName != null && givenName.trim { it <= ' ' } != "") {
                newDisplayName += " "
                newDisplayName += givenName
            }

            if (middleName != null && middleName.trim { it <= ' ' } != "") {
                newDisplayName += " "
                newDisplayName += middleName
            }

            if (familyName != null && familyName.trim { it <= ' ' } != "") {
                newDisplayName += " "
                newDisplayName += familyName
            }

            if (suffix != null && suffix.trim { it <= ' ' } != "") {
                newDisplayName += ", "
                newDisplayName += suffix
            }
            // For example, prefix Dr, given Ann, family Lee and suffix Jr give "Dr Ann Lee, Jr".
            // With only a family name, the leading space is trimmed away, giving "Lee".
            newDisplayName = newDisplayName.trim {
                    it <= ' '
                }

            // An exact match means the parts already describe the display name.
            if (displayName == newDisplayName) {
                return
            }

            // A display name that is an email address always goes to the fallback below.
            if(!validateEmail(displayName)){
                // This path needs at least one part and a difference beyond letter case. A
                // case-only difference, such as "dr ann lee, jr", also falls through to the
                // fallback.
                if (newDisplayName.trim { it <= ' ' } != "" && !displayName.equals(newDisplayName, ignoreCase = true)) {

                    // When the prefix occurs anywhere in the name, the first prefix.length
                    // characters are dropped. When it does not occur, the stored prefix is
                    // cleared.
                    if (prefix != null && prefix.trim { it <= ' ' } != "") {
                        if (displayName.contains(prefix)) {
                            displayName =  displayName.substring(prefix.length)
                            displayName = displayName.trim { it <= ' ' }
                        } else {
                            contactDetails.prefix = null
                        }
                    }

                    // The name is cut at the first occurrence of the suffix, and a trailing comma
                    // is removed. For example, "Ann Lee, Jr" becomes "Ann Lee".
                    if (suffix != null && suffix.trim { it <= ' ' } != "") {
                        if (displayName.contains(suffix)) {
                            var newPfx = displayName.substring(0, displayName.indexOf(suffix))
                            newPfx = newPfx.trim { it <= ' ' }
                            if (newPfx.endsWith(",")) {
                                newPfx = newPfx.substring(0, newPfx.indexOf(","))
                            }
                            newPfx = newPfx.trim { it <= ' ' }
                            displayName = newPfx
                        } else {
                            contactDetails.suffix = null
                        }
                    }

                    // Each found part is removed once from the working copy, so later parts are
                    // matched against what remains. For example, "Ann B. Lee" with given Ann
                    // leaves "B. Lee".
                    if (givenName != null && givenName.trim { it <= ' ' } != "") {
                        if (displayName.contains(givenName)) {
                            displayName = displayName.replaceFirst(givenName, "")
                            displayName = displayName.trim { it <= ' ' }
                        } else {
                            contactDetails.givenName = null
                        }

                    }

                    if (middleName != null && middleName.trim { it <= ' ' } != "") {
                        if (displayName.contains(middleName)) {
                            // If the remainder is exactly the family name, ignoring case, the
                            // middle name is taken to be inside it and is cleared.
                            if (displayName.equals(familyName, ignoreCase = true)) {
                                contactDetails.middleName = null
                            } else {
                                displayName = displayName.replaceFirst(middleName, "")
                                displayName = displayName.trim { it <= ' ' }
                            }

                        } else {
                            contactDetails.middleName = null
                        }
                    }
                    if (familyName != null && familyName.trim { it <= ' ' } != "") {
                        if (displayName.contains(familyName)) {
                            displayName = displayName.replaceFirst(familyName, "")
                            displayName = displayName.trim { it <= ' ' }
                        } else {
                            contactDetails.familyName = null
                        }
                    }
                    // The working copy is discarded, so only the clearing of unmatched parts takes
                    // effect.
                    return
                }
            }

            // the display name cannot be matched to the name parts, so it is kept as the given name only
            contactDetails.prefix = null
            contactDetails.givenName = displayName
            contactDetails.middleName = null
            contactDetails.familyName = null
            contactDetails.suffix = null
        } catch (e: Exception) {
        }
    }

    /**
     * Adds the readable files of the given paths to the zip output stream.
     * @param pathlist   It is array list of paths of files
     */
    private fun zipFile(pathlist: ArrayList<String>?) {
        try {
            if (pathlist != null && pathlist!!.size > 0) {
                // Files are copied in 2048-byte chunks, with the same buffer reused for every
                // file.
                val buffer = ByteArray(2048)
                val len = pathlist!!.size
                for (i in 0 until len) {
                    var fin: FileInputStream? = null
                    var entry: BufferedInputStream? = null
                    var f: File? = null
                    try {
                        f = File(pathlist[i])
                        // Paths that do not exist or cannot be read are skipped without any error.
                        if (f.exists()) {
                            if (f.canRead()) {
                                fin = FileInputStream(pathlist[i])
                                entry = BufferedInputStream(fin, 2048)
                                // The entry name is the part after the last slash, so two paths
                                // ending in the same file name would collide in the zip.
                                val filenamestring = pathlist[i].substring(1 + pathlist[i].lastIndexOf("/"))
                                val zipentry = ZipEntry(filenamestring)

                                out?.putNextEntry(zipentry)
                                var count: Int
                                while (true) {
                                    count = entry.read(buffer, 0, 2048)
                                    if (count == -1)
                                        break
                                    out?.write(buffer, 0, count)
                                }
                                out?.closeEntry()
                                fin.close()
                                entry.close()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Runs a full export. It returns the zip path, or an empty string when nothing was exported.
     * When contacts.xml is complete, it also passes the file's MD5 to onMd5.
     */
    suspend fun getContactXMLFile(onMd5: (String) -> Unit): String {
        // All run state is reset first, so data from an earlier call cannot leak into this one.
        photoPathList = ArrayList(); htContacts = HashMap(); listContactID = ArrayList(); photosAdded = ArrayList(); outZipPath = ""; out = null
        initializeContactDetailsBeanWithContactId()
        // The XML has to be generated after the data pass, because it reads htContacts,
        // listContactID and photosAdded as that pass left them.
        generateXML(onMd5)
        // This adds contacts.xml to the zip that already holds the photos.
        zipFile(photoPathList)
        // Closing the stream writes the zip's central directory. Without the close, the archive at
        // outZipPath would be incomplete.
        out?.close()
        return outZipPath
    }

    /**
     * Same lookup as getDisplayNameByContactId, but using the Context passed in. It returns the
     * first matching display_name, or null.
     */
    fun getDisplayNameForContactId(mContext: Context, contactId: String): String? {
        val cFilter = ContactsContract.Data.CONTENT_URI
        val columns = arrayOf("display_name")
        val andSelection = arrayOf(contactId)
        mContext.contentResolver.query(cFilter, columns, "contact_id LIKE ? ", andSelection, null)?.use {
            if (it.count > 0) {
                if (it.moveToNext()) {
                    return it.getString(0)
                }
            }
        }

        return null
    }

    /**
     * Reports whether the Contacts table has no rows. A null cursor also counts as empty.
     */
    fun isEmpty(): Boolean {
        val cur = mContext.contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        cur?.use {
            return it.getCount() == 0
        } ?: kotlin.run {
            return true
        }
    }

    /**
     * Writes each note as a personnote element, with the note's data id as its id attribute. Blank
     * notes are dropped by appendXML.
     */
    private fun getNote(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            var note: Array<String>
            if (contact.note != null && contact.note!!.size > 0) {
                for (i in contact.note!!) {
                    note = i
                    // Arrays built by getNote(contactId, ...) always have two elements. The size
                    // check guards index 1.
                    if (note.size > 1) {
                        appendXML("personnote", note[1], note[0], sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes each nickname under a tag chosen by its type: 1 nickname, 2 other, 3 maiden, 4 short,
     * 5 initials. A null type uses nickname.
     */
    private fun getNickName(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.nicks != null && contact.nicks!!.size > 0) {
                for (details in contact.nicks!!) {
                    val nick = details.nick
                    val nickDataID = details.nickDataID
                    val nickType = details.nickType
                    // A non-null type outside "1" to "5" writes nothing for that nickname.
                    when {
                        nickType != null -> {
                            when (nickType) {
                                "1" -> appendXML("nickname", nick, nickDataID, sbContact)
                                "2" -> appendXML("nicknameother", nick, nickDataID, sbContact)
                                "3" -> appendXML("nicknamemaiden", nick, nickDataID, sbContact)
                                "4" -> appendXML("nicknameshort", nick, nickDataID, sbContact)
                                "5" -> appendXML("nicknameinitials", nick, nickDataID, sbContact)

                            }
                        }
                        else -> appendXML("nickname", nick, nickDataID, sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes each website as a urlr element containing the URL and a category label. Types "1" to
     * "7" map to fixed labels, and a null type becomes other url.
     */
    private fun getWebsites(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.website != null && contact.website!!.size > 0) {
                for (details in contact.website!!) {
                    val website = details.website
                    val websiteDataID = details.websiteDataID
                    val type = details.type
                    appendStartTag("urlr", websiteDataID, sbContact)
                    appendXML("urlstring", website, null, sbContact)

                    when {
                        type != null -> {
                            when (type) {
                                "1" -> appendXML("urlcategory", "home page url", null, sbContact)
                                "2" -> appendXML("urlcategory", "blogurl", null, sbContact)
                                "3" -> appendXML("urlcategory", "profileurl", null, sbContact)
                                "4" -> appendXML("urlcategory", "home url", null, sbContact)
                                "5" -> appendXML("urlcategory", "work url", null, sbContact)
                                "6" -> appendXML("urlcategory", "ftpurl", null, sbContact)
                                "7" -> appendXML("urlcategory", "other url", null, sbContact)

                            }
                        }
                        else -> appendXML("urlcategory", "other url", null, sbContact)
                    }

                    appendEndTag("urlr", sbContact)
                }
            }
        } catch (ignored: Exception) {
        }
    }
    
    /**
     * Writes each email that has a type as an emailr element with the address and category. Type
     * "0" uses the custom label, which appendXML drops when it is null or blank.
     */
    private fun getEmail(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.emails != null && contact.emails!!.size > 0) {
                for (details in contact.emails!!) {
                    val email = details.email
                    val emailDataID = details.emailDataID
                    val emailType = details.emailType
                    val customLabel = details.customLabel
                    // Entries with a null emailType are skipped entirely. These are the entries
                    // the reader left unmapped.
                    if (emailType != null) {
                        appendStartTag("emailr", emailDataID, sbContact)
                        appendXML("emailid", email, null, sbContact)

                        when (emailType) {
                            "1" -> appendXML("emailcategory", "home", null, sbContact)
                            "2" -> appendXML("emailcategory", "work", null, sbContact)
                            "3" -> appendXML("emailcategory", "other", null, sbContact)
                            "4" -> appendXML("emailcategory", "mobile", null, sbContact)
                            "0" -> appendXML("emailcategory", customLabel, null, sbContact)
                        }

                        appendEndTag("emailr", sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes each IM entry that has a type as an instantmessager element with the user id,
     * Home/Work/Other category and service name.
     */
    private fun getIM(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.im != null && contact.im!!.size > 0) {
                for (details in contact.im!!) {
                    val imDataID = details.imDataID
                    val imID = details.imID
                    val imType = details.imType
                    val imService = details.imService
                    if (imType != null) {
                        appendStartTag("instantmessager", imDataID, sbContact)

                        appendXML("instantmessageuser", imID, null, sbContact)

                        when (imType) {
                            "1" -> appendXML("instantmessagecategory", "Home", null, sbContact)
                            "2" -> appendXML("instantmessagecategory", "Work", null, sbContact)
                            "3" -> appendXML("instantmessagecategory", "Other", null, sbContact)
                        }

                        appendXML("instantmessageservice", imService, null, sbContact)

                        appendEndTag("instantmessager", sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes each address that has a type as an addressr element with its parts, category and
     * custom label.
     */
    private fun getPostalDetails(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.address != null && contact.address!!.size > 0) {
                for (details in contact.address!!) {
                    val addressDataID = details.addressDataID
                    val region = details.region
                    val formattedaddress = details.formattedaddress
                    val pobox = details.pobox
                    val country = details.country
                    val city = details.city
                    val postcode = details.postcode
                    val neighbourhood = details.neighbourhood
                    val street = details.street
                    val type = details.type
                    val customlabel = details.customlabel
                    if (type != null) {
                        appendStartTag("addressr", addressDataID, sbContact)

                        appendXML("city", city, null, sbContact)
                        appendXML("country", country, null, sbContact)
                        appendXML("formattedaddress", formattedaddress, null, sbContact)
                        appendXML("neighbourhood", neighbourhood, null, sbContact)
                        // The pobox value is written under the countrycode tag.
                        appendXML("countrycode", pobox, null, sbContact)
                        appendXML("zip", postcode, null, sbContact)
                        appendXML("region", region, null, sbContact)
                        appendXML("street", street, null, sbContact)

                        when (type) {
                            "1" -> appendXML("category", "home", null, sbContact)
                            "2" -> appendXML("category", "work", null, sbContact)
                            "3" -> appendXML("category", "other", null, sbContact)
                            "0" -> appendXML("category", customlabel, null, sbContact)
                        }

                        // customaddress is written for every address, but appendXML drops it
                        // whenever the label is null or blank, which covers most non-custom types.
                        appendXML("customaddress", customlabel, null, sbContact)

                        appendEndTag("addressr", sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes each organization that has a type as an organization element, with its data id as the
     * id attribute.
     */
    private fun getOrganization(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.organization != null && contact.organization!!.size > 0) {
                for (details in contact.organization!!) {
                    val company = details.company
                    val department = details.department
                    val orgDataID = details.orgDataID
                    val jobdesc = details.jobdesc
                    val location = details.location
                    val phoneticname = details.phoneticname
                    val symbol = details.symbol
                    val title = details.title
                    val type = details.type
                    val customlabel = details.customlabel
                    if (type != null) {
                        appendStartTag("organization", orgDataID, sbContact)

                        appendXML("companyname", company, null, sbContact)
                        appendXML("title", title, null, sbContact)
                        // companytype carries the word stored by the reader, Custom, Work or
                        // Other, rather than a number.
                        appendXML("companytype", type, null, sbContact)
                        appendXML("customlabel", customlabel, null, sbContact)
                        appendXML("companydept", department, null, sbContact)
                        appendXML("jobdesc", jobdesc, null, sbContact)
                        appendXML("companylocation", location, null, sbContact)
                        appendXML("phoneticcompanyname", phoneticname, null, sbContact)
                        appendXML("companysymbol", symbol, null, sbContact)

                        appendEndTag("organization", sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes each phone that has a type as a phoner element, with the number and a category label
     * for types "0" to "20". Type "0" uses the stored custom label.
     */
    private fun getPhone(contact: ContactDetails, sbContact: StringBuilder) {
        try {
            if (contact.phones != null && contact.phones!!.size > 0) {
                for (details in contact.phones!!) {
                    val phone = details.phone
                    val phoneDataID = details.phoneDataID
                    val phoneType = details.phoneType
                    val customLabel = details.customLabel
                    if (phoneType != null) {
                        appendStartTag("phoner", phoneDataID, sbContact)
                        appendXML("phonenumber", phone, null, sbContact)

                        when (phoneType) {
                            "1" -> appendXML("phonecategory", "home", null, sbContact)
                            "2" -> appendXML("phonecategory", "mobile", null, sbContact)
                            "3" -> appendXML("phonecategory", "workphone", null, sbContact)
                            "4" -> appendXML("phonecategory", "work fax", null, sbContact)
                            "5" -> appendXML("phonecategory", "home fax", null, sbContact)
                            "6" -> appendXML("phonecategory", "pager", null, sbContact)
                            "7" -> appendXML("phonecategory", "other", null, sbContact)
                            "8" -> appendXML("phonecategory", "callback", null, sbContact)

                            "9" -> appendXML("phonecategory", "car", null, sbContact)
                            "10" -> appendXML("phonecategory", "phonemainlabel", null, sbContact)
                            "11" -> appendXML("phonecategory", "isdn", null, sbContact)
                            "12" -> appendXML("phonecategory", "main", null, sbContact)
                            "13" -> appendXML("phonecategory", "other fax", null, sbContact)
                            "14" -> appendXML("phonecategory", "radio", null, sbContact)
                            "15" -> appendXML("phonecategory", "telex", null, sbContact)
                            "16" -> appendXML("phonecategory", "ttd", null, sbContact)
                            "17" -> appendXML("phonecategory", "workmobile", null, sbContact)
                            "18" -> appendXML("phonecategory", "workpager", null, sbContact)
                            "19" -> appendXML("phonecategory", "assistant", null, sbContact)
                            "20" -> appendXML("phonecategory", "mms", null, sbContact)
                            "0" -> appendXML("phonecategory", customLabel, null, sbContact)
                        }
                        appendEndTag("phoner", sbContact)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Writes the name fields, each carrying nameDataID as its id attribute. Blank fields,
     * including ones cleared by verifyDisplayName, produce no element.
     */
    private fun getName(contact: ContactDetails, sbContact: StringBuilder) {
        appendXML("displyname", contact.displayName, contact.nameDataID, sbContact)
        appendXML("lname", contact.familyName, contact.nameDataID, sbContact)
        appendXML("fname", contact.givenName, contact.nameDataID, sbContact)
        appendXML("mname", contact.middleName, contact.nameDataID, sbContact)
        appendXML("phoneticlast", contact.phoneticFamilyName, contact.nameDataID, sbContact)
        appendXML("phoneticfirst", contact.phoneticGivenName, contact.nameDataID, sbContact)
        appendXML("phoneticmiddlename", contact.phoneticMiddleName, contact.nameDataID, sbContact)
        appendXML("suffixname", contact.suffix, contact.nameDataID, sbContact)
        appendXML("prefixname", contact.prefix, contact.nameDataID, sbContact)
    }

    /**
     * Builds the Contacts content URI for the given id.
     */
    private fun getPhotoUri(contactid: Long): Uri {
        return ContentUris.withAppendedId(
            ContactsContract.Contacts.CONTENT_URI,
            contactid
        )
    }
}
