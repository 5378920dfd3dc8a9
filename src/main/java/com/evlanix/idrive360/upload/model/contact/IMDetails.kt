package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

/**
 * class contains details of any single im
 */
class IMDetails() : Serializable {
    var imDataID: String? = null
    var imID: String? = null           //imID display name
    var imService: String? = null      //msn, skype, gtalk,....
    var imType: String? = null         //type home, work
    var customService: String? = null  //if imservice tag missing store that here

    /**
     * Only imID decides validity; the service and type fields are not checked.
     */
    fun isValidIMDDetail(): Boolean {
        return  imID?.trim()?.isNotEmpty() ?: false
    }
}
