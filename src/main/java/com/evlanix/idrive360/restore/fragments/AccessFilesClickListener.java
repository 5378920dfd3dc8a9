/*
 * Dispatches a view click to one of four static handlers on AccessFilesFragment. The handler is
 * chosen by the integer fixed at construction, so one listener class serves several buttons of
 * that fragment.
 */
package com.evlanix.idrive360.restore.fragments;

import android.view.View;

public final class AccessFilesClickListener implements View.OnClickListener {
    public final int caseId;
    public final AccessFilesFragment fragment;

    public AccessFilesClickListener(AccessFilesFragment accessFilesFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = accessFilesFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                AccessFilesFragment.onDownloadsClick(this.fragment, view);
                return;
            case 1:
                AccessFilesFragment.onSelectAllClick(this.fragment, view);
                return;
            case 2:
                AccessFilesFragment.onClearAllClick(this.fragment, view);
                return;
            // Any value other than 0, 1 or 2, negatives included, reaches the restore handler.
            default:
                AccessFilesFragment.onRestoreClick(this.fragment, view);
                return;
        }
    }
}
