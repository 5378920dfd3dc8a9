/*
 * Serializable photo record; its four String fields start empty and cannot be null.
 */
package com.evlanix.idrive360.upload.model.contact

import java.io.Serializable

class PhotoDetails : Serializable
{
    var photoDataID: String = ""
    var photoName: String = ""
    var photoPath: String = ""
    var photoURI: String = ""
}
