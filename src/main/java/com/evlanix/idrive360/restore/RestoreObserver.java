/*
 * Serves three AccessAndRestore LiveData streams with one observer class. Each instance forwards
 * every new value, along with its stored callback, to the static handler that kind selects.
 */
package com.evlanix.idrive360.restore;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class RestoreObserver implements Observer {
    // Selects which AccessAndRestore handler receives the change
    public final int kind;
    public final Function1 callback;

    public RestoreObserver(Function1 function, int kind) {
        this.kind = kind;
        this.callback = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AccessAndRestore.observeRestoreProgress(obj, this.callback);
                return;
            case 1:
                AccessAndRestore.observeEmptyDirectoryCount(obj, this.callback);
                return;
            // Any kind other than 0 or 1 is handled as the existing-files count.
            default:
                AccessAndRestore.observeExistingFilesCount(obj, this.callback);
                return;
        }
    }
}
