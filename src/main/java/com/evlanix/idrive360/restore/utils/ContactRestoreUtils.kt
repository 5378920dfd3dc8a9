/*
 * Restores backed-up contacts into the Android contacts provider and hands a contact file to a
 * share intent. restore optionally deletes every contact first and drops duplicates. It downloads
 * the first photo of each contact as one zip, then for each contact finds a matching raw contact
 * or inserts a new one. Per-kind helpers then queue insert or update operations into one shared
 * list, which restore applies in batches of at most 400. Each helper looks up the backed-up data
 * row id: a row that still exists under an existing contact is updated, and anything else is
 * inserted under the raw contact id. Photos are the exception: they are written at once, outside
 * the shared list.
 */
package com.evlanix.idrive360.restore.utils

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Im
import android.provider.ContactsContract.CommonDataKinds.Nickname
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.Photo
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts
import android.text.Html

import androidx.core.content.FileProvider

import com.evlanix.common.enums.Category
import com.evlanix.common.utils.Version
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.FILES_PROVIDER
import com.evlanix.idrive360.common.utility.Decompress
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import com.evlanix.idrive360.upload.model.contact.PhotoDetails
import com.evlanix.idrive360.upload.parser.ContactsUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Vector

/**
 * Holds no fields, so calls share no state; every method works only on its arguments and the
 * application context.
 */
