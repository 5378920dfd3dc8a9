/*
 * Extends BrowserFolderFileDiffCallback unchanged, so items compare exactly as there.
 */
package com.evlanix.idrive360.details.adapter

import com.evlanix.idrive360.restore.adapter.BrowserFolderFileDiffCallback

class MediaFilesDiffCallback : BrowserFolderFileDiffCallback()
