/*
 * A single DialogInterface.OnClickListener class that serves six dialog click handlers, chosen by
 * the dispatchId fixed at construction. onClick forwards the dialog and the clicked button value
 * unchanged to a static handleDialogClick method and adds no behaviour of its own.
 */
package com.evlanix.idrive360.base.base_ui;

import android.content.DialogInterface;

import com.evlanix.idrive360.dashboard.fragments.BackupAllFragment;
import com.evlanix.idrive360.restore.dialogs.ChooseFolderNameDialogFragment;
import com.evlanix.idrive360.settings.fragments.PasscodeFragment;
import com.evlanix.idrive360.settings.fragments.SettingsFragment;
import com.evlanix.idrive360.settings.fragments.WebViewFragment$onCreateView$1;

public final /* synthetic */ class DialogClickDispatcher2 implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 4 select a named handler. Any other int, such as 5, 9 or -1, goes to the
     * WebViewFragment$onCreateView$1 handler.
     */
    public final /* synthetic */ int dispatchId;

    public /* synthetic */ DialogClickDispatcher2(int i) {
        this.dispatchId = i;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.dispatchId) {
            case 0:
                BaseActivity.handleDialogClick(dialogInterface, i);
                return;
            case 1:
                BackupAllFragment.handleDialogClick(dialogInterface, i);
                return;
            case 2:
                ChooseFolderNameDialogFragment.handleDialogClick(dialogInterface, i);
                return;
            case 3:
                PasscodeFragment.handleDialogClick(dialogInterface, i);
                return;
            case 4:
                SettingsFragment.handleDialogClick(dialogInterface, i);
                return;
            default:
                WebViewFragment$onCreateView$1.handleDialogClick(dialogInterface, i);
                return;
        }
    }
}
