/*
 * Exposes background-work state and user settings to the dashboard as LiveData, and runs one-off
 * dashboard actions. WorkManager jobs are watched by tag: the sync flag merges the local and
 * remote media sync jobs, and the upload status reports an upload error message. Each action
 * method starts its own coroutine on globalScope and returns at once without a result. The only
 * exception is the logout cleanup, which reports completion through a callback.
 */
package com.evlanix.idrive360.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.evlanix.idrive360.IDrive360App
import com.evlanix.idrive360.base.base_ui.BaseViewModel
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.contracts.ILocalDataSource
import com.evlanix.idrive360.common.contracts.IRemoteDataSource
import com.evlanix.idrive360.common.datasource.remote.nearbyservers.model.ServerFinderResponse
import com.evlanix.idrive360.common.utility.NetworkMonitor
import com.evlanix.idrive360.common.utility.cleanDataForLogout
import com.evlanix.idrive360.common.utility.discoverFastServer
import com.evlanix.idrive360.common.utility.extensions.combineWith
import com.evlanix.idrive360.common.utility.prefs.UserRepo
import com.evlanix.idrive360.download.worker.FileDownloadManager
import com.evlanix.idrive360.upload.utils.FileUploadManager
import com.evlanix.idrive360.upload.utils.triggerRemoteSyncWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
	private val application: IDrive360App,
	private val userRepo: UserRepo,
	private val localDataSource: ILocalDataSource,
	private val remoteDataSource: IRemoteDataSource,
	private val fileDownloadManager: FileDownloadManager,
	private val fileUploadManager: FileUploadManager,
	networkMonitor: NetworkMonitor
) : BaseViewModel(networkMonitor) {

	var isFreshLogin = false
	val syncing: LiveData<Boolean>
	/**
	 * Only the first WorkInfo for this tag is ever read, both here and for the remote tag.
	 */
	private val localCaching: LiveData<List<WorkInfo>> =
		WorkManager.getInstance(application)
			.getWorkInfosByTagLiveData("TAG_SYNC_LOCAL_MEDIA")

	// Posts the error message reported by the latest upload work, if any
	val uploadingStatus = MediatorLiveData<String>().apply {
		addSource(
			WorkManager.getInstance(application)
				.getWorkInfosByTagLiveData("TAG_UPLOAD_ALL_CATEGORIES")
		) { workInfo ->
			val latestWorkResults = if (workInfo.isNotEmpty()) {
				// Only the first job's progress is checked; if it has no "error message" key, null
				// is posted.
				val work = workInfo[0]
				work.progress.getString("error message")
			} else null

			// postValue can be called from any thread, and a null value clears any earlier message
			// for observers.
			postValue(latestWorkResults)
		}
	}
	private val remoteCaching: LiveData<List<WorkInfo>> =
		WorkManager.getInstance(application)
			.getWorkInfosByTagLiveData("TAG_SYNC_REMOTE_MEDIA")

	// True while either the local or the remote media sync reports progress
	private var _syncing: LiveData<Boolean> = localCaching.combineWith(remoteCaching) { local, remote ->
		val localSyncing = !local.isNullOrEmpty()
				&& local[0].progress.getBoolean("syncing", false)

		// An empty or null list counts as not syncing; for example, empty local work plus remote
		// progress with syncing=true gives true.
		val remoteSyncing = !remote.isNullOrEmpty()
				&& remote[0].progress.getBoolean("syncing", false)

		localSyncing || remoteSyncing
	}

	/**
	 * Property initializers and init blocks run in declaration order, so _syncing must be declared
	 * above this block or syncing would be null.
	 */
	init {
		syncing = _syncing
	}

	/**
	 * The flow is collected only while the LiveData has active observers.
	 */
	val isPasscodeEnabled: LiveData<Boolean> = userRepo.getIsPasscodeScreenEnabled().asLiveData()

	fun cleanDataOnLogout(onLogoutSuccess: () -> Unit) {
		globalScope.launch {
			cleanDataForLogout(
				userRepo,
				localDataSource,
				fileUploadManager,
				fileDownloadManager
			)

			// The callback runs only after cleanDataForLogout has returned, and on Main so the
			// caller may touch UI.
			coroutineScope.launch {
				withContext(Dispatchers.Main) {
					onLogoutSuccess()
				}
			}
		}
	}

	fun createCategoryFoldersInWeb() {
		globalScope.launch {
			remoteDataSource.createCategoryFolders()
		}
	}

	// Uses the cached best servers when available, otherwise looks up nearby servers
	fun findBestServers() {
		globalScope.launch {
			val bestServers = CommonData.bestServersList?.map {
				ServerFinderResponse(it.host)
			}
			// A null or empty cached list falls back to a nearby-server lookup, which launches a
			// separate coroutine.
			if (bestServers != null && bestServers.isNotEmpty()) {
				discoverFastServer(bestServers)
			} else {
				findNearByServers()
			}
		}
	}

	fun findNearByServers() {
		globalScope.launch {
			remoteDataSource.findNearByServers()
		}
	}

	fun saveAllowBackButtonState() {
		globalScope.launch {
			// Always stores false; no argument changes it.
			userRepo.saveAllowBackButton(false)
		}
	}

	fun sendAnalyticData(message: String, url: String) {
		globalScope.launch {
			remoteDataSource.sendAnalyticData(message, url)
		}
	}

	fun triggerRemoteWorker() {
		// Called directly on the caller's thread, not inside a coroutine.
		application.triggerRemoteSyncWorker()
	}
}
