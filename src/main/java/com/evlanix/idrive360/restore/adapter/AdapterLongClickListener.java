/*
 * Routes long clicks on rows of three adapters, for calendar events, call logs and contacts, to
 * each adapter's static handler along with the row position. It returns that handler's result,
 * which tells Android whether the long click was consumed.
 */
package com.evlanix.idrive360.restore.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.Adapter adapter;
    public final int position;
    // Selects which adapter type handles the long click
    public final int switching_field;

    public AdapterLongClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.switching_field = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.switching_field) {
            case 0:
                return CalendarEventListAdapter.onItemLongClick((CalendarEventListAdapter) this.adapter, this.position, view);
            case 1:
                return CallLogsAdapter.onItemLongClick((CallLogsAdapter) this.adapter, this.position, view);
            // Any value other than 0 or 1 casts the adapter to ContactsListAdapter, so the adapter
            // passed in must match the kind.
            default:
                return ContactsListAdapter.onLongClickItem((ContactsListAdapter) this.adapter, this.position, view);
        }
    }
}
