/*
 * Maps a tree XML element: its path, message and filecount attributes, plus its item children,
 * which become the ServerFileVersion list.
 */
package com.evlanix.idrive360.restore.model.xml

import kotlin.jvm.JvmOverloads
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false makes the parser skip any elements or attributes that are not mapped here.
 */
@Root(name = "tree", strict = false)
data class Tree @JvmOverloads constructor(

    @field:Attribute(name = "path", required = false)
    var path: String? = "",

    @field:Attribute(name = "message", required = false)
    var message: String? = "",

    @field:Attribute(name = "filecount", required = false)
    var filecount: String? = "",

    @field:ElementList(name = "item", required = false, inline = true, empty = true)
    var serverFileVersion: List<ServerFileVersion>? = null

) {
    override fun toString(): String {
        return "Tree(path=$path, message=$message, filecount=$filecount, serverFileVersion=$serverFileVersion)"
    }
}
