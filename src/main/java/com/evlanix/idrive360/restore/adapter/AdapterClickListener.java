/*
 * Routes item clicks from three list view holders, for contacts, calendar events and SMS messages,
 * to their static handlers. Each click carries the item's checked state, two callbacks, the
 * position and an extra value captured at construction. The kind field picks the target, and
 * holder and extra change meaning with it. For contacts and events, holder is the item data and
 * extra is a callback; for SMS, holder is the view holder and extra is the message list. The
 * second constructor is the SMS form and fixes kind at 2.
 */
package com.evlanix.idrive360.restore.adapter;

import android.view.View;

import com.evlanix.idrive360.upload.model.calendar.CalendarEventInfo;
import com.evlanix.idrive360.upload.model.contact.ContactDetails;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which view holder handles the click
    public final int kind;
    public final boolean checked;
    public final Function1 firstCallback;
    /**
     * Holds ContactDetails or CalendarEventInfo for kinds 0 and 1, and an SmsListViewHolder
     * otherwise; onClick casts it to match the kind, so a holder of another type throws
     * ClassCastException there.
     */
    public final Object holder;
    public final Function1 secondCallback;
    public final int position;
    // A Function1 for contact and event items, the message list for SMS items
    public final Object extra;

    public AdapterClickListener(boolean checked, Function1 firstCallback, Object holder, Function1 secondCallback, int position, Function1 extra, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.firstCallback = firstCallback;
        this.holder = holder;
        this.secondCallback = secondCallback;
        this.position = position;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContactListItemViewHolder.handleItemClick(this.checked, this.firstCallback, (ContactDetails) this.holder, this.secondCallback, this.position, (Function1) this.extra, view);
                return;
            case 1:
                EventListItemViewHolder.onClickItem(this.checked, this.firstCallback, (CalendarEventInfo) this.holder, this.secondCallback, this.position, (Function1) this.extra, view);
                return;
            // Any kind other than 0 or 1 takes the SMS path, which reads extra as a List and
            // holder as the view holder.
            default:
                SmsListAdapter.SmsListViewHolder.onSmsItemClick(this.checked, this.firstCallback, (List) this.extra, this.secondCallback, this.position, (SmsListAdapter.SmsListViewHolder) this.holder, view);
                return;
        }
    }

    /**
     * Sets kind to 2 so onClick takes the SMS branch; the parameter order differs from the other
     * constructor, with the list third and the view holder last.
     */
    public AdapterClickListener(boolean checked, Function1 firstCallback, List list, Function1 secondCallback, int position, SmsListAdapter.SmsListViewHolder smsListViewHolder) {
        this.kind = 2;
        this.checked = checked;
        this.firstCallback = firstCallback;
        this.extra = list;
        this.secondCallback = secondCallback;
        this.position = position;
        this.holder = smsListViewHolder;
    }
}
