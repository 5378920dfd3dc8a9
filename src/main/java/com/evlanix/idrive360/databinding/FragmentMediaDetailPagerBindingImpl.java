/*
 * Connects the media detail pager layout to its binding. The constructor maps the inflated tree
 * into a 12-slot array, hands the typed views to FragmentMediaDetailPagerBinding and marks a full
 * rebind. A MediaDetailViewModel arrives through setViewModel or setVariable, which set dirty bit
 * 0x1 and request a rebind; invalidateAll sets bit 0x2 instead. executeBindings only takes and
 * clears the flags under the object lock, so hasPendingBindings returns false after each pass
 * until a setter or invalidateAll runs again.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentMediaDetailPagerBindingImpl extends FragmentMediaDetailPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so ids start at 1, and the 12 passed below is one more than the
        // highest slot, 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.download_cancel, 11);
        sViewsWithIds.put(R.id.download_file_name, 9);
        sViewsWithIds.put(R.id.download_progress, 10);
        sViewsWithIds.put(R.id.download_progress_layout, 7);
        sViewsWithIds.put(R.id.download_title, 8);
        sViewsWithIds.put(R.id.edit_delete, 4);
        sViewsWithIds.put(R.id.edit_download, 5);
        sViewsWithIds.put(R.id.edit_share, 3);
        sViewsWithIds.put(R.id.layout_edit_options, 2);
        sViewsWithIds.put(R.id.lockUI, 6);
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMediaDetailPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMediaDetailPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bindings[11]
        // (download_cancel) comes first and bindings[1] (viewPager) comes last. The 0 is the count
        // of observed local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root is kept here rather than in the base class. Its tag is cleared and this binding
        // is recorded on root before invalidateAll requests the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending 0x1. Field
                // initializers have already run by this point in the constructor, so this
                // overwrites the all-ones start value.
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
        // Only id 25 is accepted, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the variable is not this layout's. A
        // value of the wrong type for 25 throws ClassCastException in the cast.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2: after construction and one setViewModel call the flags
            // read 0x3 until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under the same lock the setters use. A flag set on another thread
        // is either taken here or left set, and that setter has requested its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
