package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

/**
 * class contains details of any single phone number
 */
class PhoneDetails() : Serializable {

    var phoneDataID: String? = null
    var phoneType: String? = null     //home, work,....
    var phone: String? = null        //the number
    var customLabel: String? = null  //custom label for phonetype(type = other/custom)

    /**
     * Only the number decides validity; type and label are not checked.
     */
    fun isValidPhoneDetail(): Boolean {
        return  phone?.trim()?.isNotEmpty() ?: false
    }
}
