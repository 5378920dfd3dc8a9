/*
 * Binds one folder row: title goes to the text view in slot 1, and isSelected goes through a
 * binding adapter to the image in slot 2. Each setter sets its own dirty bit, notifies observers
 * of the property and asks for a rebind. executeBindings swaps the bits out under the lock and
 * updates only the views whose inputs changed. invalidateAll sets a separate bit that both views
 * respond to, and the constructor calls it so the first pass writes both.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Folder row of the auto-backup list: title shows the folder name, isSelected its check image.
 */
public class AutoBackupCategorySubFolderLayoutBindingImpl extends AutoBackupCategorySubFolderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone. The three slots are the root and the two views that
        // executeBindings writes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public AutoBackupCategorySubFolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutoBackupCategorySubFolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.categorySubFolder.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit. It replaces any pending bits, which is fine because
                // both masks in executeBindings include it.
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
        // Id 9 is unboxed to a boolean, so passing null for it throws NullPointerException.
        // Unknown ids return false.
        if (9 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
        boolean IsSelected = mIsSelected;
        java.lang.String Title = mTitle;

        // 0x6 is title (0x2) | all (0x4). After setTitle alone the flags are 0x2: 0x2 & 0x6 is
        // nonzero, so the text updates, while 0x2 & 0x5 is 0, so the image is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
        // Uses the value read into the local above, so a setIsSelected call made during this pass
        // is bound on the next one.
        if ((dirtyFlags & 0x5L) != 0) {

            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.mboundView2, IsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
