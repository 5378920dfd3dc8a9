/*
 * Keeps the contact list screen in step with its view model. While lockUI is true the progress
 * overlay shows and the version picker is disabled; the picker is hidden whenever edit mode or
 * search mode is on. Setting the model and each observed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, recomputes only the groups whose
 * masks match, re-registers the current LiveData objects and writes the views. Search mode is read
 * only while edit mode is off, so its observer depends on the edit state.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only untagged views are looked up by id, into slots 3 to 9. The picker and progress
        // views are found by tag into slots 1 and 2, and slot 0 is the root, giving ten slots.
        sViewsWithIds.put(R.id.contact_backed_up_date, 3);
        sViewsWithIds.put(R.id.contact_list, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.title_progress_bar, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.empty_search, 8);
        sViewsWithIds.put(R.id.empty_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: index 0 is lockUI, 1 is editMode and 2 is searchMode.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickVersion.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full refresh. It lies in both masks, 0x19 and 0x1e, so both the
                // lock state and the picker visibility are recomputed on the next pass.
                mDirtyFlags = 0x10L;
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
        // Accepts only variable id 25, the id that setViewModel also passes to
        // notifyPropertyChanged.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.restore.viewmodel.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 records a new view model. It lies in both masks, because every LiveData must
            // be fetched again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index matches the one given to updateLiveDataRegistration: 0 is lockUI, 1 is
        // editMode and 2 is searchMode. Unknown indexes are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockUI((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockUI(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLockUI, int fieldId) {
        // Only fieldId 0 is treated as a change; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so changes arriving while the views are
        // written set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLockUIGetValue = null;
        boolean viewModelPickVersionInt8Int0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchMode = null;
        com.evlanix.idrive360.restore.viewmodel.ContactsViewModel viewModel = mViewModel;
        boolean viewModelSearchModeGetValue = false;
        boolean viewModelLockUIGetValue_Boolean_false = false;
        int viewModelPickVersionInt8Int0_Int8_Int0 = 0;
        boolean viewModelEditModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockUI = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;
        int viewModelLockUIBooleanViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelEditModeGetValue1 = null;
        java.lang.Boolean viewModelSearchModeGetValue1 = null;

        // Mask 0x1f covers all five input bits. When none of them is set, neither group below
        // reads the model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is 0x1 (lockUI changed), 0x8 (new model) and 0x10 (full refresh). A change
            // to edit or search mode alone leaves the lock-related views untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lockUI
                    viewModelLockUI = viewModel.getLockUI();
                }
                // Registering a null LiveData removes the observer from a previous model's lockUI,
                // so that model can no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelLockUI);


                if (viewModelLockUI != null) {
                    // read viewModel.lockUI.getValue()
                    viewModelLockUIGetValue = viewModelLockUI.getValue();
                }


                // read viewModel.lockUI.getValue() ? View.VISIBLE : View.GONE
                viewModelLockUIBooleanViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockUIGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.lockUI.getValue()
                viewModelLockUIGetValue_Boolean_false = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockUIGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLockUIGetValue_Boolean_false) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.lockUI.getValue() ? false : true
                viewModelLockUIGetValue_Boolean_false = ((viewModelLockUIGetValue_Boolean_false) ? (false) : (true));
            }

            // Mask 0x1e is 0x2, 0x4, 0x8 and 0x10. Even a searchMode-only change, bit 0x4, rereads
            // edit mode, because the picker's visibility depends on both.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(1, viewModelEditMode);


                if (viewModelEditMode != null) {
                    // read viewModel.editMode.getValue()
                    viewModelEditModeGetValue1 = viewModelEditMode.getValue();
                }


                // read viewModel.editMode.getValue()
                viewModelEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue1);
            // search mode only needs to be read while edit mode is off
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelEditModeGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
        }
        // Bit 0x200 is set above only when edit mode is false. When edit mode is true, search mode
        // is neither read nor re-registered and stays false, and the OR below is already true.
        if ((dirtyFlags & 0x200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchMode
                    viewModelSearchMode = viewModel.getSearchMode();
                }
                // Registered only on this branch, so while edit mode is on, the observer on search
                // mode is not refreshed for a new model.
                updateLiveDataRegistration(2, viewModelSearchMode);


                if (viewModelSearchMode != null) {
                    // read viewModel.searchMode.getValue()
                    viewModelSearchModeGetValue1 = viewModelSearchMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchMode.getValue())
                viewModelSearchModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchModeGetValue1);
        }
        // Combines both modes for the picker. For example, edit mode false and search mode true
        // give true, so 8 (View.GONE); both false give 0 (View.VISIBLE).
        if ((dirtyFlags & 0x1eL) != 0) {

            // read viewModel.editMode.getValue() || viewModel.searchMode.getValue()
            viewModelPickVersionInt8Int0 = ((viewModelEditModeGetValue) || (viewModelSearchModeGetValue));
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelPickVersionInt8Int0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.editMode.getValue() || viewModel.searchMode.getValue() ? 8 : 0
                viewModelPickVersionInt8Int0_Int8_Int0 = ((viewModelPickVersionInt8Int0) ? (8) : (0));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both lock-dependent views are written together, because they share mask 0x19 and the
            // same lockUI value.
            this.pickVersion.setEnabled(viewModelLockUIGetValue_Boolean_false);
            this.progress.setVisibility(viewModelLockUIBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Writes the picker's visibility whenever any of the mask-0x1e bits was dirty, whether
            // or not the computed value changed.
            this.pickVersion.setVisibility(viewModelPickVersionInt8Int0_Int8_Int0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
