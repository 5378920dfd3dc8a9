/*
 * Binds one category header row: the uiData object supplies a drawable id for the icon view and a
 * string id for the title view, while isExpanded is accepted but feeds no view. Setters record
 * which input changed in mDirtyFlags and schedule a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only when a relevant bit is set. The constructor ends with
 * invalidateAll, so the first pass always writes both views, using ids of 0 if uiData is still
 * null.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

/**
 * Header row of the auto-backup list: uiData sets the category icon and title.
 */
public class AutoBackupCategoryItemLayoutBindingImpl extends AutoBackupCategoryItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The check box and expand icon get slots 3 and 4 by id. Slot 0 is the root, and slots 1
        // and 2 are the icon and title that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_checkBox, 3);
        sViewsWithIds.put(R.id.id_expanded_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AutoBackupCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, the two bound views and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AutoBackupCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.idListimage.setTag(null);
        this.listData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: this replaces both the all-ones starting value and any
                // pending 0x1. Because the mask in executeBindings is 0x3, this bit alone still
                // makes the icon and title update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell this layout has no such variable. Passing
        // null for id 6 throws NullPointerException when it is unboxed, and a value of the wrong
        // type throws ClassCastException.
        if (6 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (21 == variableId) {
            setUiData((com.evlanix.idrive360.dashboard.enums.CategoryUIResources) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(boolean IsExpanded) {
        // No expression reads isExpanded, so it is only stored.
        this.mIsExpanded = IsExpanded;
    }
    @Override
    public void setUiData(@Nullable com.evlanix.idrive360.dashboard.enums.CategoryUIResources UiData) {
        this.mUiData = UiData;
        synchronized(this) {
            // Bit 0x1 marks uiData. Because it is set under the lock, a call made while
            // executeBindings runs keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change that arrives after this point sets
        // a fresh bit and is bound on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlanix.idrive360.dashboard.enums.CategoryUIResources UiData = mUiData;
        int UiDataCategoryTitle = 0;
        int UiDataCategoryIcon = 0;

        // 0x3 covers uiData (0x1) and invalidateAll (0x2). For example, after setUiData alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so both ids are read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (UiData != null) {
                    // read UiData.categoryTitle
                    UiDataCategoryTitle = UiData.getCategoryTitle();
                    // read UiData.categoryIcon
                    UiDataCategoryIcon = UiData.getCategoryIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are always written together. With a null uiData, the values passed are
            // the initial zeros.
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setImageResource(this.idListimage, UiDataCategoryIcon);
            this.listData.setText(UiDataCategoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