object ContactRestoreUtils {
    /**
     * Restores every photo entry of one contact from the downloaded zip read through decompress.
     * It does not use restore's shared operation list: it writes the display photo straight to the
     * raw contact and applies its own one-operation batch for each photo. The result follows the
     * last entry not named noimage: true when that image was handled or was missing, false when
     * its decode or write threw. A null or empty photo list gives false, and an exception outside
     * the per-photo try is logged and gives false.
     */
    private fun updatePhotos(
        myCon: Context,
        decompress: Decompress,
        contact: ContactDetails,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        // Never holds more than one operation, because it is cleared after each apply further
        // down.
        val updateContact = ArrayList<ContentProviderOperation>()
        var stream: InputStream?
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        val photo: ArrayList<PhotoDetails>
        var photoName: String
        try {
            photo = contact.photo ?: return false
            for (i in photo.indices) {
                photoName = photo[i].photoName
                var isValueExist = false
                //Step -1 : check if data exist with same data id. if exist then update and else insert
                if ((isContactExist && !photoName.trim().isEmpty())) {
                    // the photo file name without its extension is the data id
                    val photoID = photoName.substring(0, photoName.lastIndexOf("."))
                    // Only a row of the photo mimetype with that _ID counts; a count above zero
                    // means the existing row is updated rather than inserted.
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(Data._ID), Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Photo.CONTENT_ITEM_TYPE + "'",
                        arrayOf(photoID.trim { it <= ' ' }),
                        null
                    )
                    if (query != null) {
                        // use closes the cursor even if reading the count throws.
                        query.use { isValueExist = it.count > 0 }
                    }
                }

                // This test is case-sensitive, while restore leaves out names equal to noimage in
                // any letter case when it builds the download list.
                if (photoName == "noimage")// not supposed to restore photo in case photo is not available
                    continue

                //if contact image don't have any one location path then go to next for contact image restoration
                stream = try {
                    // A lookup that throws is handled the same as one that returns null: the photo
                    // is skipped.
                    decompress.getInputStream(photoName)
                } catch (e: Exception) {
                    null
                }
                if (stream == null) {
                    //Step 3 : if image is not available at any location,  then move to  next contact
                    isUpdateStatus = true
                    continue
                }

                try {
                    // use closes the image stream whether the block ends normally or throws.
                    stream.use { input ->
                        val bitmap = BitmapFactory.decodeStream(input)
                        // decodeStream returns null for bytes it cannot decode. compress then
                        // throws, and the inner catch sets the result to false for this photo.
                        val baos = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
                        val contactValues = ContentValues()
                        // An existing contact without a matching row is tied to rawContactID,
                        // found by restore's lookup. A new contact is tied to contact.ID, set by
                        // insertRawContact. When the row exists, neither branch runs: no raw
                        // contact id is added and no display photo is written.
                        when {
                            // Step4 : if data is not available in contacts db then insert photo into
                            // contacts db and into rawcontacts to have thumbnail
                            (isContactExist && !isValueExist) -> {
                                contactValues.put(
                                    Data.RAW_CONTACT_ID,
                                    rawContactID
                                )
                                // rawContactID is read from the contacts cursor. A value that is
                                // not numeric throws NumberFormatException, which the inner catch
                                // turns into false.
                                writeContactDisplayPhoto(
                                    rawContactID!!.toLong(),
                                    baos.toByteArray(),
                                    myCon
                                )
                            }
                            !isValueExist -> {
                                contactValues.put(
                                    Data.RAW_CONTACT_ID,
                                    contact.ID
                                )
                                // Here contact.ID is the raw contact id that insertRawContact has
                                // just written back into the contact.
                                writeContactDisplayPhoto(
                                    contact.ID!!.toLong(),
                                    baos.toByteArray(),
                                    myCon
                                )
                            }
                        }

                        // The data row gets only a raw contact id and the mimetype. The image
                        // bytes reach the provider only through writeContactDisplayPhoto.
                        contactValues.put(
                            Data.MIMETYPE,
                            Photo.CONTENT_ITEM_TYPE
                        )
                        // Step5 : if data is available, then update that data into contacts db
                        if (isValueExist) {
                            // The update matches on the entry's photoDataID, trimmed, together
                            // with the photo mimetype.
                            val selectionArgs =
                                arrayOf(photo[i].photoDataID.trim(),
                                    Photo.CONTENT_ITEM_TYPE
                                )
                            updateContact.add(
                                ContentProviderOperation.newUpdate(uri)
                                    .withValues(contactValues)
                                    .withSelection(
                                        Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                        selectionArgs
                                    )
                                    .build()
                            )
                        } else {
                            updateContact.add(
                                ContentProviderOperation.newInsert(uri)
                                    .withValues(contactValues).build()
                            )
                        }
                        // The list is cleared after each apply, so each pass applies only its own
                        // photo operation.
                        if (updateContact.size > 0) {
                            try {
                                // Applied at once, for this photo only. It does not wait for
                                // restore's batch.
                                myCon.contentResolver.applyBatch(
                                    ContactsContract.AUTHORITY, updateContact
                                )
                            } catch (ex: Exception) {
                                // a failed photo batch does not stop the restore
                            }
                            // Clearing after every apply keeps the list to a single operation per
                            // pass.
                            updateContact.clear()
                        }
                    }
                    // Reached only when the whole use block completes, so this photo's outcome
                    // sets the result.
                    isUpdateStatus = true
                } catch (exc: Exception) {
                    isUpdateStatus = false
                }
            }
        } catch (exception: Exception) {
            // Covers failures outside the per-photo try, such as the substring or the lookup
            // query. The method then returns false without handling the remaining photos.
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updatePhotos() 1:: "
                        + exception.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Writes encoded image bytes into a raw contact's display photo, opened read-write as an asset
     * file descriptor. Only IOException is caught and logged. Any other exception, including a
     * null descriptor reaching the !!, passes to the caller, where updatePhotos' inner catch sets
     * its result to false.
     */
    private fun writeContactDisplayPhoto(
        rawContactId: Long,
        photo: ByteArray,
        context: Context
    ) {
        // Builds the raw contact URI with the id appended, then adds the display-photo directory.
        // For raw contact 42 this is .../raw_contacts/42/display_photo.
        val photoUri = Uri.withAppendedPath(
            ContentUris.withAppendedId(RawContacts.CONTENT_URI, rawContactId),
            RawContacts.DisplayPhoto.CONTENT_DIRECTORY
        )
        try {
            val fd = context.contentResolver.openAssetFileDescriptor(
                photoUri,
                "rw"
            )
            // The bytes are written through the descriptor's output stream, which is closed before
            // the descriptor itself.
            val os = fd!!.createOutputStream()
            os.write(photo)
            os.close()
            fd.close()
        } catch (e: IOException) {
            AppLogger.log(
                context,
                "Exception in ContactRestoreUtils -> writeContactDisplayPhoto() :: "
                        + e.stackTraceToString()
            )
        }
    }

    /**
     * Queues one StructuredPostal insert or update for each address into the shared updateContact
     * list; restore applies that list later. An entry becomes an update only when the contact
     * already exists and a postal row with the entry's addressDataID is found. Otherwise it
     * becomes an insert under rawContactID for an existing contact, or contact.ID for a new one.
     * Returns true once the loop has run at least once, and false for a null or empty list or a
     * logged exception. restore ignores the value.
     */
    private fun updateAddress(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val address = contact.address?: return false
                for (i in address.indices) {
                    var isUpdateableAddress = false
                    val addressDataID = address[i].addressDataID
                    // An id that is null, empty or only whitespace skips the lookup, so that entry
                    // is always inserted.
                    if (isContactExist && !addressDataID.isNullOrEmpty() && !addressDataID.trim().isEmpty()) {
                        // The mimetype filter keeps an _ID that belongs to a row of another kind
                        // from being mistaken for this address.
                        val query = myCon.contentResolver.query(
                            uri, arrayOf(Data._ID),
                            Data._ID + " == ? and " +
                                    Data.MIMETYPE + "=='" + StructuredPostal.CONTENT_ITEM_TYPE + "'",
                            arrayOf(addressDataID.trim()), null
                        )
                        if (query != null) {
                            query.use { isUpdateableAddress = it.count > 0 }
                        }
                    }
                    // An address with a null type queues nothing, but it still marks the result
                    // true below.
                    if (address[i].type != null) {
                        val contactValues = ContentValues()
                        // DATA2 is the address type. Each optional field below is put only when it
                        // is non-null. On an update, the columns left out keep their stored
                        // values.
                        contactValues.put(Data.DATA2, address[i].type)
                        if (address[i].city != null) {
                            // For StructuredPostal, DATA4 to DATA10 are street, PO box,
                            // neighborhood, city, region, postcode and country, and DATA3 is the
                            // custom label.
                            contactValues.put(Data.DATA7, address[i].city)
                        }
                        if (address[i].country != null) {
                            contactValues.put(Data.DATA10, address[i].country)
                        }
                        if (address[i].neighbourhood != null) {
                            contactValues.put(Data.DATA6, address[i].neighbourhood)
                        }
                        if (address[i].pobox != null) {
                            contactValues.put(Data.DATA5, address[i].pobox)
                        }
                        if (address[i].postcode != null) {
                            contactValues.put(Data.DATA9, address[i].postcode)
                        }
                        if (address[i].region != null) {
                            contactValues.put(Data.DATA8, address[i].region)
                        }
                        if (address[i].street != null) {
                            contactValues.put(Data.DATA4, address[i].street)
                        }
                        if (address[i].customlabel != null) {
                            contactValues.put(Data.DATA3, address[i].customlabel)
                        }
                        // An update gets no RAW_CONTACT_ID, so the row it matches stays with its
                        // current raw contact.
                        if (isContactExist && !isUpdateableAddress) {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        } else if (!isUpdateableAddress) {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                        contactValues.put(
                            Data.MIMETYPE,
                            StructuredPostal.CONTENT_ITEM_TYPE
                        )
                        // Selects the row by _ID and mimetype, the same two conditions the lookup
                        // used.
                        if (isUpdateableAddress) {
                            val selectionArgs = arrayOf(
                                address[i].addressDataID!!.trim(),
                                StructuredPostal.CONTENT_ITEM_TYPE
                            )
                            updateContact.add(
                                ContentProviderOperation.newUpdate(uri)
                                    .withValues(contactValues)
                                    .withSelection(
                                        Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                        selectionArgs
                                    )
                                    .build()
                            )
                        } else {
                            updateContact.add(
                                ContentProviderOperation.newInsert(uri)
                                    .withValues(contactValues).build()
                            )
                        }
                    }
                    isUpdateStatus = true
                }
        } catch (e: Exception) {
            // Any exception, such as a lookup failure, is logged and returns false. Operations
            // already added to updateContact for earlier entries stay queued.
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateAddress() 1:: "
                        + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Email rows into the shared list. It uses the same lookup-then-update-or-insert rule
     * as updateAddress: an update only when the contact exists and the row with emailDataID is
     * found, otherwise an insert under rawContactID or contact.ID. Entries with a null emailType
     * are skipped but still count for the true result. A null or empty list, or a logged
     * exception, gives false.
     */
    private fun updateEmail(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val emails = contact.emails ?: return false
            for (i in emails.indices) {
                var isValueExist = false
                val emailDataID = emails[i].emailDataID
                //check if data exist with same data id if exist then update or else insert
                if ((isContactExist && !emailDataID.isNullOrEmpty() && !emailDataID.trim().isEmpty())) {
                    // The projection includes RAW_CONTACT_ID, but only the row count is read from
                    // the cursor.
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(
                            Data._ID,
                            Data.RAW_CONTACT_ID
                        ), Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Email.CONTENT_ITEM_TYPE + "'",
                        arrayOf(emailDataID.trim()),
                        null
                    )
                    if (query != null) {
                        query.use {
                            // The result of moveToFirst is not used; the count alone decides
                            // between update and insert.
                            it.moveToFirst()
                            isValueExist = it.count > 0
                        }
                    }
                }

                if (emails[i].emailType != null) {
                    val contactValues = ContentValues()
                    // For Email, DATA2 is the type, DATA1 the address, DATA4 the display name and
                    // DATA3 the custom label. The address is written both to DATA1 and to DATA4.
                    contactValues.put(Data.DATA2, emails[i].emailType)
                    contactValues.put(Data.DATA4, emails[i].email)
                    contactValues.put(Data.DATA1, emails[i].email)
                    // A custom label is trimmed and written only when one is present.
                    emails[i].customLabel?.let { contactValues.put(Data.DATA3, it.trim()) }
                    when {
                        (isContactExist && !isValueExist) -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        }
                        !isValueExist -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                    }

                    contactValues.put(
                        Data.MIMETYPE,
                        Email.CONTENT_ITEM_TYPE
                    )
                    if (isValueExist) {
                        val selectionArgs = arrayOf(
                            emails[i].emailDataID!!.trim(),
                            Email.CONTENT_ITEM_TYPE
                        )
                        // The update matches emailDataID, trimmed, together with the email
                        // mimetype, so it can only touch the row the lookup found.
                        updateContact.add(
                            ContentProviderOperation.newUpdate(uri)
                                .withValues(contactValues)
                                .withSelection(
                                    Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                    selectionArgs
                                )
                                .build()
                        )
                    } else {
                        updateContact.add(
                            ContentProviderOperation.newInsert(uri)
                                .withValues(contactValues).build()
                        )
                    }
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateEmail() 1:: " + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Phone rows into the shared list, using the same rule as updateAddress: an update only
     * when the contact exists and the row with phoneDataID is found, otherwise an insert under
     * rawContactID or contact.ID. Entries with a null phoneType queue nothing. The result is true
     * once any entry is visited, and false for a null or empty list or a logged exception.
     */
    private fun updatePhone(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val phones = contact.phones ?: return false
            for (i in phones.indices) {
                var isValueExist = false
                val phoneDataID = phones[i].phoneDataID
                //check if data exist with same data id if exist then update or else insert
                if (isContactExist && !phoneDataID.isNullOrEmpty() && !phoneDataID.trim().isEmpty()) {
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(
                            Data._ID
                        ), Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Phone.CONTENT_ITEM_TYPE + "'",
                        arrayOf(phoneDataID.trim()),
                        null
                    )
                    if (query != null) {
                        query.use { isValueExist = it.count > 0 }
                    }
                }
                if (phones[i].phoneType != null) {
                    val contactValues = ContentValues()
                    // For Phone, DATA2 is the type, DATA1 the number and DATA3 the custom label.
                    // The number is put even when it is null.
                    contactValues.put(Data.DATA2, phones[i].phoneType)
                    contactValues.put(Data.DATA1, phones[i].phone)
                    phones[i].customLabel?.let { contactValues.put(Data.DATA3, it.trim()) }
                    when {
                        (isContactExist && !isValueExist) -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        }
                        !isValueExist -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                    }

                    contactValues.put(
                        Data.MIMETYPE,
                        Phone.CONTENT_ITEM_TYPE
                    )
                    // An update carries no RAW_CONTACT_ID, so the phone row stays with the raw
                    // contact that already owns it.
                    if (isValueExist) {
                        val selectionArgs = arrayOf(
                            phones[i].phoneDataID!!.trim(),
                            Phone.CONTENT_ITEM_TYPE
                        )
                        updateContact.add(
                            ContentProviderOperation.newUpdate(uri)
                                .withValues(contactValues)
                                .withSelection(
                                    Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                    selectionArgs
                                )
                                .build()
                        )
                    } else {
                        updateContact.add(
                            ContentProviderOperation.newInsert(uri)
                                .withValues(contactValues).build()
                        )
                    }
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updatePhone() 1:: " + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Note rows into the shared list. Each element of contact.note is indexed: element 0 is
     * the data row id used for the lookup and the update selection, and element 1 is the note
     * text. Unlike the other helpers, there is no type check, so every element queues an
     * operation. An element too short to index throws, and the catch returns false.
     */
    private fun updateNote(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val note = contact.note ?: return false
            for (i in note.indices) {
                var isValueExist = false

                val noteInfo = note[i]
                //Check if data exist with same data id if exist then update or else insert
                if (isContactExist && noteInfo[0].trim { it <= ' ' }.isNotEmpty()) {
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(
                            Data._ID
                        ), Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Note.CONTENT_ITEM_TYPE + "'",
                        arrayOf(noteInfo[0].trim { it <= ' ' }), null
                    )
                    if (query != null) {
                        query.use { isValueExist = it.count > 0 }
                    }
                }
                val contactValues = ContentValues()
                // The note text is always written, trimmed the same way, even when it ends up
                // empty.
                contactValues.put(Data.DATA1, noteInfo[1].trim { it <= ' ' })
                when {
                    (isContactExist && !isValueExist) -> {
                        contactValues.put(
                            Data.RAW_CONTACT_ID,
                            rawContactID
                        )
                    }
                    !isValueExist -> {
                        contactValues.put(
                            Data.RAW_CONTACT_ID,
                            contact.ID
                        )
                    }
                }

                contactValues.put(Data.MIMETYPE, Note.CONTENT_ITEM_TYPE)
                // Updates select on the trimmed element-0 id and the note mimetype.
                if (isValueExist) {
                    val selectionArgs = arrayOf(
                        noteInfo[0].trim { it <= ' ' },
                        Note.CONTENT_ITEM_TYPE
                    )
                    updateContact.add(
                        ContentProviderOperation.newUpdate(uri)
                            .withValues(contactValues)
                            .withSelection(
                                Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                selectionArgs
                            )
                            .build()
                    )
                } else {
                    updateContact.add(
                        ContentProviderOperation.newInsert(uri)
                            .withValues(contactValues).build()
                    )
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateNote() 1:: " + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Nickname rows into the shared list. It follows the updateAddress rule for update
     * versus insert, keyed on nickDataID, and skips entries whose nickType is null. The result is
     * true once the loop has run, and false for a null or empty list or a logged exception.
     */
    private fun updateNicknames(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val nicks = contact.nicks?: return false
            for (i in nicks.indices) {
                var isValueExist = false

                val nickDataID = nicks[i].nickDataID
                //check if data exist with same data id if exist then update or else insert
                if (isContactExist && !nickDataID.isNullOrEmpty() && !nickDataID.trim().isEmpty()) {
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(
                            Data._ID
                        ), Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Nickname.CONTENT_ITEM_TYPE + "'",
                        arrayOf(nickDataID.trim()), null
                    )
                    if (query != null) {
                        query.use { isValueExist = it.count > 0 }
                    }
                }
                if (nicks[i].nickType != null) {
                    val contactValues = ContentValues()
                    // For Nickname, DATA2 is the type and DATA1 the name. The name is put even
                    // when it is null.
                    contactValues.put(Data.DATA2, nicks[i].nickType)
                    contactValues.put(Data.DATA1, nicks[i].nick)
                    when {
                        (isContactExist && !isValueExist) -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        }
                        !isValueExist -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                    }

                    contactValues.put(Data.MIMETYPE, Nickname.CONTENT_ITEM_TYPE)
                    if (isValueExist) {
                        val selectionArgs = arrayOf(
                            nicks[i].nickDataID!!.trim(),
                            Nickname.CONTENT_ITEM_TYPE
                        )
                        updateContact.add(
                            ContentProviderOperation.newUpdate(uri)
                                .withValues(contactValues)
                                .withSelection(
                                    Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                    selectionArgs
                                )
                                .build()
                        )
                    } else {
                        updateContact.add(
                            ContentProviderOperation.newInsert(uri)
                                .withValues(contactValues).build()
                        )
                    }
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateNickNames() 1:: " + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Organization rows into the shared list. It follows the updateAddress rule keyed on
     * orgDataID and skips entries with a null type. Each optional field is put only when it is
     * non-null, so an update leaves the columns it omits as they are.
     */
    private fun updateOrganizations(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val org = contact.organization ?: return false
            for (i in org.indices) {
                var isUpdateableOrg = false
                val orgDataID = org[i].orgDataID
                // check if data exist with same data id if exist then update or else insert
                if ((isContactExist && !orgDataID.isNullOrEmpty() && !orgDataID.trim().isEmpty())) {
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(Data._ID),
                        Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Organization.CONTENT_ITEM_TYPE + "'",
                        arrayOf(orgDataID.trim()), null
                    )
                    if (query != null) {
                        query.use { isUpdateableOrg = it.count > 0 }
                    }
                }
                if (org[i].type != null) {
                    val contactValues = ContentValues()
                    // For Organization, DATA2 is the type, DATA1 the company, DATA5 the
                    // department, DATA6 the job description, DATA9 the office location, DATA8 the
                    // phonetic name, DATA7 the symbol, DATA4 the title and DATA3 the custom label.
                    contactValues.put(Data.DATA2, org[i].type)
                    if (org[i].company != null) {
                        contactValues.put(Data.DATA1, org[i].company)
                    }
                    if (org[i].department != null) {
                        contactValues.put(Data.DATA5, org[i].department)
                    }
                    if (org[i].jobdesc != null) {
                        contactValues.put(Data.DATA6, org[i].jobdesc)
                    }
                    if (org[i].location != null) {
                        contactValues.put(Data.DATA9, org[i].location)
                    }
                    if (org[i].phoneticname != null) {
                        contactValues.put(Data.DATA8, org[i].phoneticname)
                    }
                    if (org[i].symbol != null) {
                        contactValues.put(Data.DATA7, org[i].symbol)
                    }
                    if (org[i].title != null) {
                        contactValues.put(Data.DATA4, org[i].title)
                    }
                    if (org[i].customlabel != null) {
                        contactValues.put(Data.DATA3, org[i].customlabel)
                    }
                    when {
                        (isContactExist && !isUpdateableOrg) -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        }
                        !isUpdateableOrg -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                    }

                    contactValues.put(
                        Data.MIMETYPE,
                        Organization.CONTENT_ITEM_TYPE
                    )
                    // True only after the lookup found a row with this id and the organization
                    // mimetype under an existing contact.
                    if (isUpdateableOrg) {
                        val selectionArgs = arrayOf(
                            org[i].orgDataID!!.trim(),
                            Organization.CONTENT_ITEM_TYPE
                        )
                        updateContact.add(
                            ContentProviderOperation.newUpdate(uri)
                                .withValues(contactValues)
                                .withSelection(
                                    Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                    selectionArgs
                                )
                                .build()
                        )
                    } else {
                        updateContact.add(
                            ContentProviderOperation.newInsert(uri)
                                .withValues(contactValues).build()
                        )
                    }
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateorganizations() 1:: "
                        + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Im rows into the shared list. It follows the updateAddress rule keyed on imDataID and
     * skips entries with a null imType. The result is true once the loop has run, and false for a
     * null or empty list or a logged exception.
     */
    private fun updateIMs(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val ims = contact.im ?: return false
            for (i in ims.indices) {
                var isUpdateableIM = false
                val imDataID = ims[i].imDataID
                //check if data exist with same data id if exist then update or else insert
                if ((isContactExist && !imDataID.isNullOrEmpty() && !imDataID.trim().isEmpty())) {
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(Data._ID),
                        Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Im.CONTENT_ITEM_TYPE + "'",
                        arrayOf(imDataID.trim()), null
                    )
                    if (query != null) {
                        query.use { isUpdateableIM = it.count > 0 }
                    }
                }

                if (ims[i].imType != null) {
                    val contactValues = ContentValues()
                    // For Im, DATA2 is the type, DATA5 the protocol, DATA1 the handle and DATA6
                    // the custom protocol. The protocol and handle are put without a null check,
                    // so a null is written as null rather than left out.
                    contactValues.put(Data.DATA2, ims[i].imType)
                    contactValues.put(Data.DATA5, ims[i].imService)
                    contactValues.put(Data.DATA1, ims[i].imID)
                    if (ims[i].customService != null) {
                        contactValues.put(Data.DATA6, ims[i].customService)
                    }
                    when {
                        (isContactExist && !isUpdateableIM) -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        }
                        !isUpdateableIM -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                    }

                    contactValues.put(Data.MIMETYPE, Im.CONTENT_ITEM_TYPE)
                    // The update selection pairs imDataID, trimmed, with the IM mimetype.
                    if (isUpdateableIM) {
                        val selectionArgs = arrayOf(
                            ims[i].imDataID!!.trim(),
                            Im.CONTENT_ITEM_TYPE
                        )
                        updateContact.add(
                            ContentProviderOperation.newUpdate(uri)
                                .withValues(contactValues)
                                .withSelection(
                                    Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                    selectionArgs
                                )
                                .build()
                        )
                    } else {
                        updateContact.add(
                            ContentProviderOperation.newInsert(uri)
                                .withValues(contactValues).build()
                        )
                    }
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateIMS() 1:: " + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Queues Website rows into the shared list. It follows the updateAddress rule keyed on
     * websiteDataID and skips entries with a null type. The result is true once the loop has run,
     * and false for a null or empty list or a logged exception.
     */
    private fun updateWebsites(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        var isUpdateStatus = false
        try {
            val websites = contact.website ?: return false
            for (i in websites.indices) {
                var isValueExist = false
                val websiteDataID = websites[i].websiteDataID
                if (isContactExist && !websiteDataID.isNullOrEmpty() && !websiteDataID.trim().isEmpty()) {
                    val query = myCon.contentResolver.query(
                        uri, arrayOf(Data._ID),
                        Data._ID + " == ? and " +
                                Data.MIMETYPE + "=='" + Website.CONTENT_ITEM_TYPE + "'",
                        arrayOf(websiteDataID.trim()), null
                    )
                    if (query != null) {
                        query.use { isValueExist = it.count > 0 }
                    }
                }
                if (websites[i].type != null) {
                    val contactValues = ContentValues()
                    // For Website, DATA2 is the type and DATA1 the URL. The URL is put even when
                    // it is null.
                    contactValues.put(Data.DATA2, websites[i].type)
                    contactValues.put(Data.DATA1, websites[i].website)

                    when {
                        (isContactExist && !isValueExist) -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                rawContactID
                            )
                        }
                        !isValueExist -> {
                            contactValues.put(
                                Data.RAW_CONTACT_ID,
                                contact.ID
                            )
                        }
                    }
                    contactValues.put(Data.MIMETYPE, Website.CONTENT_ITEM_TYPE)
                    // Only a row found by the lookup under an existing contact is updated; every
                    // other entry is inserted.
                    if (isValueExist) {
                        val selectionArgs = arrayOf(
                            websites[i].websiteDataID!!.trim(),
                            Website.CONTENT_ITEM_TYPE
                        )
                        updateContact.add(
                            ContentProviderOperation.newUpdate(uri)
                                .withValues(contactValues)
                                .withSelection(
                                    Data._ID + "=?" + " and " + Data.MIMETYPE + "=?",
                                    selectionArgs
                                )
                                .build()
                        )
                    } else {
                        updateContact.add(
                            ContentProviderOperation.newInsert(uri)
                                .withValues(contactValues).build()
                        )
                    }
                }
                isUpdateStatus = true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateWebsites() 1:: "
                        + e.stackTraceToString()
            )
            return false
        }
        return isUpdateStatus
    }

    /**
     * Handles the single StructuredName row built from the contact's own name fields, and only
     * ever queues an insert. For an existing contact with a non-blank nameDataID whose lookup
     * cursor comes back, the method returns at once with whether that row exists, and queues
     * nothing either way. Otherwise it returns true, and false only when an exception is logged.
     */
    private fun updateName(
        myCon: Context,
        contact: ContactDetails,
        updateContact: ArrayList<ContentProviderOperation>,
        isContactExist: Boolean,
        rawContactID: String?
    ): Boolean {
        val uri = Data.CONTENT_URI
        try {
            val nameDataID = contact.nameDataID
            if (isContactExist && !nameDataID.isNullOrEmpty() && !nameDataID.trim().isEmpty()) {
                val query = myCon.contentResolver.query(
                    uri, arrayOf(Data._ID), Data._ID + " == ? and " +
                            Data.MIMETYPE + "=='" + StructuredName.CONTENT_ITEM_TYPE + "'",
                    arrayOf(nameDataID.trim()), null
                )
                if (query != null) {
                    val isUpdateName = query.use { it.count > 0 }
                    return isUpdateName
                }
            }
            // Here isValueExist means that at least one name part is non-null. It does not mean a
            // stored row was found, as it does in the other helpers.
            var isValueExist = false
            val contactValues = ContentValues()
            // For StructuredName, DATA3 is the family name, DATA2 the given name, DATA5 the middle
            // name, DATA9, DATA7 and DATA8 the phonetic family, given and middle names, DATA4 the
            // prefix and DATA6 the suffix. Each is trimmed.
            if (contact.familyName != null) {
                contactValues.put(Data.DATA3, contact.familyName!!.trim())
                isValueExist = true
            }
            if (contact.givenName != null) {
                contactValues.put(Data.DATA2, contact.givenName!!.trim())
                isValueExist = true
            }
            if (contact.middleName != null) {
                contactValues.put(Data.DATA5, contact.middleName!!.trim())
                isValueExist = true
            }
            if (contact.phoneticFamilyName != null) {
                contactValues.put(Data.DATA9, contact.phoneticFamilyName!!.trim())
                isValueExist = true
            }
            if (contact.phoneticGivenName != null) {
                contactValues.put(Data.DATA7, contact.phoneticGivenName!!.trim())
                isValueExist = true
            }
            if (contact.phoneticMiddleName != null) {
                contactValues.put(Data.DATA8, contact.phoneticMiddleName!!.trim())
                isValueExist = true
            }
            if (contact.prefix != null) {
                contactValues.put(Data.DATA4, contact.prefix!!.trim())
                isValueExist = true
            }
            if (contact.suffix != null) {
                contactValues.put(Data.DATA6, contact.suffix!!.trim())
                isValueExist = true
            }
            // The raw contact id is always set, because this method only inserts.
            if (isContactExist) {
                contactValues.put(Data.RAW_CONTACT_ID, rawContactID)
            } else {
                contactValues.put(Data.RAW_CONTACT_ID, contact.ID)
            }
            contactValues.put(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
            // When every name part is null, nothing is queued, yet the method still returns true.
            if (isValueExist) {
                updateContact.add(
                    ContentProviderOperation.newInsert(uri)
                        .withValues(contactValues).build()
                )
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> updateName() 1:: "
                        + e.stackTraceToString()
            )
            return false
        }
        return true
    }

    /**
     * This method and the next three are passed as callbacks to downloadMultipleFilesAsZip. Each
     * one only writes a log line.
     */
    private fun onDownloadStarted() {
        AppLogger.log("ContactRestoreUtils :Contact images onDownloadStarted: ")
    }

    private fun onProgressUpdate(progress: Long) {
        AppLogger.log("ContactRestoreUtils :Contact images onProgressUpdate: $progress")
    }

    private fun onDownloadComplete(file: File?) {
        AppLogger.log("ContactRestoreUtils :Contact images onDownloadComplete: ${file?.path}")
    }


    private fun onDownloadFailed() {
        AppLogger.log("ContactRestoreUtils :Contact images onDownloadFailed: ")
    }


    /**
     * Restores contacts into the device and reports a RestoreStatus built from the restored,
     * failed and skipped counts, in that argument order. The steps run in this order: optional
     * wipe, duplicate removal, photo download, then for each contact a lookup or raw insert,
     * followed by the helpers that queue its data. Queued operations are applied in batches of up
     * to 400. A batch that throws counts its contacts as failed. Any exception outside the batch
     * handling is logged and returns all zeros.
     */
    suspend fun restore(
        fileDownloadManager: FileDownloadManager,
        contacts: List<ContactDetails>,
        deleteAllContacts: Boolean
    ): RestoreStatus {
        // Uses the application context, so the caller need not supply one.
        val myCon = IDrive360App.appContext

        return try {
            // The wipe runs before any lookup, so afterwards no contact can match an existing one
            // and every restored contact gets a new raw contact.
            if (deleteAllContacts) {
                //delete all contacts
                deleteAddressBook(myCon)
            }


            var isUpdateValue = false
            var isContactExist: Boolean

            // Skipped is the number of contacts this call removes. For example, 10 backed-up
            // contacts with 8 unique ones give totalContacts 10 and skippedContacts 2.
            val uniqueContactList = ContactsUtils.removeDuplicateFromContacts(contacts)
            val totalContacts = contacts.size

            //skipped count
            val skippedContacts = totalContacts - uniqueContactList.size

            // With no unique contacts the first count is total minus skipped, which is 0, so 5
            // inputs give counts 0, 0 and 5.
            if (uniqueContactList.isEmpty()) {
                return RestoreStatus(
                    totalContacts - skippedContacts,
                    0, skippedContacts
                )
            }

            val photosToBeDownload = Vector<String>()
            for (i in 0 until uniqueContactList.size) {
                val photo = uniqueContactList[i].photo
                if (!photo.isNullOrEmpty()) {
                    // Only the first photo entry of each contact is requested from the server. An
                    // empty photo list is skipped.
                    var photoName = photo[0].photoName
                    if (!photoName.equals("noimage", ignoreCase = true)) {
                        // Each name becomes a server path under the contacts category folder, for
                        // example /<contacts folder>/12.png.
                        photoName =
                            "/" + FileUtils.getCategoryFolderName(Category.CONTACTS) + "/" + photoName
                        photosToBeDownload.add(photoName)
                    }
                }
            }

            // Returns the local zip path, or null. With null, decompress stays null and
            // updatePhotos is never called, so no photos are restored.
            val path = getPhotosFromServer(fileDownloadManager, photosToBeDownload)
            var decompress: Decompress? = null
            if (path != null) {
                decompress = Decompress(path)
            }
            var rawContactID: String
            // The shared list that every data helper appends to. It is replaced, not cleared,
            // after each batch so that carried-over operations survive.
            var updateQuery = ArrayList<ContentProviderOperation>()
            // Contacts whose batch failed, and the first contact of the batch being queued
            var failedContacts = 0
            var batchStart = 0
            for (i in 0 until uniqueContactList.size) {
                isContactExist = false
                // Reset to true for each contact, so a contact whose lookup cursor is null still
                // has its data queued under its own ID.
                isUpdateValue = true
                rawContactID = ""
                val contact = uniqueContactList[i]
                // Falls back to ID when no contactID is set. If both are null, the !! below throws
                // and the outer catch returns all zeros.
                if (contact.contactID == null) {
                    contact.contactID = contact.ID
                }
                // Matches a stored data row whose display name fits the backed-up name as a LIKE
                // pattern and whose contact id equals contactID. SQLite's LIKE ignores ASCII
                // letter case.
                val query = myCon.contentResolver.query(
                    Data.CONTENT_URI,
                    arrayOf(Data.RAW_CONTACT_ID, Data.DISPLAY_NAME),
                    Data.DISPLAY_NAME + " LIKE ? AND " + Data.CONTACT_ID + " == ?",
                    arrayOf(
                        contact.displayName ?: "",
                        contact.contactID!!), null
                )
                if (query != null) {
                    query.use {
                        val rawContactColIndex = it.getColumnIndex(Data.RAW_CONTACT_ID)
                        if (it.count > 0) {
                            isContactExist = true
                            it.moveToFirst()
                            // Data for an existing contact goes to the raw contact of the first
                            // matching row.
                            rawContactID = it.getString(rawContactColIndex)
                        } else {
                            // The raw contact is inserted at once rather than batched, so
                            // contact.ID holds its new id before the helpers queue rows that point
                            // to it. A failed insert returns false and skips all helpers for this
                            // contact.
                            isUpdateValue = insertRawContact(myCon, contact)
                        }
                    }
                }
                // The helpers' return values are ignored. Photo writes happen here, immediately,
                // before this contact's queued rows are applied.
                if (isUpdateValue) {
                    updateName(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateEmail(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updatePhone(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateIMs(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateNote(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateAddress(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateOrganizations(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateWebsites(myCon, contact, updateQuery, isContactExist, rawContactID)
                    updateNicknames(myCon, contact, updateQuery, isContactExist, rawContactID)
                    if (decompress != null) {
                        updatePhotos(myCon, decompress, contact, isContactExist, rawContactID)
                    }
                }
                // The number of operations queued so far, including any carried over from the
                // previous batch.
                val mulp = updateQuery.size
                // A batch is sent once 400 or more operations are queued, or at the last contact.
                // If contacts 0 to 4 leave 410 operations at i = 4, a batch fires there.
                if ((mulp >= 400) || i == uniqueContactList.size - 1) {
                    val updateQueryNew = ArrayList<ContentProviderOperation>()
                    //split based on limit which contact update query is greater than /limit
                    try {
                        // Operations from index 400 onward are copied aside. In the example, the
                        // 10 operations at indexes 400 to 409 move to updateQueryNew.
                        if (mulp > 400) {
                            for (j in 400 until mulp) {
                                updateQueryNew.add(updateQuery[j])
                            }
                        }
                        //recreate array based on limit
                        if (mulp > 400) {
                            // The list is cut back to its first 400 entries, so at most 400
                            // operations go into this apply call.
                            val newList = ArrayList<ContentProviderOperation>()
                            newList.addAll(updateQuery.subList(0, 400))

                            updateQuery.clear()
                            updateQuery.addAll(newList)
                        }
                        // Each operation names its raw contact id directly rather than by
                        // back-reference, so cutting the list at 400 leaves no operation pointing
                        // into another batch.
                        myCon.contentResolver.applyBatch(ContactsContract.AUTHORITY, updateQuery)
                    } catch (e: Exception) {
                        // the contacts queued in a failed batch are counted as failed
                        failedContacts += i + 1 - batchStart
                    } finally {
                        // The copied-aside operations are applied here, as their own batch, only
                        // at the last contact. A failure of that batch is logged but is not added
                        // to failedContacts.
                        try {
                            if (i == uniqueContactList.size - 1 && updateQueryNew.size > 0) {
                                myCon.contentResolver.applyBatch(ContactsContract.AUTHORITY, updateQueryNew)
                            }
                        } catch (e: Exception) {
                            AppLogger.log(
                                myCon,
                                "Exception in ContactRestoreUtils -> restore() 1:: " + e.stackTraceToString()
                            )
                        }
                    }
                    // operations beyond the batch limit are carried over to the next batch
                    updateQuery = updateQueryNew
                    // The next batch's contact range starts after i. So in the example, a failure
                    // of the batch fired at i = 4 with batchStart 0 adds 5 to failedContacts.
                    batchStart = i + 1
                }
            }
            // The restored count is the number of unique contacts less those of failed batches.
            RestoreStatus(totalContacts - skippedContacts - failedContacts, failedContacts, skippedContacts)
        } catch (exception: Exception) {
            // Any error not caught per batch, such as a failed lookup query or a null contactID,
            // ends the restore here with all counts zero.
            AppLogger.log(myCon, "Exception in ContactRestoreUtils -> restore() :: " + exception.stackTraceToString())
            AppLogger.log(myCon, "ContactRestoreUtils -> restore() :: ${contacts.size} Contacts restored successfully..")
            RestoreStatus(0,0,0)
        }
    }

    /**
     * Requests all listed paths as a single zip and returns the local path of the downloaded file,
     * or null when the manager returns no file.
     */
    private suspend fun getPhotosFromServer(fileDownloadManager: FileDownloadManager, fileNames : Vector<String>): String? {

        val downloadedFiles : File? = fileDownloadManager.downloadMultipleFilesAsZip(
            paths = fileNames,
            ::onDownloadStarted,
            ::onProgressUpdate,
            ::onDownloadComplete,
            ::onDownloadFailed
        )
        return downloadedFiles?.path
    }

    /**
     * Deletes every aggregate contact, one delete operation per Contacts row, sent in batches of
     * 450. A delete through the Contacts URI removes that contact's raw contacts too.
     */
    private fun deleteAddressBook(myCon: Context) {
        val resolver = myCon.contentResolver
        val cur = resolver.query(Contacts.CONTENT_URI, null, null, null, null)
        val operations = ArrayList<ContentProviderOperation>()
        if (cur != null) {
            cur.use {
                // The index is looked up once and reused for every row of the cursor.
                val idIndex = cur.getColumnIndex(
                    Contacts._ID
                )
                while (cur.moveToNext()) {
                    try {
                        val id = cur.getLong(idIndex)
                        val operation: ContentProviderOperation =
                            ContentProviderOperation.newDelete(
                                ContentUris.withAppendedId(
                                    Contacts.CONTENT_URI,
                                    id
                                )
                            )
                                .build()
                        // The full list is sent before the new operation is added, so the 451st
                        // delete starts the next list. With 1000 contacts, two batches of 450 go
                        // here and the last 100 go in the final block.
                        if (operations.size == 450) {
                            resolver.applyBatch(ContactsContract.AUTHORITY, operations)
                            AppLogger.log(
                                myCon, "successfully delete contact count = " + operations.size
                            )
                            operations.clear()
                        }
                        operations.add(operation)
                    } catch (e: Exception) {
                        // An exception while building or applying clears every pending delete, and
                        // the loop carries on with the next contact.
                        operations.clear()
                    }
                }
            }
        }
        // Sends the remainder left after the loop. Its failure is not logged, and only clears the
        // list.
        if (operations.size > 0) {
            try {
                resolver.applyBatch(ContactsContract.AUTHORITY, operations)
                AppLogger.log(myCon, "successfully delete contact count = " + operations.size)
                operations.clear()
            } catch (e: Exception) {
                operations.clear()
            }
        }
    }

    /**
     * Inserts one empty raw contact right away and writes its new id into contact.ID as a string;
     * the data helpers then use that id as the raw contact id for new rows. Returns true only when
     * the provider returns a URI. A null URI gives false, and an exception is logged and gives
     * false.
     */
    private fun insertRawContact(
        myCon: Context,
        contact: ContactDetails
    ): Boolean {
        val values = ContentValues()
        try {
            // Null account type and name leave the raw contact without a sync account, so it is a
            // local contact on the device.
            values.put(RawContacts.ACCOUNT_TYPE, null as String?)
            values.put(RawContacts.ACCOUNT_NAME, null as String?)
            // With aggregation disabled, the provider does not join this raw contact with other
            // raw contacts.
            values.put(RawContacts.AGGREGATION_MODE, RawContacts.AGGREGATION_MODE_DISABLED)
            val rawContactUri = myCon.contentResolver.insert(RawContacts.CONTENT_URI, values)
            if (rawContactUri != null) {
                // ContentUris.parseId reads the trailing id segment of the returned URI, for
                // example 57 from .../raw_contacts/57.
                contact.ID = "" + ContentUris.parseId(rawContactUri)
                return true
            }
        } catch (e: Exception) {
            AppLogger.log(
                myCon,
                "Exception in ContactRestoreUtils -> insertRawcontact() :: " + e.stackTraceToString()
            )
            return false
        }
        return false
    }

    /**
     * Fills the given intent with a FileProvider URI for vcfFile, a subject from resources and a
     * text extra, then launches it through the supplied startActivity function, so this object
     * never needs an Activity.
     */
    fun shareContactFile(sharableAppIntent: Intent, vcfFile: File, startActivity: (Intent)-> Unit){
        // FILES_PROVIDER must be the authority of a FileProvider whose configured paths include
        // the folder of vcfFile, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(IDrive360App.appContext, FILES_PROVIDER, vcfFile)
        sharableAppIntent.apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, IDrive360App.appContext.getString(R.string.mail_subject_for_share_contacts))
            // On Nougat and later the fromHtml overload that takes a mode flag is used; before
            // Nougat only the one-argument form exists.
            putExtra(Intent.EXTRA_TEXT, if (Version.isNougatPlus()) { Html.fromHtml("", Html.FROM_HTML_MODE_LEGACY
            ) } else { Html.fromHtml("") })
        }
        startActivity(sharableAppIntent)
    }
}
