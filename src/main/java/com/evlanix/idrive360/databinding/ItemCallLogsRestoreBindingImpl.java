/*
 * Maps seven views, keeps the editMode and selected variables, and turns each setter call into a
 * dirty bit that executeBindings later consumes. Bit 0x1 tracks editMode, 0x2 tracks selected, and
 * 0x4 is the bit that invalidateAll sets. Each setter ORs its bit in and requests a rebind.
 * executeBindings copies and clears the flags under the lock before it touches any view. Only
 * checkBoxCalllog is updated; the other five views are just exposed.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class ItemCallLogsRestoreBindingImpl extends ItemCallLogsRestoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is not in this map, so checkBoxCalllog is found through its binding tag rather
        // than an id. The setTag(null) in the constructor then clears that tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_call_status, 2);
        sViewsWithIds.put(R.id.tv_call_duration, 5);
        sViewsWithIds.put(R.id.tv_call_time, 6);
        sViewsWithIds.put(R.id.tv_mobile_no, 4);
        sViewsWithIds.put(R.id.tv_name, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCallLogsRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCallLogsRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBoxCalllog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unboxes the argument, so a null value throws NullPointerException and a non-Boolean
        // throws ClassCastException; neither returns false.
        if (3 == variableId) {
            setEditMode((boolean) variable);
        }
        else if (15 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setEditMode(boolean EditMode) {
        // Stores the value, sets bit 0x1 under the lock, notifies listeners of property 3 and
        // schedules a rebind. Several calls made before the rebind collapse into one pass.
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
            // Copies and clears the flags under one lock. A setter that runs after this point sets
            // its bit again and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editMode = mEditMode;
        boolean selected = mSelected;
        // For example, after setSelected(true) alone the flags are 0x2, so only the adapter call
        // runs and visibility is left alone. After both setters the flags are 0x3 and both
        // branches run.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.checkBoxCalllog, selected);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // GONE removes the image from the layout, so outside edit mode it takes no space.
            this.checkBoxCalllog.setVisibility(editMode ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
