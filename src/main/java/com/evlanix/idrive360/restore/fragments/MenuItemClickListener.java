/*
 * Handles a menu item click by delegating to the list fragment picked by the construction-time
 * case, passing along the two stored menu items and the clicked one. The helper's boolean is
 * returned unchanged and tells the menu whether the click was consumed.
 */
package com.evlanix.idrive360.restore.fragments;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int caseId;
    public final MenuItem firstItem;
    public final MenuItem secondItem;

    public MenuItemClickListener(MenuItem menuItem, MenuItem menuItem2, int caseId) {
        this.caseId = caseId;
        this.firstItem = menuItem;
        this.secondItem = menuItem2;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.caseId) {
            case 0:
                return CalendarEventsListFragment.hideMenuItems(this.firstItem, this.secondItem, menuItem);
            case 1:
                return CallLogsListFragment.hideItemsOnClick(this.firstItem, this.secondItem, menuItem);
            case 2:
                return ContactListFragment.hideMenuItemsOnClick(this.firstItem, this.secondItem, menuItem);
            // Ids other than 0, 1 and 2 reach SmsListFragment.
            default:
                return SmsListFragment.hideEditItemsOnClick(this.firstItem, this.secondItem, menuItem);
        }
    }
}
