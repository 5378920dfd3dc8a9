/*
 * Implements the fragment_downloads binding by collecting four id'd views from the inflated tree
 * and tracking pending rebind work in a dirty-flag word. The constructor maps views into slots and
 * passes them to the parent in its argument order, then stores the binding on the root and calls
 * invalidateAll. invalidateAll raises the flag and requests a rebind, and executeBindings clears
 * it. setVariable accepts only id 26, which goes to setVm.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices name slots in the bindings array; slot 0 is kept for the FrameLayout root, so
        // these run from 1 to 4.
        sViewsWithIds.put(R.id.uploadingItemList, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.title_progress_bar, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    public FragmentDownloadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus four views; for example empty maps to slot 4 and becomes
        // the first view argument in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentDownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (LinearLayoutCompat) bindings[2],
                (ProgressBar) bindings[3], (RecyclerView) bindings[1]);
        // Replaced at once by invalidateAll, which sets 2.
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the root's own tag before setRootTag records this binding, so the root view can
        // later be resolved back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means work is pending; after construction hasPendingBindings sees
            // 2 and returns true, and after executeBindings it sees 0 and returns false.
            this.mDirtyFlags = 2;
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
        // Any other id leaves variableSet false so the caller knows this layout has no matching
        // variable.
        if (26 == variableId) {
            setVm((UploadDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable UploadDetailsViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so this never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
