/*
 * Lists the folders and files at currentPath in a cloud browser, with ListAdapter diffing the
 * rows. onBindViewHolder joins currentPath and the item name with one separator and asks
 * getCategoryForPath for a category. The holder uses that category to dim and disable rows, so
 * only directories with no category stay opaque and clickable. Clicking a live row checks
 * connectivity first and then passes the folder name to goForward; without a connection it shows a
 * toast instead. currentPath is public and mutable and is read only at bind time, so the caller
 * must change it together with the list it submits.
 */
package com.evlanix.idrive360.restore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utility.bindableAdapters.clear
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.bindableAdapters.setThumbnailImage
import com.evlanix.idrive360.common.utility.getCategoryForPath
import com.evlanix.idrive360.common.utility.getDirIcon
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.databinding.AccessFilesItemsBinding
import com.evlanix.idrive360.download.utils.FileUtils
import java.io.File

class CloudFoldersAdapter(
    var currentPath: String,
    private val goForward: (name: String) -> Unit,
    private val isNetworkConnected: () -> Boolean,
    private val showToast: (message: String) -> Unit
) :
    ListAdapter<BrowserFolderFile, CloudFoldersAdapter.CloudFoldersViewHolder>(
        CloudFoldersDiffCallback()
    ) {
    override fun onBindViewHolder(holder: CloudFoldersViewHolder, position: Int) {
        val item = getItem(position)
        // Example join: "/Photos/" or "/Photos" with item "a" both give "/Photos/a", because a
        // separator is added only when missing.
        holder.bind(
            category = getCategoryForPath(
                "${currentPath}${if (currentPath.endsWith(File.separator))
                    ""
                else
                    File.separator}${item.name}"
            ),
            browserFolderFile = item,
            currentPath = currentPath,
            goForward = goForward,
            showToast = showToast,
            isNetworkConnected = isNetworkConnected
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudFoldersViewHolder {
        return CloudFoldersViewHolder.from(parent)
    }

    class CloudFoldersViewHolder private constructor(val binding: AccessFilesItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            category: Category?,
            browserFolderFile: BrowserFolderFile,
            currentPath: String,
            goForward: (name: String) -> Unit,
            isNetworkConnected: () -> Boolean,
            showToast: (message: String) -> Unit
        ) {
            val isDir = browserFolderFile.isDir == true
            binding.isDir = isDir
            binding.selected = false

            binding.root.setOnSingleClickListener {
                if (isNetworkConnected()) {
                    if (browserFolderFile.isDir != true) throw RuntimeException("Should not allow files to adapter")

                    val newPath = browserFolderFile.name
                    newPath?.let(goForward)
                } else {
                    showToast(
                        IDrive360App.appContext
                            .getString(R.string.internet_connection_not_available)
                    )
                }
            }
            val name = browserFolderFile.name
            if (isDir) {
                binding.icon.clear()
                // Example: "Docs/Work/" splits to ["Docs","Work",""], so the trailing empty part
                // is skipped and the title is "Work"; "Docs/Work" also gives "Work".
                val arr = name.toString().split(*arrayOf("/"))
                binding.title.text = if (arr[arr.size - 1] == "") arr[arr.size - 2]
                else arr[arr.size - 1]
                // name!! throws for a directory with a null name.
                binding.icon.setImageResource(getDirIcon(currentPath, name!!))
            } else {
                binding.title.text = name
                // The size string, held in a variable named time, falls back to "0" when it is
                // null or "-" before FileUtils formats it.
                var time = browserFolderFile.size
                if (time == null || "-" == time) {
                    time = "0"
                }
                val size = FileUtils.getFileSize(time)
                // The thumbnail key is joined with "/", so "/Photos" and "/Photos/" both give
                // "/Photos/x.jpg".
                val path = if (currentPath.endsWith("/")) currentPath else "$currentPath/"
                binding.icon.setThumbnailImage(
                    "$path${browserFolderFile.name}",
                    browserFolderFile.lmd
                )
                // lmd!! throws for a file row that has no last-modified value.
                binding.path.text =
                    size + " " + getFormattedDate(browserFolderFile.lmd!!)
            }

            // These marks are reset on every bind because holders are recycled; this list never
            // shows them.
            binding.idCheckboxImage.visibility = View.INVISIBLE
            binding.idCloudImage.visibility = View.INVISIBLE
            binding.idCancelImage.visibility = View.GONE
            // Example: a directory whose joined path maps to a category is drawn at half opacity.
            // Files are always dimmed.
            binding.title.alpha = if (isDir && category == null) 1f else .5f
            binding.icon.alpha = if (isDir && category == null) 1f else .5f
            // This is set after the click listener is attached, so whatever clickable state
            // attaching it leaves is overridden here.
            binding.root.isClickable = isDir && category == null
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CloudFoldersViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = AccessFilesItemsBinding.inflate(layoutInflater, parent, false)
                return CloudFoldersViewHolder(binding)
            }
        }
    }
}
