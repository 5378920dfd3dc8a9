/*
 * Shows a two-button alert that asks whether automatic camera upload should include videos. Both
 * buttons go through confirm, which posts a Boolean under AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS to the
 * AUTO_CAMERA_UPLOAD_CONFIRM_REQUEST result key and then navigates up, so a listening fragment
 * receives the choice after this dialog leaves the back stack.
 */
package com.evlanix.idrive360.dashboard.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.evlanix.idrive360.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoCameraUploadConfirmIncludeVideoDialog : Hilt_AutoCameraUploadConfirmIncludeVideoDialog() {

    companion object {
        const val AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS = "AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS"
        const val AUTO_CAMERA_UPLOAD_CONFIRM_REQUEST = "AUTO_CAMERA_UPLOAD_CONFIRM_REQUEST"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.confirm_message_auto_camera_video_upload)
        // The negative button sends false and the positive button sends true; closing the dialog
        // any other way calls neither, so no result is posted.
        builder.setNegativeButton(R.string.only_images) { dialogInterface, which ->
            confirm(
                includeVideos = false
            )
        }

        builder.setPositiveButton(R.string.include_videos) { dialogInterface, which ->
            confirm(
                includeVideos = true
            )
        }
        return builder.create()
    }

    private fun confirm(includeVideos: Boolean) {
        // The result is posted before navigateUp, while this fragment and its FragmentManager are
        // still attached.
        setFragmentResult(
            AUTO_CAMERA_UPLOAD_CONFIRM_REQUEST,
            bundleOf(AUTO_CAMERA_UPLOAD_INCLUDE_VIDEOS to includeVideos)
        )
        findNavController().navigateUp()
    }
}
