// Safe Args (Kotlin form) of the ContactDetailsFragment destination.
package com.evlanix.idrive360.restore.fragments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.evlanix.idrive360.upload.model.contact.ContactDetails

/**
 * One required argument; the class loader is set before reading so ContactDetails can be
 * deserialized, and the cast throws if "contactDetails" is missing or has another type.
 */
data class ContactDetailsFragmentArgs(val contactDetails: ContactDetails) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactDetailsFragmentArgs {
            bundle.classLoader = ContactDetailsFragmentArgs::class.java.classLoader
            return ContactDetailsFragmentArgs(bundle.get("contactDetails") as ContactDetails)
        }
    }
}
