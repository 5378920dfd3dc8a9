/*
 * Binds the encryption-key validation layout. Eight views looked up by id fill slots 1 to 8 and
 * are handed to the base constructor, and the root LinearLayout is kept in slot 0. A
 * ValidateEncryptionKeyViewModel can be supplied through setVariable or setValidateViewModel, but
 * no view is derived from it. Dirty bits are set only at construction and by invalidateAll, and
 * cleared only by executeBindings, so hasPendingBindings is true after construction and false
 * after the first pass.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel;

/**
 * Same ids and slot layout as FragmentEncValidationBindingSw600dpImpl, for layout-sw600dp-land.
 */
public class FragmentEncValidationBindingSw600dpLandImpl extends FragmentEncValidationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to the slot the constructor casts. For example, R.id.tokenInput sits in
        // slot 5 and is cast to TextInputEditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.id_layout_root, 2);
        sViewsWithIds.put(R.id.id_set_encry_desc, 3);
        sViewsWithIds.put(R.id.id_set_encry_desc_2, 4);
        sViewsWithIds.put(R.id.tokenInput, 5);
        sViewsWithIds.put(R.id.priv_enc_button, 6);
        sViewsWithIds.put(R.id.enc_status, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Has no initializer, so it holds 0 until the private constructor assigns it.
     */
    private long mDirtyFlags;

    public FragmentEncValidationBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids. Changing an id here without changing the base class
        // breaks the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEncValidationBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base constructor takes the slots out of numeric order (7, 2, 3, 4, 6, 8, 1, 5). The
        // cast list, not the table order, decides which view fills which parameter.
        super(bindingComponent, root, 0, (TextView)bindings[7], (LinearLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (AppCompatButton)bindings[6], (ProgressBar)bindings[8], (ScrollView)bindings[1], (TextInputEditText)bindings[5]);
        // Set to all ones first; invalidateAll below narrows it to 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Leaves bindings pending until executeBindings is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Apart from the constructor's -1, this is the only place a bit is set, so pending
            // state comes from invalidation alone.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 is the only one accepted. Other ids return false.
        if (24 == variableId) {
            // A non-null value of another type throws ClassCastException here. Null is accepted
            // and stored.
            this.setValidateViewModel((ValidateEncryptionKeyViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only assigns the field. No rebind is scheduled.
     */
    public void setValidateViewModel(@Nullable ValidateEncryptionKeyViewModel ValidateViewModel) {
        this.mValidateViewModel = ValidateViewModel;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked (0 local fields), so it always reports no change.
        return false;
    }

    public void executeBindings() {
        // Resets the pending state and does no view updates.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
