/*
 * Binds the choose-encryption fragment layout in its wide landscape variant. The constructor maps
 * the inflated view tree into an array once, hands the id-tagged views to the parent binding and
 * schedules a first rebind. The layout has no bound expressions, so the dirty flag only records
 * that a rebind is pending, and executeBindings just clears it. The validate view model can be
 * attached through setVariable or its setter, but no view reads from it here.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class FragmentChooseEncryptionBindingSw600dpLandImpl extends FragmentChooseEncryptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // layout, so these ids take slots 1 to 7, and the constructor passes 8 as the slot count.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public FragmentChooseEncryptionBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseEncryptionBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[1]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, so the view no longer
        // carries the marker that was read during lookup.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Only variable id 24 is accepted. Any other id returns false, so the caller knows this
        // binding has no such variable.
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
        // Stores the reference only: no dirty bit is set and no rebind is requested, because no
        // view in this layout reads from the model.
        this.mValidateViewModel = ValidateViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound expressions, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
