/*
 * Implements the fragment_detail binding by mapping the inflated tree into an array and tracking
 * pending work in one dirty-flag word. Construction first maps the views by slot, then hands the
 * three image views to the parent, tags the root with this binding, and calls invalidateAll.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings later clears
 * that mark. The variable setters only store values, and setVariable routes them by numeric id.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values are indices into the bindings array; index 0 is taken by the root, so the three
        // image views use 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_download, 1);
        sViewsWithIds.put(R.id.edit_share, 2);
        sViewsWithIds.put(R.id.edit_delete, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public FragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus three views; for example edit_delete maps to index 3, which
        // the private constructor passes on as editDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2]);
        // This -1 lasts only until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on the root, so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; after construction the flags are 4, so
            // hasPendingBindings returns true until executeBindings sets 0.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id matching neither branch returns false, which tells the caller that this layout has
        // no such variable.
        if (26 == variableId) {
            setVm((MediaDetailViewModel) variable);
        } else if (18 == variableId) {
            setShowOnlyMusic((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowOnlyMusic(@Nullable Boolean ShowOnlyMusic) {
        this.mShowOnlyMusic = ShowOnlyMusic;
    }

    public void setVm(@Nullable MediaDetailViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable is ever watched, so no change here can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
