/*
 * Drives the calendar list screen from a CalendarViewModel. Its lockUI LiveData disables the
 * pick-version button and shows the progress overlay, while editMode and searchMode together
 * decide whether that button is shown. Each LiveData is observed through a numbered local-field
 * slot, and an emitted value lands in onFieldChange, which sets that slot's dirty bit and asks for
 * a rebind. executeBindings takes the mask, rereads only the values whose bits are set,
 * re-registers observers on the current LiveData objects and writes only the affected view
 * properties.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class CalendarListFragmentBindingImpl extends CalendarListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendar_backed_up_date, 3);
        sViewsWithIds.put(R.id.calendar_event_list, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.title_progress_bar, 6);
        sViewsWithIds.put(R.id.empty, 7);
        sViewsWithIds.put(R.id.empty_search, 8);
        sViewsWithIds.put(R.id.empty_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits 0x1 lockUI, 0x2 editMode, 0x4 searchMode, 0x8 view model replaced, 0x10 full
     * invalidation. Bits from 0x20 up are set only inside executeBindings to record which branch a
     * condition took. Starting at -1 leaves every bit set.
     */
    private long mDirtyFlags = -1L;

    public CalendarListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the lockUI, editMode and searchMode LiveData slots, numbered 0, 1
        // and 2 in onFieldChange.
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
        // These views carry binding expressions, so their tags are cleared once mapping has
        // located them.
        this.pickVersion.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every read mask in executeBindings (0x19 and 0x1e), so all
                // three values are reread and all views rewritten.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 is the same id setViewModel announces with notifyPropertyChanged. A value of
        // another type fails the cast.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.restore.viewmodel.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like invalidation, 0x8 falls inside both read masks, so a new model causes all three
            // LiveData to be fetched and re-registered from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind follows.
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
        // fieldId 0 denotes a change of the whole value. Returning true tells the base class the
        // change matters and a rebind is scheduled.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlanix.idrive360.restore.viewmodel.CalendarViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSearchModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue = false;
        int pickVersionandroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelEditModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSearchModeGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockUI = null;
        int progressVISIBLEViewGONEView = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValueInvert = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditMode = null;
        boolean viewModelEditModeViewModelSearchMode = true;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchMode = null;
        java.lang.Boolean viewModelLockUIGetValue = null;

        // 0x1f covers every input bit, so a pass whose mask holds none of them reads nothing from
        // the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 means lockUI changed, the model was replaced, or everything was
            // invalidated.
            if((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lockUI
                        viewModelLockUI = viewModel.getLockUI();
                    }
                    // Called even when viewModelLockUI is null, so slot 0 follows the current
                    // model rather than a replaced one.
                    updateLiveDataRegistration(0, viewModelLockUI);


                    if (viewModelLockUI != null) {
                        // read viewModel.lockUI.getValue()
                        viewModelLockUIGetValue = viewModelLockUI.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lockUI.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockUIGetValue);
                // safeUnbox has turned a null model, LiveData or value into false. With no data,
                // the overlay is GONE and the button enabled.
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lockUI.getValue()) ? View.VISIBLE : View.GONE
                progressVISIBLEViewGONEView = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lockUI.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValueInvert = !androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValue;
            }
            // Mask 0x1e also includes searchMode's bit, because the button's visibility needs
            // editMode in order to decide whether searchMode counts at all.
            if((dirtyFlags & 0x1eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.getEditMode();
                    }
                    updateLiveDataRegistration(1, viewModelEditMode);


                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.getValue()
                        viewModelEditModeGetValue = viewModelEditMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
                // 0x200 (edit mode off) is the only gate for the searchMode read that follows.
                // With edit mode on, searchMode is neither fetched nor re-registered in this pass.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // searchMode is only read when edit mode is off
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchMode
                    viewModelSearchMode = viewModel.getSearchMode();
                }
                // Slot 2 is registered only on this path, after editMode has been read as off.
                updateLiveDataRegistration(2, viewModelSearchMode);


                if (viewModelSearchMode != null) {
                    // read viewModel.searchMode.getValue()
                    viewModelSearchModeGetValue = viewModelSearchMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.searchMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSearchModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchModeGetValue);
        }
        // viewModelEditModeViewModelSearchMode starts true and changes only when edit mode is off.
        // For example, edit on gives GONE, edit off with search on gives GONE, and both off gives
        // VISIBLE.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read editMode ? true : searchMode
                if (!androidxDatabindingViewDataBindingSafeUnboxViewModelEditModeGetValue) {
                    viewModelEditModeViewModelSearchMode = androidxDatabindingViewDataBindingSafeUnboxViewModelSearchModeGetValue;
                }
            if((dirtyFlags & 0x1eL) != 0) {
                if(viewModelEditModeViewModelSearchMode) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (editMode ? true : searchMode) ? View.GONE : View.VISIBLE
            pickVersionandroidVisibilityViewGONEViewVISIBLE = ((viewModelEditModeViewModelSearchMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Enabled is the inverse of lockUI. For example, lockUI true disables the button and makes
        // the progress overlay VISIBLE, and lockUI false or null does the reverse.
        if ((dirtyFlags & 0x19L) != 0) {
            this.pickVersion.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLockUIGetValueInvert);
            this.progress.setVisibility(progressVISIBLEViewGONEView);
        }
        // Visibility is written only under 0x1e, the same mask that computed it above, so a stale
        // default of 0 is never applied.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.pickVersion.setVisibility(pickVersionandroidVisibilityViewGONEViewVISIBLE);
        }
    }




}
