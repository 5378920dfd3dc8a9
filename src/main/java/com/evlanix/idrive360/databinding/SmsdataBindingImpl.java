/*
 * Shows or hides a row's check box according to editMode and passes the selected flag to a binding
 * adapter for that same view. setEditMode and setSelected record the change as bits 0x1 and 0x2 in
 * mDirtyFlags and request a rebind, and invalidateAll uses 0x4. executeBindings takes and clears
 * the bits and updates only what they cover. No observable data is watched, so onFieldChange never
 * marks anything.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class SmsdataBindingImpl extends SmsdataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 2 to 6 are reached by id; slot 0 is the root and slot 1 is the check box, the one
        // view whose state the bindings set.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_listimage, 2);
        sViewsWithIds.put(R.id.layout_data, 3);
        sViewsWithIds.put(R.id.listdata, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    private long mDirtyFlags = -1L;

    public SmsdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SmsdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no LiveData or observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.view.View) bindings[6]
                );
        this.checkBox1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks executeBindings tests (0x5 and 0x6), so both the
                // visibility and the selection are applied again.
                mDirtyFlags = 0x4L;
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
        // 3 and 15 are the ids the setters pass to notifyPropertyChanged; the value is unboxed, so
        // it has to be a non-null Boolean.
        if (3 == variableId) {
            setEditMode((Boolean) variable);
        }
        else if (15 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read even when only one is dirty, but each is applied only if its own
        // bit or 0x4 is set.
        boolean editMode = mEditMode;
        boolean selected = mSelected;
        int editModeViewVISIBLEViewGONE = 0;

        // Example: editMode true makes checkBox1 VISIBLE and false makes it GONE; bits 0x10 and
        // 0x8 only note which branch was taken in this pass.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read editMode ? VISIBLE : GONE
                editModeViewVISIBLEViewGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Called with the current selected value whenever bit 0x2 or 0x4 is set, even if the
            // value itself did not change.
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.checkBox1, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox1.setVisibility(editModeViewVISIBLEViewGONE);
        }
    }

}
