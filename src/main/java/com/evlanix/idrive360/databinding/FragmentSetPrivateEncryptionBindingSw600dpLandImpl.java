/*
 * Binds the Sw600dpLand variant of fragment_set_private_encryption with the same ten-slot map as
 * the other variants. The constructor casts each slot to the type the base class expects, passes
 * the views in the base's parameter order, drops the tag on the root LinearLayout and asks for a
 * first pass. The only variable is the ValidateEncryptionKeyViewModel under id 24, stored as a
 * plain reference. The dirty flags go from all ones to 0x2 at construction and to 0 in
 * executeBindings.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentSetPrivateEncryptionBindingSw600dpLandImpl extends FragmentSetPrivateEncryptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor: for example, enc_status at
        // 8 is cast to TextView, and progressBar at 9 to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.id_layout_root, 2);
        sViewsWithIds.put(R.id.id_set_encry_desc, 3);
        sViewsWithIds.put(R.id.id_set_encry_desc_2, 4);
        sViewsWithIds.put(R.id.priv_key, 5);
        sViewsWithIds.put(R.id.confirm_priv_key, 6);
        sViewsWithIds.put(R.id.set_private_enc_button, 7);
        sViewsWithIds.put(R.id.enc_status, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSetPrivateEncryptionBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSetPrivateEncryptionBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means onFieldChange never has anything to observe. The view arguments
        // follow the base order confirmPrivKey through setPrivateEncButton.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Slot 0 is the root, kept here and not exposed by the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so hasPendingBindings on another thread sees either the old
                // or the new value, never a torn long.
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
        // Accepts only id 24. The cast throws for a value of another type.
        if (24 == variableId) {
            setValidateViewModel((com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidateViewModel(@Nullable com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel ValidateViewModel) {
        // Stores the reference for getValidateViewModel and leaves mDirtyFlags as it is.
        this.mValidateViewModel = ValidateViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones before construction finishes. invalidateAll then sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
