/*
 * Row for a single media file within a section. It always passes isSection false to MediaItem.
 */
package com.evlanix.idrive360.dashboard.model

import com.evlanix.idrive360.base.data.models.LocalFile

class MediaSectionItem(
    override var sectionID: String,
    override var sectionName: String,
    override var isSelected: Boolean = false,
    val baseMedia: LocalFile,

    ) : MediaItem(sectionID, sectionName, false, isSelected)
