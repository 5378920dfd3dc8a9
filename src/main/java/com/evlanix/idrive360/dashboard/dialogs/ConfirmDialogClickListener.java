/*
 * Dialog button listener that keeps a reference to the include-video confirmation dialog. When a
 * button is pressed, it passes the dialog, the DialogInterface and the button index to one of the
 * dialog's two static handlers.
 */
package com.evlanix.idrive360.dashboard.dialogs;

import android.content.DialogInterface;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler this listener forwards to
    public final int kind;
    public final AutoCameraUploadConfirmIncludeVideoDialog dialog;

    public ConfirmDialogClickListener(AutoCameraUploadConfirmIncludeVideoDialog autoCameraUploadConfirmIncludeVideoDialog, int kind) {
        this.kind = kind;
        this.dialog = autoCameraUploadConfirmIncludeVideoDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // kind 0 goes to onIncludeVideosClick; any other value goes to onExcludeVideosClick.
        switch (this.kind) {
            case 0:
                AutoCameraUploadConfirmIncludeVideoDialog.onIncludeVideosClick(this.dialog, dialogInterface, which);
                return;
            default:
                AutoCameraUploadConfirmIncludeVideoDialog.onExcludeVideosClick(this.dialog, dialogInterface, which);
                return;
        }
    }
}
