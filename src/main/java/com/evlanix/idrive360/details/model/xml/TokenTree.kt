/*
 * Simple XML binds a tree element's message and token attributes here; unknown content is ignored,
 * and missing attributes stay empty.
 */
package com.evlanix.idrive360.details.model.xml

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "tree", strict = false)
data class TokenTree @JvmOverloads constructor(
    @field:Attribute(name = "message", required = false)
    var message: String = "",

    @field:Attribute(name = "token", required = false)
    var token: String = "",
)
