/*
 * Binds a row's isDir and selected values to its views. Each setter stores its value, marks a
 * dirty bit and asks for a rebind, and executeBindings later applies only what the dirty bits call
 * for. isDir controls the visibility of path, and selected goes through the
 * BindingAdaptersKt.setSelected adapter to the checkbox image. The dirty bits in mDirtyFlags are
 * read and written under the object's lock, so a setter can mark work while a bind pass takes its
 * snapshot. Nothing here observes outside data, so the views change only through the setters or
 * setVariable.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class AccessFilesItemsBindingImpl extends AccessFilesItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the bindings-array index for each view that has an id but no binding expression.
        // Indexes 0 to 2 are left for the root, path and the checkbox, which the constructor reads
        // at those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.id_cloud_image, 5);
        sViewsWithIds.put(R.id.id_cancel_image, 6);
        sViewsWithIds.put(R.id.progress_backup_all, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AccessFilesItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one slot for each index from 0 to 8. It must grow
        // if a view is given a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessFilesItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 local fields means no observable values are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.idCheckboxImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.path.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so the views reflect the default false values before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks in executeBindings, so the next pass
                // refreshes both the path visibility and the checkbox.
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
        if (5 == variableId) {
            setIsDir((Boolean) variable);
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
    public void setIsDir(boolean IsDir) {
        this.mIsDir = IsDir;
        synchronized(this) {
            // Flag 0x1 alone falls inside mask 0x5 but not inside 0x6, so a pass that follows only
            // setIsDir updates path and leaves the checkbox untouched.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable accepts for isDir, so listeners keyed on that id see
        // this change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 15 matches the id that setVariable maps to selected.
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
            // Copying the flags and then clearing them under the lock means a setter that runs
            // during this pass sets its bit again, so its change triggers another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read even when only one bit is dirty; the masks below decide which views
        // are touched.
        boolean isDir = mIsDir;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        boolean selected = mSelected;

        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        }
        // Example: after setSelected(true) the flags are 0x2. 0x2 & 0x6 is nonzero, so the adapter
        // receives true, while 0x2 & 0x5 is zero, so path keeps its visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.idCheckboxImage, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // directories hide the path line
            this.path.setVisibility(isDir ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDir
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
    flag mapping end*/
}
