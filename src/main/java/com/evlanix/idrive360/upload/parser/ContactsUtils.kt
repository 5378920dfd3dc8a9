/*
 * Decides whether a contact about to be restored already exists in the device contacts provider,
 * and filters lists down to the ones that do not. isDuplicateContact first looks for
 * structured-name rows by display name, and by given name when one is present. For each raw
 * contact it finds, checkDataInContactsProvider compares that raw contact's phone and email rows
 * with the contact's own. If no name row matches, any data row with the same display name is
 * enough to count as a duplicate. A contact with no display name is instead settled by scanning
 * every device contact. Regex format checks for email addresses and phone numbers sit alongside.
 */
package com.evlanix.idrive360.upload.parser

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.upload.model.contact.ContactDetails
import java.util.regex.Pattern

/**
 * The Range suppression covers the getColumnIndex calls below, whose results are passed straight
 * to cursor getters.
 */
@SuppressLint("Range")
object ContactsUtils {

  /**
   * Compares one raw contact's phone and email rows with the contact's non-blank phones and emails
   * by exact string equality. Returns true when at least one value matches, or when the raw
   * contact has no phone or email rows at all.
   */
  private fun checkDataInContactsProvider(
      context: Context, contact: ContactDetails, rawContactId: Long): Boolean {
    val phoneNumbers = ArrayList<String?>()
    val emailAddresses = ArrayList<String?>()
    // Null or whitespace-only entries are skipped, so a contact with only blank phones contributes
    // nothing to compare.
    if (contact.phones != null && contact.phones!!.isNotEmpty()) {
      for (phoneDetails in contact.phones!!) {
        if (phoneDetails.phone != null && phoneDetails.phone!!.trim() != "") {
          phoneNumbers.add(phoneDetails.phone)
        }
      }
    }
    if (contact.emails != null && contact.emails!!.isNotEmpty()) {
      for (emailDetails in contact.emails!!) {
        if (emailDetails.email != null && emailDetails.email!!.trim() != "") {
          emailAddresses.add(emailDetails.email)
        }
      }
    }
    var isPhoneNumInDB = false
    var isEmailAddInDB = false
    var isAnyHit = false
    val uri = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, rawContactId)
    // The Entity directory of a raw contact yields one row per data item, joined with the raw
    // contact's own columns.
    val entityUri = Uri.withAppendedPath(uri, ContactsContract.RawContacts.Entity.CONTENT_DIRECTORY)
    // Column order matters: the loop reads index 1 as DATA_ID, 2 as the MIME type and 3 as the
    // DATA1 value by position.
    val projection: Array<String> =
        arrayOf(
            ContactsContract.RawContacts.SOURCE_ID,
            ContactsContract.RawContacts.Entity.DATA_ID,
            ContactsContract.RawContacts.Entity.MIMETYPE,
            ContactsContract.RawContacts.Entity.DATA1)
    val cursor =
        context.contentResolver.query(
            entityUri, projection, null, null, null
        )

