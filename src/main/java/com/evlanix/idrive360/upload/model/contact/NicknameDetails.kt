package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

/**
 * contains details of any single nickname
 */
class NicknameDetails() : Serializable {
    /**
     * Nicknames have no validity check and do not count toward a valid contact.
     */
    var nickDataID: String? = null
    var nick: String? = null
    var nickType: String? = null       //type-other etc
    var customLabel: String? = null

}
