/*
 * Adapts one AccessFilesFragment to three callback interfaces at once: search close,
 * swipe-to-refresh and activity results. Each callback forwards to a static handler on the
 * fragment, and only the activity-result path depends on the integer fixed at construction.
 */
package com.evlanix.idrive360.restore.fragments;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlanix.idrive360.base.data.models.BrowserFolderFile;

import java.util.Set;

public final class AccessFilesSearchListener implements SearchView.OnCloseListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final int caseId;
    public final AccessFilesFragment fragment;

    public AccessFilesSearchListener(AccessFilesFragment accessFilesFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = accessFilesFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // caseId 2 treats the result as a BrowserFolderFile and every other value as a Set, so
        // registering with the wrong id makes the cast throw ClassCastException.
        switch (this.caseId) {
            case 2:
                AccessFilesFragment.handleSmsAppResult(this.fragment, (BrowserFolderFile) obj);
                return;
            default:
                AccessFilesFragment.handleDefaultSmsSelection(this.fragment, (Set) obj);
                return;
        }
    }

    @Override
    public final boolean onClose() {
        return AccessFilesFragment.invalidateMenuOnSearchClose(this.fragment);
    }

    @Override
    public final void onRefresh() {
        AccessFilesFragment.onRefresh(this.fragment);
    }
}
