/*
 * Section heading row, always built with isSection true, carrying counts of its items and
 * unprotected items.
 */
package com.evlanix.idrive360.dashboard.model

class MediaSectionHeader(
        override var sectionID: String,
        override var sectionName: String,
        override var isSelected: Boolean = false,
        var itemCount: Int,
        var unprotectedItemCount: Int,
) : MediaItem(sectionID, sectionName, true, isSelected)
