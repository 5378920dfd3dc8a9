/*
 * Click listener shared by two kinds of list row; it keeps its arguments in untyped fields and
 * picks the handler by kind. The first constructor sets kind 0 for a file row, whose click goes to
 * FilesAdapter.toggleSelection with the file, adapter, flag, pair and position. The second sets
 * kind 1 for a call log row, whose click goes to CallLogsItemViewHolder.onCallLogClick with the
 * flag, both callbacks, the call log and position.
 */
package com.evlanix.idrive360.dashboard.adapter;

import android.view.View;

import com.evlanix.idrive360.base.data.models.LocalFile;
import com.evlanix.idrive360.restore.adapter.CallLogsItemViewHolder;
import com.evlanix.idrive360.upload.model.calllogs.CallLogInfo;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FileItemClickListener implements View.OnClickListener {
    // 0 forwards to the files adapter, anything else to the call log view holder
    public final int kind;
    /**
     * first, second and third change meaning with kind. onClick casts them back according to kind,
     * so values that do not match the constructor that set kind throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final int position;

    public FileItemClickListener(LocalFile localFile, FilesAdapter filesAdapter, boolean flag, Pair pair, int position) {
        this.kind = 0;
        this.first = localFile;
        this.second = filesAdapter;
        this.flag = flag;
        this.third = pair;
        this.position = position;
    }

    public FileItemClickListener(boolean flag, Function1 firstCallback, CallLogInfo callLogInfo, Function1 secondCallback, int position) {
        this.kind = 1;
        this.flag = flag;
        this.first = firstCallback;
        this.second = callLogInfo;
        this.third = secondCallback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilesAdapter.toggleSelection((LocalFile) this.first, (FilesAdapter) this.second, this.flag, (Pair) this.third, this.position, view);
                return;
            default:
                CallLogsItemViewHolder.onCallLogClick(this.flag, (Function1) this.first, (CallLogInfo) this.second, (Function1) this.third, this.position, view);
                return;
        }
    }
}
