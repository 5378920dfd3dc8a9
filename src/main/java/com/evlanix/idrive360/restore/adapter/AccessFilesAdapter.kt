/*
 * Shows one remote folder's files and subfolders in a RecyclerView, with each file's size, date or
 * restore progress, and handles selection and folder navigation. For each row, onBindViewHolder
 * joins the item name onto currentPath, looks up the item's category and restore record, passes
 * the drawing to AccessFilesViewHolder.bind, and attaches the click handlers. Selection, restores,
 * media viewing and category screens are handled by the owning fragment's callbacks and
 * AccessFilesViewModel. goForward and goBack both work out a new path and pass it to browseFolder,
 * which updates currentPath and fetches the listing only when online.
 */
package com.evlanix.idrive360.restore.adapter

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.R
import com.evlanix.idrive360.base.data.models.BrowserFolderFile
import com.evlanix.idrive360.common.utility.displayToast
import com.evlanix.idrive360.common.utility.getCategoryForPath
import com.evlanix.idrive360.common.utility.getDirIcon
import com.evlanix.idrive360.common.utility.getFormattedDate
import com.evlanix.idrive360.common.utility.bindableAdapters.clear
import com.evlanix.idrive360.common.utility.bindableAdapters.setOnSingleClickListener
import com.evlanix.idrive360.common.utility.bindableAdapters.setThumbnailImage
import com.evlanix.idrive360.common.utility.extensions.isNonSelective
import com.evlanix.idrive360.common.utility.extensions.showToast
import com.evlanix.idrive360.databinding.AccessFilesItemsBinding
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.download.utils.FileUtils
import com.evlanix.idrive360.restore.fragments.AccessFilesFragmentArgs
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel
import java.io.File

