/*
 * Keeps the contact details screen in step with its view model: the contact icon shows the image
 * at the model's downloaded path, and the lock overlay is visible while the model's lockUI value
 * is true. setVm and each observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the sources whose masks
 * match, re-registers observers on the current LiveData objects and writes the views. LiveData
 * updates arrive through onFieldChange, routed by the local field index given at registration.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentContactDetailsBindingImpl extends FragmentContactDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without a binding tag are looked up by id. The icon and the overlay are found
        // by their tags into slots 1 and 2, and slot 0 is the root, giving six slots in all.
        sViewsWithIds.put(R.id.contact_info, 3);
        sViewsWithIds.put(R.id.restore_contact, 4);
        sViewsWithIds.put(R.id.share_contact, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the lockUI LiveData and index 1 is the downloaded image
        // path.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.contactIcon.setTag(null);
        this.lockUI.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. It falls in both masks, 0xe and 0xd, so the next
                // executeBindings rereads both the image path and the lock state.
                mDirtyFlags = 0x8L;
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
        // Accepts only variable id 26, the same id that setVm passes to notifyPropertyChanged;
        // other ids return false.
        if (26 == variableId) {
            setVm((com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 records a new view model. Like 0x8, it falls in both masks, because a new
            // model brings new LiveData objects to observe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index is the one given to updateLiveDataRegistration in executeBindings: 0 goes to
        // the lock handler and 1 to the image path handler. Any other index is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLockUI((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDownloadedImagePath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLockUI(androidx.lifecycle.LiveData<java.lang.Boolean> VmLockUI, int fieldId) {
        // Only fieldId 0 counts as a change here. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadedImagePath(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownloadedImagePath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDownloadedImagePath = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLockUI = null;
        java.lang.String vmDownloadedImagePathGetValue = null;
        java.lang.Boolean vmLockUIGetValue = null;
        com.evlanix.idrive360.restore.viewmodel.ContactDetailsViewModel vm = mVm;
        int vmLockUIBooleanViewGONEViewVISIBLE = 0;
        boolean vmLockUIGetValueBoolean = false;

        // Mask 0xe combines 0x2 (path LiveData changed), 0x4 (new model) and 0x8 (full refresh). A
        // lockUI-only change sets 0x1, which misses this mask, so the image is not reloaded.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.downloadedImagePath
                    vmDownloadedImagePath = vm.getDownloadedImagePath();
                }
                // Registering even a null LiveData drops the observer on the previous model's
                // path, so an old model can no longer mark this binding dirty.
                updateLiveDataRegistration(1, vmDownloadedImagePath);


                if (vmDownloadedImagePath != null) {
                    // read vm.downloadedImagePath.getValue()
                    vmDownloadedImagePathGetValue = vmDownloadedImagePath.getValue();
                }
        }
        // Mask 0xd combines 0x1, 0x4 and 0x8. The overlay is therefore refreshed on a lockUI
        // change, but not on a change to the path alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.lockUI
                    vmLockUI = vm.getLockUI();
                }
                updateLiveDataRegistration(0, vmLockUI);


                if (vmLockUI != null) {
                    // read vm.lockUI.getValue()
                    vmLockUIGetValue = vmLockUI.getValue();
                }


                // read vm.lockUI.getValue()
                vmLockUIGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLockUIGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmLockUIGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.lockUI.getValue() ? View.VISIBLE : View.GONE
                vmLockUIBooleanViewGONEViewVISIBLE = ((vmLockUIGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes whatever path value was read. That value is null when the model, its LiveData
            // or the LiveData's value is null, and the adapter receives null in that case.
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setLocalImage(this.contactIcon, vmDownloadedImagePathGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.lockUI.setVisibility(vmLockUIBooleanViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
