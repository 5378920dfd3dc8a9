package com.evlanix.idrive360.base.data.models

/**
 * Leaving privateKey out of the constructor call stores an empty string, not null.
 */
data class Config(
    var configstatus: String,
    var configtype: String,
    var privateKey: String = "",
)
