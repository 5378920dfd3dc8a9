/*
 * Forwards a long click on an SMS row to the view holder's static handler, passing the checked
 * state, callback and item list captured at construction. It returns the handler's result, which
 * tells Android whether the long click was consumed.
 */
package com.evlanix.idrive360.restore.adapter;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SmsLongClickListener implements View.OnLongClickListener {
    public final boolean checked;
    public final Function1 callback;
    public final List items;

    public SmsLongClickListener(List items, Function1 callback, boolean checked) {
        this.checked = checked;
        this.callback = callback;
        this.items = items;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return SmsListAdapter.SmsListViewHolder.onSmsItemLongClick(this.checked, this.callback, this.items, view);
    }
}
