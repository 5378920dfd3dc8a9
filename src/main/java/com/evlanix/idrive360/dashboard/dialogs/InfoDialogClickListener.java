/*
 * View click listener for the camera upload info dialog. It forwards each click, with the dialog
 * and the clicked view, to the dialog's onEnableClick when kind is 0 and to onCloseClick for any
 * other kind.
 */
package com.evlanix.idrive360.dashboard.dialogs;

import android.view.View;

public final class InfoDialogClickListener implements View.OnClickListener {
    // Selects which dialog view handler this listener forwards to
    public final int kind;
    public final AutoCameraUploadInfoDialog dialog;

    public InfoDialogClickListener(AutoCameraUploadInfoDialog autoCameraUploadInfoDialog, int kind) {
        this.kind = kind;
        this.dialog = autoCameraUploadInfoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AutoCameraUploadInfoDialog.onEnableClick(this.dialog, view);
                return;
            default:
                AutoCameraUploadInfoDialog.onCloseClick(this.dialog, view);
                return;
        }
    }
}
