/*
 * Holds the lmd, size and ver attributes of one XML item element as optional strings, and is
 * Parcelable so a parsed version can be passed between Android components.
 */
package com.evlanix.idrive360.restore.model.xml

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "item")
@Parcelize
data class ServerFileVersion(

    @field:Attribute(name = "lmd", required = false)
    var lmd: String? = "",

    @field:Attribute(name = "size", required = false)
    var size: String? = "",

    @field:Attribute(name = "ver", required = false)
    var ver: String? = ""

) : Parcelable {
    override fun toString(): String {
        return "ServerFileVersion(lmd=$lmd, size=$size, ver=$ver)"
    }
}
