/*
 * Shows an info dialog whose action button turns auto camera upload on or off. The button's label
 * and the value it reports both come from the enabled navigation argument, with the value
 * inverted. Cancel only dismisses and posts nothing. The action button posts the new state under
 * SWITCH_AUTO_CAMERA_UPLOAD to the request key and then navigates up.
 */
package com.evlanix.idrive360.dashboard.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evlanix.idrive360.R
import com.evlanix.idrive360.databinding.AutoCameraUploadInfoDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AutoCameraUploadInfoDialog : Hilt_AutoCameraUploadInfoDialog() {

    /**
     * enabled holds the current auto-upload state that the caller passed through navigation.
     */
    private val args: AutoCameraUploadInfoDialogArgs by navArgs()

    companion object {
        const val SWITCH_AUTO_CAMERA_UPLOAD = "SWITCH_AUTO_CAMERA_UPLOAD"
        const val SWITCH_AUTO_CAMERA_UPLOAD_REQUEST = "SWITCH_AUTO_CAMERA_UPLOAD_REQUEST"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = AutoCameraUploadInfoDialogBinding.inflate(layoutInflater)
        binding.cancelDialog.setOnClickListener()
        {
            this.dismiss()
        }
        // When upload is already enabled, the button offers the disable text; otherwise it offers
        // the enable text.
        binding.idEnableAutoCamera.setText(
            if (args.enabled) {
                R.string.auto_camera_upload_info_disable
            } else {
                R.string.auto_camera_upload_info_enable
            }
        )
        binding.idEnableAutoCamera.setOnClickListener()
        {
            // The posted value is the opposite of the current state; for example, enabled = true
            // sends false, which matches the disable label shown.
            setFragmentResult(
                SWITCH_AUTO_CAMERA_UPLOAD_REQUEST,
                bundleOf(SWITCH_AUTO_CAMERA_UPLOAD to !args.enabled)
            )
            findNavController().navigateUp()
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        return builder.create()
    }
}
