/*
 * Keeps a call-log list screen's views in step with a view model, using the bit mask mDirtyFlags
 * to track pending work. Setting the view model, or a change in one of its three observed LiveData
 * values, sets a bit and asks for a rebind. executeBindings then takes and clears the mask under
 * the lock and rereads only the groups whose bits are set. The lock state drives the picker's
 * enabled flag and the progress view's visibility, while edit mode and search mode together decide
 * whether the picker is shown.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class CallLogsListFragmentBindingImpl extends CallLogsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slots 0 to 2 are left for
        // the root, the picker and the progress view, which are located separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backed_up_to_date, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.title_progress_bar, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.empty_search, 8);
        sViewsWithIds.put(R.id.empty_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CallLogsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per view from index 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CallLogsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the ids 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration; the casts fix which slot feeds each view
        // field, so a change to the slot numbers above must be matched here.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the two bound views once they have been found and
        // stored.
        this.mboundView0.setTag(null);
        this.pickVersion.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the views show the view model's state before any change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ors the mask: the full-rebind bit 0x10 is in both test
                // masks 0x19 and 0x1e, so one pass refreshes every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask starts at all ones, so this reports true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the same id this class passes to notifyPropertyChanged for the view model; any
        // other id leaves the binding untouched and returns false, so the caller knows it was not
        // accepted.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1e, so a new view model rereads all three LiveData
            // values and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 lock, 1 edit mode, 2
        // search mode); a true result reports that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLockUI((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLockUI(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLockUI, int fieldId) {
        // Each handler sets only its own bit; for example, a lock change leaves 0x1, which passes
        // the 0x19 test but not 0x1e, so only the picker's enabled flag and the progress view are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditMode, int fieldId) {
        // Bit 0x2 passes only the 0x1e test, so an edit mode change refreshes only the picker's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchMode, int fieldId) {
        // Bit 0x4 also falls under 0x1e, so a search mode change rereads edit mode and then
        // decides the picker's visibility again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLockUI = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchMode = null;
        com.evlanix.idrive360.restore.viewmodel.CallLogsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLockUIGetValue = null;
        java.lang.Boolean viewModelEditModeGetValue = null;
        java.lang.Boolean viewModelSearchModeGetValue = null;
        boolean viewModelLockUIValue = false;
        boolean viewModelEditModeValue = false;
        boolean viewModelSearchModeValue = false;
        boolean pickVersionEnabled = false;
        boolean hidePickVersion = true;
        int viewModelProgressVisibilityViewVISIBLEViewGONE = 0;
        int viewModelPickVersionVisibilityViewGONEViewVISIBLE = 0;

        // 0x19 covers the lock bit, the view model bit and the full-rebind bit.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.lockUI
            if (viewModel != null) {
                viewModelLockUI = viewModel.getLockUI();
            }
            // Points observer slot 0 at the current LiveData, which is null when there is no view
            // model.
            updateLiveDataRegistration(0, viewModelLockUI);

            if (viewModelLockUI != null) {
                // read viewModel.lockUI.getValue()
                viewModelLockUIGetValue = viewModelLockUI.getValue();
            }

            // safeUnbox turns a null value into false, so with no view model the picker is enabled
            // and the progress view is GONE.
            viewModelLockUIValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockUIGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLockUIValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the version picker is only enabled while the UI is not locked
            pickVersionEnabled = !viewModelLockUIValue;
            // read safeUnbox(viewModel.lockUI.getValue()) ? View.VISIBLE : View.GONE
            viewModelProgressVisibilityViewVISIBLEViewGONE = ((viewModelLockUIValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1e covers edit mode, search mode, the view model and full rebind.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read viewModel.editMode
                if (viewModel != null) {
                    viewModelEditMode = viewModel.getEditMode();
                }
                updateLiveDataRegistration(1, viewModelEditMode);

                if (viewModelEditMode != null) {
                    // read viewModel.editMode.getValue()
                    viewModelEditModeGetValue = viewModelEditMode.getValue();
                }

                viewModelEditModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelEditModeValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            // Bit 0x200 marks edit mode as off and gates the search mode read
                            // below.
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // search mode is only read when edit mode is off
        if ((dirtyFlags & 0x200L) != 0) {

                // read viewModel.searchMode
                if (viewModel != null) {
                    viewModelSearchMode = viewModel.getSearchMode();
                }
                updateLiveDataRegistration(2, viewModelSearchMode);

                if (viewModelSearchMode != null) {
                    // read viewModel.searchMode.getValue()
                    viewModelSearchModeGetValue = viewModelSearchMode.getValue();
                }

                viewModelSearchModeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchModeGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
                // read safeUnbox(viewModel.editMode.getValue()) ? true : safeUnbox(viewModel.searchMode.getValue())
                if (!viewModelEditModeValue) {
                    // hidePickVersion starts as true, so edit mode on always hides the picker;
                    // with edit mode off it follows search mode. Example: edit false and search
                    // false give VISIBLE, while edit false and search true give GONE.
                    hidePickVersion = viewModelSearchModeValue;
                }
                if((dirtyFlags & 0x1eL) != 0) {
                    if(hidePickVersion) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelPickVersionVisibilityViewGONEViewVISIBLE = ((hidePickVersion) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied only when a lock-related bit was set, using the values computed in the first
            // block.
            this.pickVersion.setEnabled(pickVersionEnabled);
            this.progress.setVisibility(viewModelProgressVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Applied whenever an edit mode, search mode, view model or full-rebind bit was set.
            this.pickVersion.setVisibility(viewModelPickVersionVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    // 0x1L: viewModel.lockUI, 0x2L: viewModel.editMode, 0x4L: viewModel.searchMode,
    // 0x8L: viewModel, 0x10L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
