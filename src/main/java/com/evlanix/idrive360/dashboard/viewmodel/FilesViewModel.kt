/*
 * Holds the file-browser state for one category: the local files shown, the current selection, a
 * loading flag and the current folder path. The category picks between the audio and other-file
 * sources, so it must be set before localFiles, loading or selectAllUnprotectedFiles is used. Both
 * the file source and the select-all job drive the loading flag, and the select-all job replaces
 * the selection with the unprotected files.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.utility.NetworkMonitor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FilesViewModel @Inject constructor(private val localDataSource: ILocalDataSource, private val networkMonitor: NetworkMonitor) :
    BaseViewModel(networkMonitor) {

    /**
     * Reading it before it is assigned throws IllegalStateException.
     */
    var category:Category by Delegates.notNull()

    /**
     * The source is picked once, on first access, so changing category later does not switch it.
     */
    val localFiles by lazy {
        if(category == Category.MUSIC){
            localDataSource.allLocalAudioFiles
        }else{
            localDataSource.allLocalOtherFiles
        }
    }

    /**
     * Starts as an empty set, and setSelectedMediaFiles replaces the whole set rather than
     * merging.
     */
    private val _selectedMediaFiles = MutableLiveData<Set<LocalFile>>(HashSet())
    val selectedMediaFiles: LiveData<Set<LocalFile>> = _selectedMediaFiles


    // Loading stays true until the local files source delivers a non-null list
    private val _loading by lazy { MediatorLiveData<Boolean>().apply {
        postValue(true)
        addSource(localFiles){ loading ->
             postValue(loading==null)
        }
    } }
    val loading: LiveData<Boolean> by lazy { _loading }
    fun setLoading(value:Boolean){
        _loading.postValue(value)
    }
    fun setSelectedMediaFiles(list:Set<LocalFile>){
        _selectedMediaFiles.postValue(list)
    }

    fun selectAllUnprotectedFiles(){
        // The flag is set directly rather than posted, so it is true before the job starts. This
        // needs the main thread, and it also forces localFiles, so category must already be set.
        _loading.value = true
        coroutineScope.launch {
            withContext(Dispatchers.IO){
               // Non-music categories read other files and music reads audio, the same mapping as
               // localFiles.
               val unprotectedFiles = if(category!=Category.MUSIC){
                    localDataSource.getUnprotectedOtherFilesSynchronous()
                }else{
                    localDataSource.getUnprotectedAudioFilesSynchronous()
                }
                _selectedMediaFiles.postValue(unprotectedFiles.toSet())
                _loading.postValue(false)
            }
        }
    }

    /**
     * Starts at "/storage/", and onPathChange overwrites it with the given path without any
     * checks.
     */
    var currentPath = "/storage/"

    fun onPathChange(path:String){
        currentPath = path
    }
}
