package com.evlanix.idrive360.login.model

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Common response class for most of the commonly used
 * http responses.
 *
 * @property message
 * @property desc
 * @constructor Create empty Common api response
 */
@Root(name = "tree", strict = false)
data class CommonApiResponse @JvmOverloads constructor(
    @field:Attribute(required = false, name = "message")
    var message: String? = "",

    @field:Attribute(required = false, name = "desc")
    var desc: String? = "",
)
