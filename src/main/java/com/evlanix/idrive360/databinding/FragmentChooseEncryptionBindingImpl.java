/*
 * Implements the choose encryption binding with no bound expressions. The constructor locates the
 * eight views once through mapBindings and the static id table and hands them to the base class,
 * while the view model setter only stores the reference. The dirty flag exists so that
 * hasPendingBindings and the rebind cycle still behave as the library expects; invalidateAll sets
 * it, and executeBindings simply clears it without changing any view.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class FragmentChooseEncryptionBindingImpl extends FragmentChooseEncryptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 1 to 7; slot 0 is the root LinearLayout, found by its binding tag
        // instead of an id.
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
     * Starts at -1 (all bits set); 0x2 from invalidateAll is the only bit written afterwards, and
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentChooseEncryptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseEncryptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange never has a slot to handle.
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
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, after which hasPendingBindings reports false.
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
            // Unknown ids return false so the caller can tell the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidateViewModel(@Nullable com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel ValidateViewModel) {
        // Only the reference is kept; with no flag, notify or rebind, a change here leaves every
        // view as it is.
        this.mValidateViewModel = ValidateViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the stored view model is not read.
            mDirtyFlags = 0;
        }
    }
}
