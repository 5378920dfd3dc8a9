/*
 * Shows local files as a browsable folder tree in a RecyclerView list and lets the user mark files
 * for selection. submit builds a map from full file path to file; openFolder turns that map into
 * the rows under a path on an IO thread, then stores the path and submits the rows on the main
 * thread. Each row is a pair of a path and a file, where a null file marks a folder or a storage
 * volume. Selection lives in mSelectedMedia, is changed by row and checkbox clicks, and is
 * reported through onSelectionChange, with loading set around each step.
 */
package com.evlanix.idrive360.dashboard.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.download.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilesAdapter(
    private val scope: LifecycleCoroutineScope,
    selectedMedia: Set<LocalFile>,
    currentPath: String,
    val loading: (loading: Boolean) -> Unit,
    val onSelectionChange: (selectedMedia: Set<LocalFile>) -> Unit,
    val onPathChange: (path: String) -> Unit
) : ListAdapter<Pair<String, LocalFile?>, FilesViewHolder>(FilesDiffCallback()) {

    private var currentPath: String = currentPath
    // Maps "path/title" of every file to its LocalFile
    private var originalFiles: Map<String, LocalFile> = emptyMap()
    /**
     * The first value of each pair is the volume's root path, matched against file keys and row
     * paths; the whole pair is handed to the view holder as storageInfo.
     */
    private var storageVolumes: List<Pair<String, String>> = FileUtils.getStorageVolumes()

    /**
     * Root level of navigation: at this path the list shows storage volumes instead of files.
     */
    private val basePath = "/storage/"

    init {
        // A path of "/" is treated as the root, so browsing starts at the volume list.
        this.currentPath = if (this.currentPath != "/") this.currentPath else basePath
    }

    var mSelectedMedia: HashSet<LocalFile> = selectedMedia.toHashSet()

    // Navigates one level up; returns false when there was nothing to handle
    fun goBack(): Boolean {
        // At the root, back only clears a non-empty selection; returning false lets the caller
        // handle back itself.
        if (currentPath == basePath) {
            if (mSelectedMedia.isNotEmpty()) {
                mSelectedMedia.clear()
                onSelectionChange(mSelectedMedia)
                // The list is emptied before reloading so that the rebuilt rows arrive as new ones
                // and show the cleared selection.
                submitList(emptyList())
                openFolder(currentPath)
                return true
            }
            return false
        }

        openFolder(
            when {
                // Leaving a volume's root path goes straight back to the volume list.
                storageVolumes.firstOrNull {
                    currentPath == it.first
                }.isNotNull() -> basePath
                // A folder path ends with "/", so two cuts are needed: "/storage/a/b/" becomes
                // "/storage/a/b" and then "/storage/a".
                currentPath.endsWith("/") -> currentPath.substringBeforeLast("/").substringBeforeLast("/")
                else -> currentPath.substringBeforeLast("/")
            }
        )
        return true
    }

    fun submit(list: List<LocalFile>) {
        // Keys join directory and title, so each key is a full file path; files with the same key
        // keep only the last one.
        originalFiles = list.associateBy { "${it.path}/${it.title}" }
        // Reloads the current folder so new data shows without changing the path.
        openFolder(currentPath)
    }

    // Loads the entries below selectedPath and submits them
    private fun openFolder(selectedPath: String) {
        scope.launch {
            loading(true)

            // Grabbing list to submit from I/O
            val finalList = withContext(Dispatchers.IO) {
                // The trailing slash keeps "/storage/a" from also matching files under
                // "/storage/ab".
                val fixedSelectedPath = if (selectedPath.endsWith("/"))
                    selectedPath else "$selectedPath/"

                // Only volumes that contain at least one file get a row.
                if (selectedPath == basePath) {
                    // If user is at basePath, we want to show different storage options to user
                    storageVolumes.filter { volume ->
                        originalFiles.keys.firstOrNull { it.startsWith(volume.first) }.isNotNull()
                    }.map { Pair(it.first, null) }
                }
                else {
                    originalFiles.filterKeys {
                        it.startsWith(fixedSelectedPath)
                    }.map { file ->
                        val dirSplit = file.key.replaceFirst(fixedSelectedPath, "")
                            .split("/")

                        // If after removing selectedPath from file path, if split(/) > 1, then it's a
                        // subfolder so we make it into a directory.
                        if (dirSplit.size > 1) {
                            Pair("$fixedSelectedPath${dirSplit[0]}/", null)
                        } else {
                            Pair(file.key, file.value)
                        }
                    }.distinct()
                }
            }

            // Manipulating UI on main thread
            withContext(Dispatchers.Main) {
                // The path is stored only once the rows are ready, so goBack works from the folder
                // that is actually on screen.
                currentPath = selectedPath
                onPathChange(currentPath)
                submitList(finalList)
                loading(false)
            }
        }
    }

    override fun onBindViewHolder(holder: FilesViewHolder, position: Int) {
        val mediaPair = getItem(position)
        val isFolder = mediaPair.second.isNull()

        // Processing Selected State
        val isSelected: Boolean =
            if (isFolder) {
                // For folders, "/storage/a/docs/" becomes "/storage/a/docs". The folder shows as
                // selected if any selected file sits in it or in one of its subfolders, judged by
                // the file's directory path.
                val folderPath = if (mediaPair.first.endsWith("/"))
                    mediaPair.first.substring(0, mediaPair.first.length - 1) else mediaPair.first
                mSelectedMedia.firstOrNull { it.path == folderPath || it.path.startsWith("$folderPath/") }.isNotNull()
            } else
                mSelectedMedia.firstOrNull { it.uri == mediaPair.second?.uri }.isNotNull()


        val storageInfo = storageVolumes.firstOrNull { it.first == mediaPair.first }
        holder.bind(mediaPair, isFolder, isSelected, storageInfo)

        // Click listener for the whole row i.e., open a folder or toggle a file's selection
        holder.binding.root.setOnClickListener {
            // A folder row opens the folder; a file row toggles the file only if it is not
            // uploaded, and uploaded files ignore the click.
            if (isFolder) {
                openFolder(mediaPair.first)
            }
            else if (!mediaPair.second!!.isUploaded){
                scope.launch {
                    loading(true)
                    val item = mSelectedMedia.find { it.uri == mediaPair.second?.uri }
                    if (item != null) {
                        mSelectedMedia.remove(item)
                    }
                    else {
                        mSelectedMedia.add(mediaPair.second!!)
                    }

                    withContext(Dispatchers.Main) {
                        onSelectionChange(mSelectedMedia)
                        // Only this row is redrawn; folder rows above it that show the same
                        // selection are not refreshed.
                        notifyItemChanged(position)
                        loading(false)
                    }
                }
            }
        }

        // Click listener specifically for the checkbox i.e., select files or directories
        holder.binding.idCheckboxImage.setOnClickListener {
            toggleSelection(mediaPair.second, this@FilesAdapter, isSelected, mediaPair, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesViewHolder {
        return FilesViewHolder.from(parent)
    }

    companion object {
        /**
         * Toggles a file by uri, or adds or removes all not-uploaded files under a folder or
         * volume path, then reports the selection and redraws the row at position. isSelected is
         * the state computed when the row was bound.
         */
        fun toggleSelection(
            mediaClicked: LocalFile?,
            adapter: FilesAdapter,
            isSelected: Boolean,
            mediaPair: Pair<String, LocalFile?>,
            position: Int,
            view: View
        ) {
            // If mediaClicked is null, we know it's a directory, so we add or remove all of its files
            if (mediaClicked.isNull()) {
                adapter.scope.launch {
                    adapter.loading(true)

                    // The prefix match on the row path picks files at any depth under it; uploaded
                    // files are never added or removed here.
                    val directoryMedia = adapter.originalFiles.filter {
                        it.key.startsWith(mediaPair.first) && !it.value.isUploaded
                    }.map { it.value }

                    // A folder shown as unselected gets all its files added; a folder shown as
                    // selected has each of its files removed by uri.
                    if (!isSelected) {
                        adapter.mSelectedMedia.addAll(directoryMedia)
                        directoryMedia.forEach { newItem ->
                            if (adapter.mSelectedMedia.firstOrNull { it.uri == newItem.uri }.isNull()) {
                                adapter.mSelectedMedia.add(newItem)
                            }
                        }
                    }
                    else {
                        directoryMedia.forEach { newItem ->
                            val m = adapter.mSelectedMedia.find { it.uri == newItem.uri }
                            if (m != null) {
                                adapter.mSelectedMedia.remove(m)
                            }
                        }
                    }

                    withContext(Dispatchers.Main) {
                        adapter.onSelectionChange(adapter.mSelectedMedia)
                        adapter.notifyItemChanged(position)
                        adapter.loading(false)
                    }
                }
            } else {
                adapter.scope.launch {
                    adapter.loading(true)
                    val item = adapter.mSelectedMedia.find { it.uri == mediaClicked?.uri }
                    if (item != null) {
                        adapter.mSelectedMedia.remove(item)
                    }
                    else {
                        adapter.mSelectedMedia.add(mediaClicked!!)
                    }

                    withContext(Dispatchers.Main) {
                        adapter.onSelectionChange(adapter.mSelectedMedia)
                        adapter.notifyItemChanged(position)
                        adapter.loading(false)
                    }
                }
            }
        }
    }
}
