/*
 * Holds one call log entry as nullable strings that callers fill after construction.
 */
package com.evlanix.idrive360.upload.model.calllogs

class CallLogInfo {
    var name: String? = null
    var callLogType: String? = null
    var number: String? = null
    var date: String? = null
    var duration: String? = null
    var eventID: String? = null
}
