/*
 * Click listener for category items. It stores a callback, the item and its adapter position. On a
 * click it passes them, with the clicked view, to one of two static handlers on
 * CategoriesAdapter.ViewHolder, chosen by kind.
 */
package com.evlanix.idrive360.dashboard.adapter;

import android.view.View;

import com.evlanix.idrive360.dashboard.model.CategoryItem;

import kotlin.jvm.functions.Function3;

public final class CategoryClickListener implements View.OnClickListener {
    // Selects which view holder handler this listener forwards to
    public final int kind;
    public final Function3 callback;
    public final CategoryItem item;
    public final int position;

    public CategoryClickListener(Function3 callback, CategoryItem categoryItem, int position, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = categoryItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 goes to onRowClick; every other value, not only 1, goes to onCategoryClick.
        switch (this.kind) {
            case 0:
                CategoriesAdapter.ViewHolder.onRowClick(this.callback, this.item, this.position, view);
                return;
            default:
                CategoriesAdapter.ViewHolder.onCategoryClick(this.callback, this.item, this.position, view);
                return;
        }
    }
}
