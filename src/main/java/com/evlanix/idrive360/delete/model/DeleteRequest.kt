/*
 * Gathers the inputs for a delete call, building the endpoint from the server host and defaulting
 * the targets to four category folders.
 */
package com.evlanix.idrive360.delete.model

import com.evlanix.common.enums.Category
import com.evlanix.idrive360.download.utils.FileUtils

/**
 * The url default reads server, so server must stay declared before url; each default path wraps a
 * folder name in leading and trailing slashes.
 */
data class DeleteRequest(
    val server: String,
    val url: String = "https://$server/sc/evs/deleteFile",
    val deviceId: String,
    val pwd: String,
    val uid: String,
    val pvtKey: String,
    val paths: List<String> = arrayListOf(
        "/${FileUtils.getCategoryFolderName(Category.PHOTOS)}/",
        "/${FileUtils.getCategoryFolderName(Category.VIDEOS)}/",
        "/${FileUtils.getCategoryFolderName(Category.OTHER_FILES)}/",
        "/${FileUtils.getCategoryFolderName(Category.MUSIC)}/"
    ),
    val json: String = "yes"
)