class AccessFilesAdapter(
    private var currentPath: String,
    val onPathChange: (String) -> Unit,
    private val fragment: Fragment,
    private var selectedFiles: LinkedHashSet<BrowserFolderFile>,
    private val switchSelection: (BrowserFolderFile) -> Unit,
    private val restoreFile: (BrowserFolderFile, Category?) -> Unit,
    private val cancelRestore: (DownloadDetail) -> Unit,
    private val navigateToCategory: (Category) -> Unit,
    private val navigateToMediaDetails: (List<BrowserFolderFile>, String, Int) -> Unit
) : ListAdapter<BrowserFolderFile, AccessFilesAdapter.AccessFilesViewHolder>(AccessFilesDiffCallback()) {

    /**
     * Restore records keyed by full item path, replaced as a whole by downloadDetails.
     */
    private var downloads: Map<String, DownloadDetail> = emptyMap()
    private var editMode = false
    private var searchMode = false

    /**
     * Any row's restore state may have changed, so every row is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun downloadDetails(downloadDetails: Map<String, DownloadDetail>) {
        downloads = downloadDetails
        notifyDataSetChanged()
    }

    /**
     * Edit mode changes which icons every row shows, so the whole list is redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun editMode(enable: Boolean) {
        editMode = enable
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AccessFilesViewHolder.from(parent)

    override fun onBindViewHolder(holder: AccessFilesViewHolder, position: Int) {
        val item = getItem(position)
        // Example: currentPath "/Photos" and name "a.jpg" give "/Photos/a.jpg", and the root "/"
        // gives "/a.jpg" with no doubled slash.
        val thisPath = "${if(currentPath.endsWith(File.separator)) currentPath else "$currentPath${File.separator}"}${item.name}"
        val category = getCategoryForPath(thisPath)
        // Null means the item is not being restored.
        val download = findDownloadInfo(category, thisPath)
        // Resolves the fragment's own AccessFilesViewModel, the same instance the fragment uses.
        val viewModel by fragment.viewModels<AccessFilesViewModel>()

        // A null isDir is treated as a file.
        holder.binding.isDir = item.isDir?: false

        holder.bind(item, download, currentPath, restoreFile, cancelRestore, category, editMode, searchMode)

        // Depends on BrowserFolderFile equality, since selectedFiles is matched by set membership.
        holder.binding.selected = selectedFiles.contains(item)

        // Outside edit mode, a long press enters edit mode, selects the item and consumes the
        // event. In edit mode it returns false, so the event is not consumed.
        holder.binding.root.setOnLongClickListener {
            return@setOnLongClickListener if(!editMode) {
                viewModel.switchEditMode()
                switchSelection.invoke(item)
                true
            } else false
        }
        holder.binding.root.setOnSingleClickListener {
            if (editMode) {
                switchSelection.invoke(item)
                // Only this row is redrawn, to flip its selected state.
                notifyItemChanged(position)
            } else {
                if (viewModel.isNetworkConnected()) {
                    if (item.isDir == true) {
                        item.name?.let { goForward(it) }
                    } else {
                        // Example of the index passed below: for the list [dirA, f1, dirB, f2],
                        // tapping f2 filters the list to [f1, f2] and gives index 1. The path
                        // comes from the latest browse result rather than currentPath.
                        val browseFolderList = viewModel.browseFolderResult.value?.data
                        // Media details receive the whole current list and the tapped file's
                        // position among its files (the pager holds files only), so neighbouring
                        // files can be paged through.
                        navigateToMediaDetails.invoke(currentList, browseFolderList?.path!!, currentList.filter { it.isDir != true }.indexOf(item))
                    }
                } else fragment.context.displayToast(fragment.context?.getString(R.string.internet_connection_not_available))
            }
        }
    }

    /**
     * For a non-selective category, any restore in the same category marks the row, and the first
     * match in map order is used. Category names are compared case-sensitively. If there is no
     * match, or for other paths, the exact full path is looked up.
     */
    private fun findDownloadInfo(category: Category?, currentFolderPath: String): DownloadDetail? {
        if (category != null && category.isNonSelective()) {
            val categoryDownloads = downloads.filterValues { it.category.name.equals(category.name, ignoreCase = false) }
            return if (categoryDownloads.isNotEmpty()) categoryDownloads.values.first() else downloads[currentFolderPath]
        } else {
            return downloads[currentFolderPath]
        }
    }

    /**
     * Created only through from.
     */
    class AccessFilesViewHolder private constructor(val binding: AccessFilesItemsBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            browserFolderFile: BrowserFolderFile,
            downloadInfo: DownloadDetail?,
            currentPath: String,
            restoreFile: (BrowserFolderFile, Category?) -> Unit,
            cancelRestore: (DownloadDetail) -> Unit,
            category: Category?,
            editMode: Boolean,
            searchMode: Boolean
        ) {
            val name = browserFolderFile.name
            val isDir = browserFolderFile.isDir == true
            // The presence of any restore record puts the row into restoring state.
            val isRestoring = downloadInfo != null

            if (isDir) {
                binding.icon.clear()
                // Folder names may end with a slash: "docs/" splits to ["docs", ""], so the
                // second-to-last part "docs" is shown, while "a/b" shows "b".
                val splited = name.toString().split("/")
                binding.title.text = if(splited[splited.size - 1] == "") splited[splited.size - 2] else splited[splited.size -1]
                binding.icon.setImageResource(getDirIcon(currentPath, name!!))
            } else {
                binding.title.text = name
                val size = browserFolderFile.size
                // A missing size or "-" is shown as zero.
                val sizeStr = FileUtils.getFileSize(if (size == null || size == "-") "0" else size)

                val path = if(!currentPath.endsWith("/")) "$currentPath/" else currentPath
                binding.icon.setThumbnailImage("$path${browserFolderFile.name}", browserFolderFile.lmd)

                // The progress suffix is coloured only from start, the end of the size text, to
                // the end, so the size keeps its normal colour.
                if (isRestoring) {
                    val spanStrBuilder = SpannableStringBuilder().append(sizeStr)
                    val color = ContextCompat.getColor(IDrive360App.appContext, R.color.sign_out_color)
                    val colorSpan = ForegroundColorSpan(color)
                    val start = spanStrBuilder.length
                    val restoringSize = StringBuilder()
                        .append(' ').append(downloadInfo?.progress).append(IDrive360App.appContext.getString(R.string.download_progress))
                        .toString()
                    spanStrBuilder.append(restoringSize)
                    spanStrBuilder.setSpan(colorSpan, start, spanStrBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    binding.path.text = spanStrBuilder
                } else {
                    // Not restoring: the size followed by the formatted last-modified date.
                    val lastModified = "$sizeStr ${getFormattedDate(browserFolderFile.lmd!!)}"
                    binding.path.text = lastModified
                }
            }

            // The checkbox appears only in edit mode for rows not being restored. The cloud
            // restore button is hidden during edit, restore or search. INVISIBLE keeps layout
            // space, while the cancel button uses GONE.
            binding.idCheckboxImage.visibility = if(editMode && !isRestoring) View.VISIBLE else View.INVISIBLE
            binding.idCloudImage.visibility = if(!editMode && !isRestoring && !searchMode) View.VISIBLE else View.INVISIBLE
            binding.idCancelImage.visibility = if(isRestoring) View.VISIBLE else View.GONE

            // Listeners are set again on every bind so a recycled row acts on its current item.
            binding.idCloudImage.setOnSingleClickListener {
               restoreFile.invoke(browserFolderFile, category)
            }

            binding.idCancelImage.setOnSingleClickListener {
                if(downloadInfo != null) cancelRestore.invoke(downloadInfo)
            }

            // Applies the isDir and selected bindings at once rather than on the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AccessFilesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = AccessFilesItemsBinding.inflate(layoutInflater, parent, false)
                return AccessFilesViewHolder(binding)
            }
        }
    }

    /**
     * Returns true when back is handled here. Opened from search, it returns to the search screen.
     * At the root it returns false so the caller can handle back.
     */
    fun goBack(): Boolean {
        return if(fragment.navArgs<AccessFilesFragmentArgs>().value.fromSearch) {
            fragment.findNavController().popBackStack(R.id.search_files_fragment, false)
            true
        } else {
            if(currentPath == "/") false
            else {
                // Drop the last path segment, then its trailing slash unless at the root
                var parentPath = currentPath.replaceAfterLast("/", "")
                // Example: "/a/b" becomes "/a/" and then "/a", while "/a" becomes "/", which is
                // kept as is.
                parentPath = if(parentPath.length > 1) parentPath.dropLast(1) else parentPath
                browseFolder(parentPath)
                true
            }
        }
    }

    /**
     * The parameter shadows the property, so the assignment below needs this.
     */
    private fun browseFolder(currentPath: String) {
        val viewModel by fragment.viewModels<AccessFilesViewModel>()
        if (viewModel.isNetworkConnected()) {
            // The path, the fetch and the path callback change only when connected, so currentPath
            // always names the folder that is listed.
            this.currentPath = currentPath
            viewModel.fetchBrowseFolderAPI(currentPath)
            onPathChange.invoke(currentPath)
        } else fragment.showToast(fragment.resources.getString(R.string.internet_connection_not_available))
    }

    /**
     * A folder whose path maps to a non-selective category opens that category's screen instead of
     * being listed.
     */
    private fun goForward(dirName: String) {
        val finalDirPath = "${if(currentPath.endsWith(File.separator)) currentPath else "$currentPath${File.separator}"}$dirName"
        val category = getCategoryForPath(finalDirPath)
        if(category?.isNonSelective() == true) navigateToCategory.invoke(category!!)
        else browseFolder(finalDirPath)
    }

    /**
     * Clearing the whole selection leaves edit mode, which already redraws the list; otherwise the
     * list is redrawn to show the new selection.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun onFileSelectionChange(file: LinkedHashSet<BrowserFolderFile>) {
        selectedFiles = file
        if(file.size == 0) editMode(false) else notifyDataSetChanged()
    }
}
