/*
 * Shows the photo and video backup dashboard: permission state, how many items are left or
 * unprotected, a circular progress bar and a status message. onCreate starts the remote and local
 * sync workers once per new fragment and handles a pending fresh login, which may forward to the
 * backup-all screen with isFreshLogin set. onCreateView merges four LiveData sources into one
 * observer that works out uploaded and pending counts, then hands the permission result and a
 * disable flag to updateViews. The permission prompt is shown automatically only once per
 * DashboardViewModel; its result reaches updateViews through fetchCount.
 */
package com.evlanix.idrive360.dashboard.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.evlanix.common.enums.Category
import com.evlanix.idrive360.R
import com.evlanix.idrive360.common.CommonData
import com.evlanix.idrive360.common.utility.CombinedLiveData
import com.evlanix.idrive360.common.utility.extensions.hasPermission
import com.evlanix.idrive360.common.utils.AppLogger
import com.evlanix.idrive360.dashboard.enums.PermissionUIText
import com.evlanix.idrive360.dashboard.model.UploadCategoryStatusCount
import com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel
import com.evlanix.idrive360.dashboard.viewmodel.MainViewModel
import com.evlanix.idrive360.databinding.FragmentDashboardBinding
import com.evlanix.idrive360.upload.enums.UploadStatus
import com.evlanix.idrive360.upload.utils.triggerLocalSyncWorker
import com.evlanix.permission.proceedWithPermissionCheck
import com.evlanix.permission.enums.PermissionCategory
import com.evlanix.permission.model.PermissionStringRes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    /**
     * Assigned in onCreateView, so updateViews and the permission callback must only run after the
     * view exists.
     */
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity, so
     * isFreshLogin and syncing outlive this screen.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    override fun getBaseViewModel(): DashboardViewModel = dashboardViewModel

    /**
     * Asks for photos, videos and notifications, but the callback ignores its two arguments and
     * re-checks only photos and videos, so a notification denial alone does not hide the counts.
     */
    private fun checkPermissionAndFetchCount() {
        proceedWithPermissionCheck(
            fragment = this,
            permissions = listOf(
                PermissionCategory.PHOTOS,
                PermissionCategory.VIDEOS,
                PermissionCategory.NOTIFICATIONS
            ),
            permissionStringRes = PermissionUIText.STORAGE_TEXT.let {
                PermissionStringRes(
                    it.rationalTitle,
                    it.rationalDesc,
                    it.gotoSettingsDesc
                )
            },
        ) { _, _ ->
            fetchCount(hasPermission(Category.PHOTOS, Category.VIDEOS))
        }
    }

    @SuppressLint("NewApi")
    private fun fetchCount(granted: Boolean) {
        // The local sync starts only with access, but views are updated either way so the denied
        // state shows the enable button.
        if (granted) {
            triggerLocalSyncWorker(requireContext())
        }
        updateViews(granted)
    }

    private fun navigateToAccessAndRestore() {
        val dashboardToAccessAndRestore =
            DashboardFragmentDirections.dashboardToAccessRestore()
        findNavController().navigate(dashboardToAccessAndRestore)
    }

    private fun navigateToBackupAll() {
        findNavController().navigate(DashboardFragmentDirections.dashboardToBackupAll())
    }

    private fun navigateToDashboardFreshLogin() {
        val dashboardToBackupAllFreshLogin =
            DashboardFragmentDirections.dashboardToBackupAll()
        // Navigation argument that tells the backup-all screen it was opened right after login.
        dashboardToBackupAllFreshLogin.isFreshLogin = true
        findNavController().navigate(dashboardToBackupAllFreshLogin)
    }

    private fun onFreshLogin() {
        AppLogger.log("onFreshLogin")
        mainViewModel.findBestServers()
        mainViewModel.createCategoryFoldersInWeb()
        // The saved-data check runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed first; navigation happens only when no data is saved.
        lifecycleScope.launch {
            if (!dashboardViewModel.hasSavedData()) {
                navigateToDashboardFreshLogin()
            }
        }
    }

    private fun updateViews(
        permissionGranted: Boolean,
        disableBackupNow: Boolean = false
    ) {
        // The denied message and enable button are visible exactly when the count, status text and
        // progress layout are hidden.
        binding.idStoragePermissionDenied.visibility =
            if (permissionGranted) View.GONE else View.VISIBLE
        binding.idStorageEnablePermission.visibility =
            if (permissionGranted) View.GONE else View.VISIBLE
        binding.idPhotosVideosCount.visibility =
            if (permissionGranted) View.VISIBLE else View.GONE
        binding.idPhotosVideosNotProtectedTxt.visibility =
            if (permissionGranted) View.VISIBLE else View.GONE
        binding.idProgressBarLayout.visibility =
            if (permissionGranted) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the bar's space in the layout when access is missing.
        binding.idCircularProgressBar.visibility =
            if (permissionGranted) View.VISIBLE else View.INVISIBLE

        // Only the background signals whether backup is available: the brand colour when access is
        // granted and not disabled, otherwise the resource is cleared and the colour made
        // transparent.
        binding.idBackupButton.visibility = View.VISIBLE
        if (permissionGranted && !disableBackupNow) {
            binding.idBackupButton.setBackgroundResource(R.color.dashboard_backup_button_bg)
        } else {
            binding.idBackupButton.setBackgroundResource(0)
            binding.idBackupButton.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null only on first creation, not after a configuration change, so workers
        // and fresh-login handling do not rerun on rotation.
        if (savedInstanceState == null) {
            mainViewModel.triggerRemoteWorker()
            if (hasPermission(Category.PHOTOS)) {
                triggerLocalSyncWorker(requireContext(), false)
            }
            if (mainViewModel.isFreshLogin) {
                // Cleared before handling so a later dashboard in the same activity does not
                // repeat the fresh-login steps.
                mainViewModel.isFreshLogin = false
                onFreshLogin()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.log("Page: Dashboard")
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = dashboardViewModel

        // True when the list is null or empty, since a null list makes the safe call yield null,
        // which is not false.
        if (CommonData.bestServersList?.isEmpty() != false) {
            mainViewModel.findNearByServers()
        }
        CombinedLiveData(
            mainViewModel.syncing,
            dashboardViewModel.photosUnprotectedVideosCount,
            dashboardViewModel.photosVideosCount,
            dashboardViewModel.uploadStatusCount
        ).observe(viewLifecycleOwner) {
            // An empty list carries no values yet, so the views are left as they are.
            if (it.isEmpty()) return@observe
            // Missing values default to not preparing and a local count of 0, while the remote
            // count stays null so the no-photos branch below is not chosen for absent data.
            val preparing = if (it[0] == null) false else it[0] as Boolean
            val localCount = if (it[1] == null) 0 else it[1] as Int
            val remoteCount = if (it[2] == null) null else it[2] as Int
            val statusCountList = it[3] as List<UploadCategoryStatusCount>?
            var uploadedCount = 0
            var totalCount = 0
            // Completed and failed uploads both count as done; for example 5 completed, 1 failed
            // and 4 with another status give uploaded 6, total 10, pending 4.
            statusCountList.orEmpty().forEach { statusCount ->
                if (statusCount.status == UploadStatus.COMPLETED || statusCount.status == UploadStatus.FAILED) uploadedCount += statusCount.count
                totalCount += statusCount.count
            }
            val pendingCount = totalCount - uploadedCount
            if (pendingCount > 0) {
                binding.idBackupButton.visibility = View.GONE
            }
            // Max is set before progress, which the bar clamps to its max; with no statuses both are 0.
            binding.idCircularProgressBar.max = totalCount
            binding.idCircularProgressBar.progress = uploadedCount
            binding.idPhotosVideosCount.text =
                when {
                    // With 4 pending this reads "4" followed by the count_left string, and it
                    // takes precedence over the local count.
                    pendingCount > 0 -> pendingCount.toString() + getString(R.string.count_left)
                    !preparing && localCount != 0 -> localCount.toString()
                    else -> ""
                }
            // Assigned only on change, so repeated emissions do not reset the indeterminate
            // animation.
            if (binding.idCircularProgressBar.isIndeterminate != preparing) {
                binding.idCircularProgressBar.isIndeterminate = preparing
            }
            binding.idAllPhotosVideosUploaded.visibility = View.GONE
            val statusTextId: Int
            var disableBackupNow = false
            // Branches are checked in order, so pending uploads win over preparing, and a remote
            // count of 0 wins over a local count of 0, giving no_photos_videos rather than
            // all_photos_videos_protected.
            when {
                pendingCount > 0 -> {
                    statusTextId = R.string.back_up_progress
                }
                preparing -> {
                    statusTextId = R.string.checking
                }
                remoteCount == 0 -> {
                    statusTextId = R.string.no_photos_videos
                    disableBackupNow = true
                }
                localCount == 0 -> {
                    binding.idAllPhotosVideosUploaded.visibility = View.VISIBLE
                    disableBackupNow = true
                    statusTextId = R.string.all_photos_videos_protected
                }
                else -> {
                    statusTextId = R.string.photos_videos_not_protected_txt
                }
            }
            val statusText =
                getString(statusTextId)
            binding.idPhotosVideosNotProtectedTxt.text = statusText
            // Re-checked on each emission, so a permission change made in settings shows on the
            // next data update.
            val hasPermission = hasPermission(Category.PHOTOS, Category.VIDEOS)
            updateViews(hasPermission, disableBackupNow)
        }

        binding.idCloudBackupLayout.setOnClickListener { navigateToBackupAll() }
        binding.idStorageEnablePermission.setOnClickListener { checkPermissionAndFetchCount() }
        binding.idAccessRestoreLayout.setOnClickListener { navigateToAccessAndRestore() }
        // permissionRequested lives in the ViewModel, so the automatic prompt survives view
        // recreation and is shown at most once per ViewModel.
        if (!hasPermission(Category.PHOTOS, Category.VIDEOS) && !dashboardViewModel.permissionRequested) {
            dashboardViewModel.permissionRequested = true
            checkPermissionAndFetchCount()
        }
        return binding.root
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the local sync also
        // restarts when returning from settings or another screen.
        if (hasPermission(Category.PHOTOS)) {
            triggerLocalSyncWorker(requireContext())
        }
    }
}
