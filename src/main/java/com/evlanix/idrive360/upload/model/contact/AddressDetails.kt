package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

class AddressDetails() : Serializable {
    var addressDataID : String? = null
    var city : String? = null              //city
    var country : String? = null           //country
    var customlabel : String? = null       //custom label for type
    var formattedaddress : String? = null  //complete address
    var neighbourhood : String? = null     //neighbourhood
    var pobox : String? = null             //pobox
    var postcode : String? = null          //postcode
    var region : String? = null            //region
    var street : String? = null            //street address like 5th Avenue,...
    var type : String? = null              //type like home , work, ....

    /**
     * Only a non-blank type makes an address count, so an entry with a street but a blank type is
     * ignored.
     */
    fun isValidAddressDetail(): Boolean {
        return type?.trim()?.isNotEmpty() ?: false
    }
}
