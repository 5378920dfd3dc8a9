/*
 * Base row type for a list that mixes section headers and media entries. The isSection flag tells
 * the two kinds apart.
 */
package com.evlanix.idrive360.dashboard.model

open class MediaItem
    (open var sectionID: String, open var sectionName: String, var isSection: Boolean,open var isSelected:Boolean)
{
    // Rebuilds the row through its subclass constructor, so isSection comes from that subclass.
    // The copy shares the same LocalFile reference.
    fun copy(): MediaItem {
        return if (this is MediaSectionHeader) {
            MediaSectionHeader(this.sectionID, this.sectionName, this.isSelected,this.itemCount,this.unprotectedItemCount)
        } else {
            val invoke = this as MediaSectionItem
            MediaSectionItem(this.sectionID, this.sectionName, this.isSelected, invoke.baseMedia)
        }
    }
}
