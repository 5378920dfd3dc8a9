/*
 * Implements the fragment_enc_validation binding by mapping eight id'd views out of the inflated
 * tree and tracking pending work in one dirty-flag word. The constructor fills a nine-slot array,
 * passes the views to the parent in its parameter order, stores the binding on the root, and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, and executeBindings later
 * resets it. setVariable accepts only id 24, which it routes to setValidateViewModel.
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

public class FragmentEncValidationBindingImpl extends FragmentEncValidationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in the bindings array; slot 0 is the root LinearLayout, so these views
        // occupy 1 to 8.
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
    private long mDirtyFlags;

    public FragmentEncValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus eight views; for example enc_status maps to slot 7 and
        // becomes the parent's encStatus argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEncValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters; for example slot 8 goes to
        // progressBar and slot 1 goes to scrollview.
        super(bindingComponent, root, 0, (TextView)bindings[7], (LinearLayout)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (AppCompatButton)bindings[6], (ProgressBar)bindings[8], (ScrollView)bindings[1], (TextInputEditText)bindings[5]);
        // Replaced immediately by invalidateAll, which sets 2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the root's own tag, then setRootTag stores this binding so later lookups on the
        // root return it.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks work pending; after construction hasPendingBindings returns
            // true, and it returns false once executeBindings writes 0.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout does not declare that
        // variable.
        if (24 == variableId) {
            this.setValidateViewModel((ValidateEncryptionKeyViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setValidateViewModel(@Nullable ValidateEncryptionKeyViewModel ValidateViewModel) {
        this.mValidateViewModel = ValidateViewModel;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observable is registered.
        return false;
    }

    public void executeBindings() {
        // Only resets the flag; no view is written from the model here.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
