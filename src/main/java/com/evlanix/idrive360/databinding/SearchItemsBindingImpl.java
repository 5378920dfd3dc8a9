/*
 * Concrete binding for search_items: it maps the inflated views into the base class fields and
 * keeps a bitmask of pending changes under the object lock. setIsDir sets a bit and asks for a
 * rebind. executeBindings then takes and clears the mask and, when the isDir bit or the
 * full-rebind bit is set, hides the save-time view for directories and shows it otherwise.
 * Construction ends with invalidateAll, so the first pass always applies the visibility.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class SearchItemsBindingImpl extends SearchItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the bindings array are found by view id; slots 0 (the root) and 1 (save
        // time) are not listed here and are located through their tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.path, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per view the binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: path is slot 4, save time slot 1 and title slot
        // 3, so both lists must change together.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, so the all-ones starting value is
                // reduced to just the full-rebind bit.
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
            setIsDir((boolean) variable);
        }
        else if (17 == variableId) {
            setServerPath((java.lang.String) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with id 5, the same id setVariable maps to setIsDir, before the
        // rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setServerPath(@Nullable java.lang.String ServerPath) {
        // Only stores the value; no dirty bit is set, and executeBindings never reads it.
        this.mServerPath = ServerPath;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDir = mIsDir;
        int isDirViewGONEViewVISIBLE = 0;

        // 0x5 covers the isDir bit and the full-rebind bit. Example: setIsDir(true) leaves 0x1,
        // and 0x1 & 0x5 is non-zero, so saveTime becomes GONE. When neither bit is set, the view
        // is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isDir ? 0x10L : 0x8L;
            }
            isDirViewGONEViewVISIBLE = isDir ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.saveTime.setVisibility(isDirViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isDir
        0x4L: full rebind
        0x8L / 0x10L: isDir false / true
    */
}
