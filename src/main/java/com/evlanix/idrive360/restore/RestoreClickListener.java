/*
 * Serves three AccessAndRestore buttons with one click listener class. Each instance routes its
 * click, together with the fragment and the clicked view, to the static handler that was chosen by
 * kind at construction.
 */
package com.evlanix.idrive360.restore;

import android.view.View;

public final class RestoreClickListener implements View.OnClickListener {
    // Selects which AccessAndRestore handler receives the click
    public final int kind;
    public final AccessAndRestore restore;

    public RestoreClickListener(AccessAndRestore accessAndRestore, int kind) {
        this.kind = kind;
        this.restore = accessAndRestore;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccessAndRestore.onNetworkCheckedClick(this.restore, view);
                return;
            case 1:
                AccessAndRestore.onRequestPermissionClick(this.restore, view);
                return;
            // Any kind other than 0 or 1, not just 2, goes to the downloads handler.
            default:
                AccessAndRestore.onDownloadsClick(this.restore, view);
                return;
        }
    }
}