    // A raw contact with exactly one entity row is treated as a match outright, without looking at
    // its MIME type or value.
    if (cursor!!.count == 1) {
      cursor.close()
      return true
    }
    cursor.use { c ->
      while (c.moveToNext()) {
        // Rows with a null DATA_ID carry no data item and are skipped.
        if (!c.isNull(1)) {
          val mimeType = c.getString(2)
          val data = c.getString(3)
          // For phone rows DATA1 holds the number as stored, so a number written with different
          // spaces or dashes does not count as equal.
          if (mimeType.equals(CommonDataKinds.Phone.CONTENT_ITEM_TYPE, ignoreCase = true)) {
            // isAnyHit records that the raw contact has a phone or email at all, even one that
            // does not match, and that decides the fallback below.
            isAnyHit = true
            if (phoneNumbers.contains(data)) {
              isPhoneNumInDB = true
            }
          } else if (mimeType.equals(
              CommonDataKinds.Email.CONTENT_ITEM_TYPE, ignoreCase = true)) {
            isAnyHit = true
            if (emailAddresses.contains(data)) {
              isEmailAddInDB = true
            }
          }
        }
      }
    }
    // Without any phone or email rows the raw contact counts as a match
    return if (isAnyHit) {
      // Example: the device row holds 555-1234 while the contact lists only 5551234, so isAnyHit
      // is true, neither flag is set, and the result is false.
      isPhoneNumInDB || isEmailAddInDB
    } else {
      true
    }
  }

  /** Returns true if a matching contact already exists on the device. */
  fun isDuplicateContact(contact: ContactDetails): Boolean {
    val isDuplicateContact: Boolean
    val context = IDrive360App.appContext
    // With no display name the name lookup is skipped and the scan over every device contact
    // decides the result; contact.ID is not set on that path.
    val name = contact.displayName ?: return checkDataInContactsProvider(context, contact)
    val contactUri = ContactsContract.Data.CONTENT_URI
    val projection: Array<String> = arrayOf(ContactsContract.Data.RAW_CONTACT_ID)
    val selection: String
    val arguments: Array<String>

    val givenName = contact.givenName
    // SQLite LIKE without wildcards matches the whole value while ignoring ASCII letter case.
    if (givenName != null) {
      // A row matches when its display name or its given name equals the given value, limited to
      // structured-name rows.
      selection =
          "(" +
              ContactsContract.Contacts.DISPLAY_NAME +
              " LIKE ? OR " +
              ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME +
              " LIKE ?)" +
              " AND " +
              ContactsContract.Data.MIMETYPE +
              " == ?"
      arguments =
          arrayOf(name, givenName, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
    } else {
      selection =
          ContactsContract.Contacts.DISPLAY_NAME +
              " LIKE ?" +
              " AND " +
              ContactsContract.Data.MIMETYPE +
              " == ?"
      arguments = arrayOf(name, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
    }
    val cursor =
        context.contentResolver.query(
            contactUri, projection, selection, arguments, null
        )
    // A query that returns no cursor counts as not a duplicate.
    isDuplicateContact =
        cursor?.let { c ->
          c.use {
            when {
              // Each candidate raw contact is checked in turn. The first one whose data matches
              // wins, and its raw contact ID is written into contact.ID for the caller.
              it.count > 0 -> {
                val mColumnIndexContactId: Int =
                    it.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID)
                var isDuplicate = false
                while (it.moveToNext()) {
                  val contactId: String = it.getString(mColumnIndexContactId)
                  isDuplicate = checkDataInContactsProvider(context, contact, contactId.toLong())
                  if (isDuplicate) {
                    contact.ID = contactId
                    break
                  }
                }
                isDuplicate
              }
              else -> {
                // No structured-name row matched, so a second query on display name alone over all
                // Data rows counts any hit as a duplicate, without comparing phones or emails.
                context.contentResolver
                    .query(
                        contactUri,
                        projection,
                        ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? ",
                        arrayOf(name),
                        null)
                    ?.let {
                      it.use {
                        it.count > 0
                      }
                    }
                    ?: false
              }
            }
          }
        }
            ?: false
    return isDuplicateContact
  }

  /**
   * Runs isDuplicateContact on each item in order and keeps those that are not found. Each check
   * queries the contacts provider, and dropped contacts may have their ID set as a side effect.
   */
  fun removeDuplicateFromContacts(contactList: List<ContactDetails>): List<ContactDetails> {
    val nonExistingContactList: MutableList<ContactDetails> = mutableListOf()

    if (contactList.isNotEmpty()) {
      for (contact in contactList) {
        if (!isDuplicateContact(contact)) {
          nonExistingContactList.add(contact)
        }
      }
    }

    return nonExistingContactList
  }

  fun validateEmail(email: String): Boolean {
    val expn =
        "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@" +
            "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    val pattern = Pattern.compile(expn)
    val matcher = pattern.matcher(email)
    return matcher.matches()
  }

  /** Validation for Phone Number */
  fun validatePhoneNumber(phoneNo: String?): Boolean { // validate phone numbers of format "1234567890"
    // Accepts, in this order: ten bare digits; 3-3-4 digits split by a dash, dot or whitespace, as
    // 123.456.7890; the dashed form plus whitespace, x or ext and 3 to 5 digits, as 123-456-7890
    // ext1234; (123)-456-7890; or + followed by 7 to 15 digits with optional single spaces. A null
    // input returns false.
    if (phoneNo?.matches("\\d{10}".toRegex()) == true) {
      return true
    } else if (phoneNo?.matches("\\d{3}[-\\.\\s]\\d{3}[-\\.\\s]\\d{4}".toRegex()) == true) {
      return true
    } else if (phoneNo?.matches("\\d{3}-\\d{3}-\\d{4}\\s(x|(ext))\\d{3,5}".toRegex()) == true) {
      return true
    } else if (phoneNo?.matches("\\(\\d{3}\\)-\\d{3}-\\d{4}".toRegex()) == true) {
      return true
    } else if (phoneNo?.matches("^\\+(?:[0-9] ?){6,14}[0-9]$".toRegex()) == true) {
      return true
    }
    return false
  }

  /**
   * Used when the contact has no display name: walks every device contact and compares only the
   * first phone row, or the first email row, with the contact's values. Returns true if any
   * comparison matches. An exception during the scan is swallowed, and the flags keep whatever was
   * found up to that point.
   */
  private fun checkDataInContactsProvider(mContext: Context, contact: ContactDetails): Boolean {
    val phoneNumbers = ArrayList<String?>()
    val emailAddresses = ArrayList<String?>()
    if (contact.phones != null && contact.phones!!.isNotEmpty()) {
      for (phoneDetails in contact.phones!!) {
        if (phoneDetails.phone != null && phoneDetails.phone!!.trim() != "") {
          phoneNumbers.add(phoneDetails.phone)
        }
      }
    }
    if (contact.emails != null && contact.emails!!.isNotEmpty()) {
      for (emailDetails in contact.emails!!) {
        if (emailDetails.email != null && emailDetails.email!!.trim() != "") {
          emailAddresses.add(emailDetails.email)
        }
      }
    }
    var isPhoneNumInDB = false // If any of contact number is there in android DB
    var isEmailAddInDB = false // If any of contact email is there in android DB
    try {
      val cr = mContext.contentResolver
      var cur =
          cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
      var dataCursor: Cursor?

      if (cur?.moveToFirst() == true) {
        do { // fetch all contacts data and check
          val idCol = cur.getColumnIndex(ContactsContract.Contacts._ID)
          val hasPhoneCol = cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
          val contactId = cur.getString(idCol)
          // Contacts flagged as having a phone number are checked by phone only; their emails are
          // not read on this branch.
          if (cur.getInt(hasPhoneCol) > 0) {
            dataCursor =
                cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null)

            if (dataCursor?.moveToFirst() == true) {
              val phone =
                  dataCursor.getString(
                      dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
              if (phoneNumbers.contains(phone)) {
                isPhoneNumInDB = true
              }
              dataCursor.close()
            }
          } else {
            dataCursor =
                cr.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                    arrayOf(contactId),
                    null)
            if (dataCursor?.moveToFirst() == true) {
              val email =
                  dataCursor.getString(
                      dataCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
              if (emailAddresses.contains(email)) {
                isEmailAddInDB = true
              }
              dataCursor.close()
            }
          }
        } while (cur.moveToNext())
        cur.close()
      }
    } catch (e: Exception) {
    }
    return isPhoneNumInDB || isEmailAddInDB
  }
}
