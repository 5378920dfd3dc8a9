/*
 * Pushes a contact row's edit mode and selection flags onto its check image. Each setter stores
 * the value, sets its dirty bit, reports the property change and requests a rebind.
 * executeBindings then clears the mask and, for each bit that is set, updates the image's selected
 * state through a binding adapter and its visibility from edit mode. Nothing in the row is
 * observable, so onFieldChange never asks for work.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class ContactListItemBindingImpl extends ContactListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 come from view ids; slot 1, the check image, and slot 0, the root, are
        // located separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots in the bindings array, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.idCheckboxImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full pass right away leaves the check image hidden and unselected before any setter
        // runs, because both fields start as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both test masks 0x5 and 0x6, so a full rebind refreshes both
                // visibility and selection.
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
        // 3 and 15 are the ids the two setters pass to notifyPropertyChanged; a null or
        // non-Boolean value makes the cast or the unboxing throw.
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
        this.mEditMode = EditMode;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 test, so it triggers only the visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 test, so it triggers only the selected-state update.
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
            // Taking and zeroing the mask under the lock makes a setter call during the pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editMode = mEditMode;
        boolean selected = mSelected;
        boolean androidxDatabindingViewDataBindingSafeUnboxEditModeEditMode = false;
        int editModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(editMode) ?  (androidx.databinding.ViewDataBinding.safeUnbox(editMode)) : (androidx.databinding.ViewDataBinding.safeUnbox(editMode))
                androidxDatabindingViewDataBindingSafeUnboxEditModeEditMode = ((androidx.databinding.ViewDataBinding.safeUnbox(editMode) ? (androidx.databinding.ViewDataBinding.safeUnbox(editMode)) : (androidx.databinding.ViewDataBinding.safeUnbox(editMode))));
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEditModeEditMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read editMode ? View.VISIBLE : View.GONE
                editModeViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(editMode)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setSelected(true) on its own leaves the mask at 0x2, which passes 0x6 but not
        // 0x5, so only the adapter call runs and the visibility keeps its last value.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.idCheckboxImage, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // VISIBLE when edit mode is true and GONE otherwise, so the check image takes up space
            // only in edit mode.
            this.idCheckboxImage.setVisibility(editModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // 0x1L: editMode, 0x2L: selected, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
