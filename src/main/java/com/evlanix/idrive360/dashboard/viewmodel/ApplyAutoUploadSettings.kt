/*
 * Stores the camera auto-upload switch, then its include-videos option, through the view model's
 * user repository.
 */
package com.evlanix.idrive360.dashboard.viewmodel

internal suspend fun applyAutoUploadSettings(
    viewModel: BackupAllViewModel,
    enable: Boolean,
    includeVideos: Boolean
) {
    viewModel.userRepo.autoCameraUpload(enable)
    viewModel.userRepo.autoCameraUploadIncludeVideos(includeVideos)
}
