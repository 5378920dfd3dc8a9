/*
 * Lists file and folder search results, using ListAdapter diffing through SearchFilesDiffCallback.
 * Each row shows the name and the path, with the path hidden for the root. Folders get a static
 * icon; files get a thumbnail plus their save time and size. Tapping a folder goes to a category
 * screen when its full path maps to a non-selective category, and to the folder browser otherwise.
 * Tapping a file sends only the file entries of the current list, together with that file's index
 * among them, to the media viewer.
 */
package com.evlanix.idrive360.restore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utility.getCategoryForPath
import com.evlanix.idrive360.common.utility.getDirIcon
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.common.utility.bindableAdapters.clear
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.bindableAdapters.setThumbnailImage
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.databinding.SearchItemsBinding
import com.evlanix.idrive360.download.utils.FileUtils

class SearchFilesAdapter(
    private val navigateToAccessFiles: (BrowserFolderFile) -> Unit,
    private val navigateToMediaDetails: (List<BrowserFolderFile>, String, Int) -> Unit,
    private val navigateToCategory: (Category) -> Unit
) :
    ListAdapter<BrowserFolderFile, SearchFilesAdapter.SearchFilesViewHolder>(
        SearchFilesDiffCallback())
{

    /**
     * Filled in onCreateViewHolder from currentList; reading it before any view holder is created
     * would throw.
     */
    private lateinit var currentItemList: MutableList<BrowserFolderFile>
    class SearchFilesViewHolder(val binding: SearchItemsBinding): RecyclerView.ViewHolder(binding.root){
        fun bind (browserFolderFile : BrowserFolderFile){
            // isDir is asserted non-null here, as are name for folders and saveTime for files, so
            // an entry missing any of these throws during bind.
            binding.isDir = browserFolderFile.isDir!!
            binding.title.text = browserFolderFile.name
            binding.path.text = browserFolderFile.path
            // INVISIBLE rather than GONE keeps the path's space, so root entries keep the same row
            // height.
            if (browserFolderFile.path == "/") {
                binding.path.visibility = View.INVISIBLE
            } else {
                binding.path.visibility = View.VISIBLE
            }
            if(browserFolderFile.isDir!!){
                binding.icon.clear()
                // If path is null, no folder icon is set after clearing.
                browserFolderFile.path?.let { binding.icon.setImageResource(getDirIcon(it,browserFolderFile.name!!)) }
            } else {
                // The thumbnail is keyed by the full path, path concatenated with name, and lmd.
                binding.icon.setThumbnailImage( browserFolderFile.path + browserFolderFile.name, browserFolderFile.lmd)
                // A missing size or "-" is formatted as "0".
                val size = if(browserFolderFile.size == null || browserFolderFile.size == "-") "0" else browserFolderFile.size!!
                val fileSize = FileUtils.getFileSize(size)
                binding.saveTime.text = "${getFormattedDate(browserFolderFile.saveTime!!)}  ${fileSize}"
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: SearchFilesViewHolder, position: Int) {
        val browserFolderFile = getItem(position)
        if (browserFolderFile != null) {
            holder.bind(browserFolderFile)
        }
        // The listener is replaced on every bind and captures this item rather than its position.
        holder.binding.root.setOnSingleClickListener {
            if (browserFolderFile.isDir == true) {
                // For example, path "/" and name "Docs" are looked up as "/Docs".
                val category = getCategoryForPath(browserFolderFile.path + browserFolderFile.name)
                if (category!=null && category.isNonSelective()) {
                    navigateToCategory.invoke(category)
                } else {
                    navigateToAccessFiles.invoke(browserFolderFile)
                }
            } else {
                // The index refers to the filtered list: for [folder A, file B, file C], tapping C
                // sends [B, C] and index 1. indexOf returns the first equal entry.
                val subList = currentList.filter { it.isDir == false }
                navigateToMediaDetails.invoke(
                    subList, browserFolderFile.path!!,
                    subList.indexOf(browserFolderFile))
            }
        }
    }

    fun goBack(): Boolean {
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilesViewHolder {
        // Takes whichever list is current when a holder is created; a later submitList does not
        // update it until another holder is made.
        currentItemList = currentList
        return SearchFilesViewHolder(SearchItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
