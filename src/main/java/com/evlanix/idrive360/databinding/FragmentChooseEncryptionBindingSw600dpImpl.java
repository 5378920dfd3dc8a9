/*
 * Implements the choose encryption binding exactly as FragmentChooseEncryptionBindingImpl does,
 * with an identical id-to-slot table and the same seven typed views. Nothing is bound to data: the
 * constructor maps the eight views and triggers one rebind, and the view model setter only keeps
 * the reference. executeBindings just clears the pending flag that invalidateAll set.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class FragmentChooseEncryptionBindingSw600dpImpl extends FragmentChooseEncryptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Same slots as the other implementation: ids at 1 to 7 and the root at 0 through its tag;
        // these indices must match the casts in the private constructor.
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.id_layout_root, 2);
        sViewsWithIds.put(R.id.choose_encryption_default_textView, 3);
        sViewsWithIds.put(R.id.choose_encryption_private_textView, 4);
        sViewsWithIds.put(R.id.default_encryption_button, 5);
        sViewsWithIds.put(R.id.private_encryption_button, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets 0x2; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseEncryptionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each index from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseEncryptionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, as no LiveData or observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Releases the lookup tag on the root once the root is referenced.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // One pass is scheduled; it changes no view but clears the pending flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding id of the "validateViewModel" variable
        if (24 == variableId) {
            setValidateViewModel((com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel) variable);
        }
        else {
            // Only id 24 is known to this layout; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidateViewModel(@Nullable com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel ValidateViewModel) {
        // Stores the reference alone; no rebind follows, and none is needed because no expression
        // reads it.
        this.mValidateViewModel = ValidateViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable slot exists.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass consists of this reset alone.
            mDirtyFlags = 0;
        }
    }
}
