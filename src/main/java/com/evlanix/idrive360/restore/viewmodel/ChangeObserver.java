/*
 * Adapts one Function1 callback into an androidx Observer. Its onChanged passes each emitted
 * value, with that callback, to one of nine static view model helpers. The helper is chosen by an
 * integer kind that is fixed when the observer is built. One class can therefore serve several
 * view model fields, and each field needs only a different kind value.
 */
package com.evlanix.idrive360.restore.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Shared observer; the kind picks which view model callback receives the change.
public final class ChangeObserver implements Observer {
    public final int kind;
    public final Function1 function;

    /**
     * Arguments arrive as (function, kind), the reverse of the field order. A swap at a call site
     * will not compile, because the two types differ.
     */
    public ChangeObserver(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case returns right after its call, so exactly one helper runs for each change and
        // no case falls into the next.
        switch (this.kind) {
            case 0:
                AccessFilesViewModel$folderFileCount$2.invoke$lambda$1$lambda$0(obj, this.function);
                return;
            case 1:
                AccessFilesViewModel$restoreInProgress$2.invoke$lambda$1$lambda$0(obj, this.function);
                return;
            case 2:
                DownloadsViewModel$_loading$2.invoke$lambda$1$lambda$0(obj, this.function);
                return;
            case 3:
                SearchFilesViewModel$_loading$2.invoke$lambda$1$lambda$0(obj, this.function);
                return;
            case 4:
                SearchFilesViewModel$folderFileCount$2.invoke$lambda$1$lambda$0(obj, this.function);
                return;
            case 5:
                AccessFilesViewModel._files_delegate$lambda$0(obj, this.function);
                return;
            case 6:
                AccessFilesViewModel._files_delegate$lambda$1(obj, this.function);
                return;
            case 7:
                SelectCloudUploadFolderViewModel.forwardFilesChange$lambda$0(obj, this.function);
                return;
            // Any kind outside 0 to 7, such as 8 or -1, lands here, so no kind is rejected. An
            // unexpected value is routed to forwardLoadingChange$lambda$1.
            default:
                SelectCloudUploadFolderViewModel.forwardLoadingChange$lambda$1(obj, this.function);
                return;
        }
    }
}
