/*
 * Builds a sectioned photo or video gallery and tracks which local files the user has selected.
 * The data source's list goes through processContent into localFiles as headers followed by their
 * items. visibleList then republishes copies of those items, and its first emission ends the
 * loading state. Selection changes mutate the items of localFiles in place under selectionMutex,
 * replace selectedMediaFiles on the main thread, and repost copies to visibleList. showOnlyVideos
 * must be set before localFiles, visibleList or loading is first read, because the source is
 * picked only once.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.dashboard.model.MediaItem
import com.evlanix.idrive360.dashboard.model.MediaSectionHeader
import com.evlanix.idrive360.dashboard.model.MediaSectionItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@HiltViewModel
class MediaViewModel @Inject constructor(
    private val localDataSource: ILocalDataSource,
    networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

    /**
     * Read only when localFiles is first created, so changing it afterwards does not switch the
     * data source.
     */
    var showOnlyVideos = false

    /**
     * The methods below check uri before adding or removing, so each file appears once per uri;
     * LinkedHashSet keeps the order in which files were added.
     */
    private val _selectedMediaFiles = MutableLiveData(LinkedHashSet<LocalFile>())

    /**
     * Serializes the two selection handlers so that each one reads the set published by the
     * previous one.
     */
    private val selectionMutex = Mutex()

    val selectedMediaFiles: LiveData<LinkedHashSet<LocalFile>> = _selectedMediaFiles

    /**
     * Starts as true and turns false once visibleList emits a non-null list; creating it also
     * creates visibleList and localFiles through their lazy chains.
     */
    private val _loading: MediatorLiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            postValue(true)
            addSource(visibleList) {
                postValue(it == null) // should always be false
            }
        }
    }

    val loading: LiveData<Boolean> by lazy {
        _loading
    }

    /**
     * Rebuilt by processContent on every emission of the chosen source; a null emission is treated
     * as an empty list.
     */
    val localFiles: MediatorLiveData<List<MediaItem>> by lazy {
        MediatorLiveData<List<MediaItem>>().apply {
            val dataSource = if (showOnlyVideos) {
                localDataSource.getAllLocalVideos()
            } else {
                localDataSource.getAllLocalPhotos()
            }
            addSource(dataSource) {
                processContent(it ?: emptyList())
            }
        }
    }

    /**
     * Items are copied so observers get new objects, even though the selection handlers change the
     * items of localFiles in place.
     */
    private val _visibleList: MutableLiveData<List<MediaItem>> by lazy {
        MediatorLiveData<List<MediaItem>>().apply {
            addSource(localFiles) { mList ->
                // trigger live data change
                postValue(mList.map { it.copy() })
            }
        }
    }

    val visibleList: LiveData<List<MediaItem>> by lazy {
        _visibleList
    }

    /**
     * Finds the item in localFiles by uri, flags it and updates the selected set; when selecting,
     * it also recomputes whether its section header is fully selected. Returns early if no item
     * has that uri.
     */
    fun onItemSelectionChange(selectedItem: MediaSectionItem, select: Boolean) {
        // Called before launching because it sets the value directly, which must happen on the
        // main thread.
        showLoadingOnMain()
        viewModelScope.launch(Dispatchers.IO) {
            selectionMutex.withLock {
            // A new set is built so the published set is replaced, not changed in place.
            val tempSet = LinkedHashSet(selectedMediaFiles.value ?: LinkedHashSet())
            var parentHeader: MediaSectionHeader? = null
            var unprotectedItemCount = 0
            var itemCount = 0

            val currentList = localFiles.value ?: emptyList()
            val currentItem =
                currentList.firstOrNull { it is MediaSectionItem && it.baseMedia.uri == selectedItem.baseMedia.uri }
                    ?: return@launch

            (currentItem as MediaSectionItem).isSelected = select

            if (select) {
                val baseMedia = (currentItem as MediaSectionItem).baseMedia
                val selectMedia = tempSet.firstOrNull { it.uri == baseMedia.uri }
                if (selectMedia == null) {
                    tempSet.add(baseMedia)
                }

                // Becomes true at the header with the item's sectionID; the items after that
                // header are counted until the next header or the end of the list.
                var startSelection = false

                // Check for whole section selection
                for ((i, item) in currentList.withIndex()) {
                    if (item.isSection && item.sectionID == currentItem.sectionID) {
                        parentHeader = (item as MediaSectionHeader)
                        startSelection = true
                    } else if (startSelection) {
                        if (item.isSection) {
                            // The header counts as selected when the number of selected items in
                            // its section equals its unprotected count; e.g. with
                            // unprotectedItemCount 3 and the third item just selected, 3 == 3
                            // gives true.
                            parentHeader!!.isSelected =
                                parentHeader.unprotectedItemCount == unprotectedItemCount
                            break
                        }

                        // The last list element has no following header to stop on, so it is
                        // counted here and the header is settled before leaving.
                        if (currentList.size == i + 1) {
                            if (item.isSelected) {
                                unprotectedItemCount++
                            }
                            itemCount++
                            parentHeader!!.isSelected =
                                parentHeader.unprotectedItemCount == unprotectedItemCount
                            break
                        }

                        if (item.isSelected) {
                            unprotectedItemCount++
                        }
                        itemCount++
                    }
                }
            } else {
                // remove from selected list
                val baseMedia = (currentItem as MediaSectionItem).baseMedia
                tempSet.firstOrNull {
                    it.uri == baseMedia.uri
                }?.let {
                    tempSet.remove(it)
                }

                // Deselecting any item means the section cannot be fully selected, so its header
                // is cleared without counting.
                for (item in currentList) {
                    if (item.isSection && item.sectionID == currentItem.sectionID) {
                        (item as MediaSectionHeader).isSelected = false
                    }
                }
            }

            // Set synchronously on Main instead of posted, so the new set is in place before the
            // lock is released and the next queued change reads it.
            withContext(Dispatchers.Main) { _selectedMediaFiles.value = tempSet }
            // Posting copies of the mutated items makes observers see a changed list.
            _visibleList.postValue(currentList.map { it.copy() })
            setLoading(false)
            }
        }
    }

    /**
     * Applies select to a whole section: the header and every non-uploaded item with its sectionID
     * are flagged, and their files are added to or removed from the set by uri. Uploaded items
     * keep their state.
     */
    fun onSectionSelectionChange(selectedHeader: MediaSectionHeader, select: Boolean) {
        showLoadingOnMain()
        viewModelScope.launch(Dispatchers.IO) {
            selectionMutex.withLock {
            val currentList = localFiles.value ?: emptyList()
            val parentHeader =
                currentList.firstOrNull { it.isSection && it.sectionID == selectedHeader.sectionID }
                    ?: return@launch

            parentHeader.isSelected = select

            val selection = LinkedHashSet(selectedMediaFiles.value ?: LinkedHashSet())
            // The cast holds because processContent, the only writer of localFiles, builds every
            // non-header entry as a MediaSectionItem.
            val tempUpdatedList =
                currentList.filter { !it.isSection && !(it as MediaSectionItem).baseMedia.isUploaded && it.sectionID == parentHeader.sectionID }
                    .onEach {
                        it.isSelected = select
                    }
            val tempSet = tempUpdatedList.map { (it as MediaSectionItem).baseMedia }
            if (select) {
                // The uri check keeps a single entry per file, even if a different LocalFile
                // instance with the same uri is already selected.
                tempSet.forEach { t ->
                    if (selection.firstOrNull { s -> s.uri == t.uri } == null) {
                        selection.add(t)
                    }
                }
            } else {
                tempSet.forEach { t -> selection.firstOrNull { s -> s.uri == t.uri }?.let { selection.remove(it) } }
            }

            withContext(Dispatchers.Main) { _selectedMediaFiles.value = selection }
            _visibleList.postValue(currentList.map { it.copy() })
            setLoading(false)
            }
        }
    }

    /**
     * Replaces the set by posting a copy; the item flags in the list only reflect it the next time
     * processContent runs.
     */
    fun setSelectedMediaFiles(list: Set<LocalFile>) {
        _selectedMediaFiles.postValue(LinkedHashSet<LocalFile>().apply { addAll(list) })
    }

    /**
     * Turns the source list into a flat list in which each run of consecutive files with the same
     * path gets one header followed by its items. Paths [A, A, B] yield [header A, item, item,
     * header B, item]; a path that reappears later, after a different one, gets a second header.
     */
    private fun processContent(content: List<LocalFile>) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val selectedSet = selectedMediaFiles.value ?: LinkedHashSet()
                val list = LinkedList<MediaItem>()
                var headerIndex = 0
                var unprotectedItemCount = 0
                var selectedItemCount = 0
                var itemCount = 0
                content.forEachIndexed { index, item ->
                    val sectionTitle = item.path.substring(item.path.lastIndexOf('/') + 1)
                    if (index == 0 || item.path != content[index - 1].path) {
                        if (index != 0) {
                            // fill data to header
                            (list[headerIndex] as MediaSectionHeader).apply {
                                // A section is selected only if it has at least one non-uploaded
                                // item and all of them are selected; a section made only of
                                // uploaded files stays unselected.
                                isSelected = unprotectedItemCount != 0 && unprotectedItemCount == selectedItemCount
                                this.itemCount = itemCount
                                this.unprotectedItemCount = unprotectedItemCount
                            }
                            // update reference index
                            headerIndex = list.size
                            // reset for new section header
                            unprotectedItemCount = 0
                            selectedItemCount = 0
                            itemCount = 0
                        }

                        // The header starts with placeholder selection and counts, which are
                        // filled in when its section ends, at the next path change or at the last
                        // element.
                        list.add(
                            MediaSectionHeader(
                                item.path,
                                sectionTitle,
                                false,
                                0,
                                0
                            )
                        )
                    }

                    // Item selection comes from the set as it stands when this runs, matched by
                    // uri.
                    val selectedItem = selectedSet.firstOrNull { it.uri == item.uri }
                    val isSelected = selectedItem != null

                    list.add(
                        MediaSectionItem(
                            item.path,
                            sectionTitle,
                            isSelected,
                            item
                        )
                    )

                    // Uploaded files add only to itemCount, so they never keep a header from being
                    // selected.
                    if (!item.isUploaded) {
                        unprotectedItemCount++
                        if (isSelected) {
                            selectedItemCount++
                        }
                    }
                    itemCount++

                    // end of list
                    if (index == content.size - 1) {
                        // fill data to header
                        (list[headerIndex] as MediaSectionHeader).apply {
                            this.isSelected = unprotectedItemCount != 0 && unprotectedItemCount == selectedItemCount
                            this.itemCount = itemCount
                            this.unprotectedItemCount = unprotectedItemCount
                        }
                        // update reference index
                        headerIndex = list.size
                        // reset for new section header
                        unprotectedItemCount = 0
                        selectedItemCount = 0
                        itemCount = 0
                    }
                }
                // For empty content the posted list is empty and no header is made.
                localFiles.postValue(list)
            }
        }
    }

    /**
     * Uses its own parameter, not the field, to pick photos or videos. Replaces the whole
     * selection with the unprotected files the source returns and does not touch the list flags.
     */
    fun selectAllUnprotectedMediaFiles(showOnlyVideos: Boolean) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val list = if (!showOnlyVideos) {
                    localDataSource.getUnprotectedPhotosSynchronous()
                } else {
                    localDataSource.getUnprotectedVideosSynchronous()
                }
                _selectedMediaFiles.postValue(LinkedHashSet(list))
            }
        }
    }

    /**
     * Posts the value, so it can be called from any thread; the value is applied later on the main
     * thread.
     */
    fun setLoading(isLoading: Boolean) {
        _loading.postValue(isLoading)
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, so the loading state shows at
     * once.
     */
    private fun showLoadingOnMain() {
        _loading.value = true
    }
}
