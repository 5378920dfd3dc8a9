/*
 * Keeps the SMS list screen's version button and progress overlay in step with three Boolean
 * LiveData values of SMSViewModel: lockUI, editMode and searchMode. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads only the values whose bits are set, re-registers observers for the
 * LiveData it read, and writes the views. Bits 0x1, 0x2 and 0x4 stand for the three LiveData
 * slots, 0x8 for a new view model and 0x10 for invalidateAll; higher bits only record which branch
 * a value took during one pass.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.BR;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.SMSViewModel;

public class SmsListFragmentBindingImpl extends SmsListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 3 to 8 are reached by id, while
        // slots 0 to 2 hold the root, pickVersion and progress, the views whose state this class
        // sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sms_backed_up_date, 3);
        sViewsWithIds.put(R.id.smsListRecyclerView, 4);
        sViewsWithIds.put(R.id.title_progress_bar, 5);
        sViewsWithIds.put(R.id.loading_text, 6);
        sViewsWithIds.put(R.id.empty_search, 7);
        sViewsWithIds.put(R.id.empty_list, 8);
    }

    /**
     * Starts with every bit set so nothing can be skipped before the first pass, although the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SmsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight views handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SmsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots watched, matching the ids 0 to 2 used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.ProgressBar) bindings[5]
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
                // Assigns rather than ORs: 0x10 alone falls inside every mask executeBindings
                // tests (0x1f, 0x19 and 0x1e), so every value is read again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever some change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller can tell the variable is not part of this layout.
        if (25 == variableId) {
            setViewModel((SMSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SMSViewModel ViewModel) {
        // The field is written outside the lock and only the flag update is synchronized; 0x8
        // makes the next pass re-read lockUI and editMode, and searchMode too when edit mode is
        // off.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 lockUI, 1 editMode, 2
        // searchMode. Returning true tells ViewDataBinding that a rebind is needed.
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
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1; any other field id leaves the
            // flags as they are and returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSearchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchMode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLockUIGetValue = false;
        boolean notViewModelLockUIGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockUI = null;
        boolean viewModelEditModeGetValue = false;
        boolean viewModelSearchModeGetValue = false;
        boolean viewModelEditModeGetValueViewModelSearchModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;
        int viewModelSearchModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchMode = null;
        com.evlanix.idrive360.restore.viewmodel.SMSViewModel viewModel = mViewModel;
        int viewModelLockUIViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is lockUI's bit 0x1 plus the view-model bit 0x8 and invalidateAll's 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lockUI
                    viewModelLockUI = viewModel.getLockUI();
                }
                // Points slot 0 at the LiveData just read, so a later change to it reaches
                // onChangeViewModelLockUI.
                updateLiveDataRegistration(0, viewModelLockUI);

                // read viewModel.lockUI.getValue()
                viewModelLockUIGetValue = ViewDataBinding.safeUnbox(viewModelLockUI != null ? viewModelLockUI.getValue() : null);
                // Example: lockUI true gives progress VISIBLE and pickVersion disabled; false or
                // unset gives progress GONE and pickVersion enabled.
                if(viewModelLockUIGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read ViewModelLockUI.getValue() ? VISIBLE : GONE
                viewModelLockUIViewVISIBLEViewGONE = ((viewModelLockUIGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !ViewModelLockUI.getValue()
                notViewModelLockUIGetValue = !viewModelLockUIGetValue;
            }
            // 0x1e is editMode's 0x2, searchMode's 0x4, 0x8 and 0x10, so a searchMode change alone
            // re-reads editMode too, since the button's visibility depends on both.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editMode
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(1, viewModelEditMode);

                // read viewModel.editMode.getValue()
                viewModelEditModeGetValue = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
                // Bit 0x200 (edit mode off) is what lets the next block read searchMode.
                if(viewModelEditModeGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // the search mode is only read while edit mode is off
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchMode
                    viewModelSearchMode = viewModel.getSearchMode();
                }
                // Slot 2 is registered only on passes where edit mode is off.
                updateLiveDataRegistration(2, viewModelSearchMode);

                // read viewModel.searchMode.getValue()
                viewModelSearchModeGetValue = ViewDataBinding.safeUnbox(viewModelSearchMode != null ? viewModelSearchMode.getValue() : null);
        }

        // Runs whenever the editMode block ran; if edit mode was on, searchMode keeps its default
        // false here.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read ViewModelEditMode.getValue() || ViewModelSearchMode.getValue()
                viewModelEditModeGetValueViewModelSearchModeGetValue = viewModelEditModeGetValue ? true : viewModelSearchModeGetValue;
            // Example: editMode false and searchMode true gives true, so pickVersion becomes GONE;
            // editMode true gives true whatever searchMode holds.
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelEditModeGetValueViewModelSearchModeGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModelEditMode.getValue() || ViewModelSearchMode.getValue() ? GONE : VISIBLE
                viewModelSearchModeViewVISIBLEViewGONE = ((viewModelEditModeGetValueViewModelSearchModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each group of views is written only when its own bits were set, so the other views keep
        // their current state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.pickVersion.setEnabled(notViewModelLockUIGetValue);
            this.progress.setVisibility(viewModelLockUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Both flags false, or no model at all, shows the button; either one true hides it.
            this.pickVersion.setVisibility(viewModelSearchModeViewVISIBLEViewGONE);
        }
    }

}
