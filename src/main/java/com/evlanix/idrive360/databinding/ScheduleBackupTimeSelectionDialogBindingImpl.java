/*
 * Keeps a schedule dialog's eight checkboxes (daily plus one per weekday) in step with eight
 * MutableLiveData<Boolean> fields of ScheduleBackupTimeSelectionViewModel, in both directions.
 * When one of those fields changes, onFieldChange sets its bit in mDirtyFlags. requestRebind then
 * leads to executeBindings, which copies and clears the bits, reads only the dirty fields, and
 * sets each box's checked state and its bold state from the same value. When the user toggles a
 * box, its InverseBindingListener writes isChecked() back into the matching field. The daily box
 * also reports to viewModel.dailySelectionChange through mCallback1. mDirtyFlags is shared across
 * threads and is touched only under synchronized(this); mViewModel is replaced by setViewModel and
 * read again by every listener each time it fires.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel;

/**
 * Implements the callback Listener so the daily box's checked-change callback, wrapped in
 * mCallback1, ends up in _internalCallbackOnCheckedChanged below.
 */
public class ScheduleBackupTimeSelectionDialogBindingImpl extends ScheduleBackupTimeSelectionDialogBinding implements com.evlanix.idrive360.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions (two dividers, the time label and
        // value, and the two buttons) to slots 9 to 14 of the array mapBindings fills. Slots 0 to
        // 8 hold the root and the eight bound checkboxes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.set_time, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.saveScheduleOptions, 14);
    }
    /**
     * The root NestedScrollView from slot 0; it needs no binding logic of its own, but its tag is
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Checked-change listener built with source id 1 and installed only on the daily box. It
     * forwards to _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Reverse path for the daily box: when the user changes it, its checked state is copied into
     * viewModel.dailySelected. The view model is read again at each call, so a model swapped in by
     * setViewModel is used without reinstalling this listener.
     */
    private androidx.databinding.InverseBindingListener dailyandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dailySelected.get()
            //         is viewModel.dailySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = daily.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.dailySelected != null
            boolean viewModelDailySelectedJavaLangObjectNull = false;
            // viewModel.dailySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDailySelected = null;
            // viewModel
            viewModelDailySelectedJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the user's toggle is simply not recorded anywhere; the box
            // keeps its new visual state.
            if (viewModelDailySelectedJavaLangObjectNull) {


                viewModelDailySelected = viewModel.getDailySelected();

                viewModelDailySelectedJavaLangObjectNull = (viewModelDailySelected) != (null);
                // A view model whose getter returns null is tolerated the same way: nothing is
                // written.
                if (viewModelDailySelectedJavaLangObjectNull) {




                    // setValue triggers the registered observer, which sets dirty bit 0x2 and
                    // leads to a rebind. That rebind sets the same checked value back on the box,
                    // so the round trip ends there.
                    viewModelDailySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path as the daily listener, writing friday.isChecked() into
     * viewModel.fridaySelected; that field's observer later sets bit 0x8.
     */
    private androidx.databinding.InverseBindingListener fridayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fridaySelected.get()
            //         is viewModel.fridaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = friday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.fridaySelected != null
            boolean viewModelFridaySelectedJavaLangObjectNull = false;
            // viewModel.fridaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFridaySelected = null;
            // viewModel
            viewModelFridaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelFridaySelectedJavaLangObjectNull) {


                viewModelFridaySelected = viewModel.getFridaySelected();

                viewModelFridaySelectedJavaLangObjectNull = (viewModelFridaySelected) != (null);
                if (viewModelFridaySelectedJavaLangObjectNull) {




                    // Only reached when both the view model and its fridaySelected field are
                    // non-null.
                    viewModelFridaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the monday box into viewModel.mondaySelected; the write comes back as dirty
     * bit 0x10.
     */
    private androidx.databinding.InverseBindingListener mondayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mondaySelected.get()
            //         is viewModel.mondaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = monday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.mondaySelected != null
            boolean viewModelMondaySelectedJavaLangObjectNull = false;
            // viewModel.mondaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMondaySelected = null;
            // viewModel
            viewModelMondaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMondaySelectedJavaLangObjectNull) {


                viewModelMondaySelected = viewModel.getMondaySelected();

                viewModelMondaySelectedJavaLangObjectNull = (viewModelMondaySelected) != (null);
                if (viewModelMondaySelectedJavaLangObjectNull) {




                    // Writes the box's current state, not a toggled copy, so repeated calls with
                    // an unchanged box store the same value.
                    viewModelMondaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the saturday box into viewModel.saturdaySelected; the write comes back as
     * dirty bit 0x20.
     */
    private androidx.databinding.InverseBindingListener saturdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.saturdaySelected.get()
            //         is viewModel.saturdaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = saturday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.saturdaySelected != null
            boolean viewModelSaturdaySelectedJavaLangObjectNull = false;
            // viewModel.saturdaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaturdaySelected = null;
            // viewModel
            viewModelSaturdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSaturdaySelectedJavaLangObjectNull) {


                viewModelSaturdaySelected = viewModel.getSaturdaySelected();

                viewModelSaturdaySelectedJavaLangObjectNull = (viewModelSaturdaySelected) != (null);
                if (viewModelSaturdaySelectedJavaLangObjectNull) {




                    viewModelSaturdaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the sunday box into viewModel.sundaySelected; the write comes back as dirty
     * bit 0x4.
     */
    private androidx.databinding.InverseBindingListener sundayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sundaySelected.get()
            //         is viewModel.sundaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = sunday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.sundaySelected != null
            boolean viewModelSundaySelectedJavaLangObjectNull = false;
            // viewModel.sundaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSundaySelected = null;
            // viewModel
            viewModelSundaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSundaySelectedJavaLangObjectNull) {


                viewModelSundaySelected = viewModel.getSundaySelected();

                viewModelSundaySelectedJavaLangObjectNull = (viewModelSundaySelected) != (null);
                if (viewModelSundaySelectedJavaLangObjectNull) {




                    viewModelSundaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the thursday box into viewModel.thursdaySelected; the write comes back as
     * dirty bit 0x1.
     */
    private androidx.databinding.InverseBindingListener thursdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thursdaySelected.get()
            //         is viewModel.thursdaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = thursday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.thursdaySelected != null
            boolean viewModelThursdaySelectedJavaLangObjectNull = false;
            // viewModel.thursdaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelThursdaySelected = null;
            // viewModel
            viewModelThursdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelThursdaySelectedJavaLangObjectNull) {


                viewModelThursdaySelected = viewModel.getThursdaySelected();

                viewModelThursdaySelectedJavaLangObjectNull = (viewModelThursdaySelected) != (null);
                if (viewModelThursdaySelectedJavaLangObjectNull) {




                    viewModelThursdaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the tuesday box into viewModel.tuesdaySelected; the write comes back as
     * dirty bit 0x40.
     */
    private androidx.databinding.InverseBindingListener tuesdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tuesdaySelected.get()
            //         is viewModel.tuesdaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = tuesday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.tuesdaySelected != null
            boolean viewModelTuesdaySelectedJavaLangObjectNull = false;
            // viewModel.tuesdaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTuesdaySelected = null;
            // viewModel
            viewModelTuesdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTuesdaySelectedJavaLangObjectNull) {


                viewModelTuesdaySelected = viewModel.getTuesdaySelected();

                viewModelTuesdaySelectedJavaLangObjectNull = (viewModelTuesdaySelected) != (null);
                if (viewModelTuesdaySelectedJavaLangObjectNull) {




                    viewModelTuesdaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reverse path for the wednesday box into viewModel.wednesdaySelected; the write comes back as
     * dirty bit 0x80.
     */
    private androidx.databinding.InverseBindingListener wednesdayandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.wednesdaySelected.get()
            //         is viewModel.wednesdaySelected.set((boolean) callbackArg_0)
            boolean callbackArg_0 = wednesday.isChecked();
            // localize variables for thread safety
            // viewModel
            ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
            // viewModel.wednesdaySelected != null
            boolean viewModelWednesdaySelectedJavaLangObjectNull = false;
            // viewModel.wednesdaySelected
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWednesdaySelected = null;
            // viewModel
            viewModelWednesdaySelectedJavaLangObjectNull = (viewModel) != (null);
            if (viewModelWednesdaySelectedJavaLangObjectNull) {


                viewModelWednesdaySelected = viewModel.getWednesdaySelected();

                viewModelWednesdaySelectedJavaLangObjectNull = (viewModelWednesdaySelected) != (null);
                if (viewModelWednesdaySelectedJavaLangObjectNull) {




                    viewModelWednesdaySelected.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 15 passed to mapBindings is the size of the bindings array, slots 0 to 14: the root, the
     * eight checkboxes and the six views listed in sViewsWithIds.
     */
    public ScheduleBackupTimeSelectionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ScheduleBackupTimeSelectionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, local ids 0 to 7, matching the eight LiveData
        // slots used with updateLiveDataRegistration. The casts that follow must match the
        // superclass constructor's parameter order. For example, slot 1 is the daily box, slot 13
        // the cancel button and slot 14 the save button.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views carry no
        // leftover tag values.
        this.daily.setTag(null);
        this.friday.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.monday.setTag(null);
        this.saturday.setTag(null);
        this.sunday.setTag(null);
        this.thursday.setTag(null);
        this.tuesday.setTag(null);
        this.wednesday.setTag(null);
        // Ties this binding object to the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evlanix.idrive360.generated.callback.OnCheckedChangeListener(this, 1);
        // Must run after mCallback1 is assigned, because the first binding pass installs that
        // listener on the daily box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only flag 9 (0x200). That one bit still
                // refreshes everything, because every field mask in executeBindings includes it.
                // For example, 0x200 & 0x301 = 0x200 is not zero, so thursday is read, and the
                // listener block, which tests 0x200, runs as well.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidateAll, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, and it is the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false and leaves the binding untouched.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.dashboard.viewmodel.ScheduleBackupTimeSelectionViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is part of all eight field masks, so a new view model makes
            // executeBindings read and re-register every field. For example, 0x100 & 0x380 = 0x100
            // selects wednesday. The listener block (0x200) does not run again, which is not
            // needed because the listeners read mViewModel at call time.
            mDirtyFlags |= 0x100L;
        }
        // Tells this binding's own property observers that the view model variable changed.
        notifyPropertyChanged(25);
        // Schedules the pass that applies the 0x100 bit set just above.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so 0 is thursday, 1 daily, 2 sunday, 3 friday, 4 monday, 5 saturday, 6 tuesday and 7
        // wednesday. Each slot's handler sets bit 1 << localFieldId. A true result means a bit was
        // set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThursdaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDailySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSundaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFridaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMondaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSaturdaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTuesdaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWednesdaySelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots are ignored and request no rebind.
        return false;
    }
    private boolean onChangeViewModelThursdaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThursdaySelected, int fieldId) {
        // fieldId 0 is the value a LiveData change arrives with here; any other fieldId sets
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the thursday block in executeBindings through mask 0x301.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDailySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the daily block through mask 0x302.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSundaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSundaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the sunday block through mask 0x304.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFridaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFridaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the friday block through mask 0x308.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMondaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMondaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the monday block through mask 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturdaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaturdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects the saturday block through mask 0x320.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesdaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTuesdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 selects the tuesday block through mask 0x340.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWednesdaySelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWednesdaySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 selects the wednesday block through mask 0x380.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a field change that arrives while this
        // pass runs sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so every field in this pass comes from the same object even
        // if setViewModel runs at the same time.
        ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
        // These defaults (null LiveData, null value, false booleans) are what reach the views when
        // the view model or a field is missing, so such a box ends up unchecked and not bold.
        java.lang.Boolean viewModelThursdaySelectedGet = null;
        boolean booleanDailySelectedJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelThursdaySelected = null;
        java.lang.Boolean viewModelSundaySelectedGet = null;
        boolean booleanFridaySelectedJavaLangObjectNull = false;
        boolean booleanSundaySelectedJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDailySelected = null;
        boolean booleanMondaySelectedJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSundaySelected = null;
        java.lang.Boolean viewModelSaturdaySelectedGet = null;
        boolean booleanThursdaySelectedJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFridaySelected = null;
        java.lang.Boolean viewModelMondaySelectedGet = null;
        boolean booleanWednesdaySelectedJavaLangObjectNull = false;
        java.lang.Boolean viewModelWednesdaySelectedGet = null;
        java.lang.Boolean viewModelDailySelectedGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMondaySelected = null;
        boolean booleanTuesdaySelectedJavaLangObjectNull = false;
        java.lang.Boolean viewModelFridaySelectedGet = null;
        boolean booleanSaturdaySelectedJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTuesdaySelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaturdaySelected = null;
        boolean viewModelWednesdaySelectedJavaLangObjectNull = false;
        boolean booleanThursdaySelectedGet = false;
        java.lang.Boolean viewModelTuesdaySelectedGet = null;
        boolean viewModelSundaySelectedJavaLangObjectNull = false;
        boolean viewModelDailySelectedJavaLangObjectNull = false;
        boolean viewModelTuesdaySelectedJavaLangObjectNull_1 = false;
        boolean viewModelSaturdaySelectedJavaLangObjectNull_1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWednesdaySelected = null;
        boolean viewModelMondaySelectedJavaLangObjectNull_1 = false;
        boolean viewModelFridaySelectedJavaLangObjectNull_1 = false;

        // 0x3ff covers all ten flags, bits 0 to 9, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 combines thursday's own bit 0x1 with the view model bit 0x100 and the
            // invalidate-all bit 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thursdaySelected
                        viewModelThursdaySelected = viewModel.getThursdaySelected();
                    }
                    // Registration runs even when the LiveData is null. It binds slot 0 to
                    // whatever the current model holds, so a replaced model's old field no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelThursdaySelected);


                    if (viewModelThursdaySelected != null) {
                        // read viewModel.thursdaySelected.get()
                        viewModelThursdaySelectedGet = viewModelThursdaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.thursdaySelected.get())
                    booleanThursdaySelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThursdaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.thursdaySelected.get()) ? viewModel.thursdaySelected.get() : false
                    booleanThursdaySelectedJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelThursdaySelectedGet)) ? (viewModelThursdaySelectedGet) : (false);
            }
            // 0x302 is daily's bit 0x2 plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailySelected
                        viewModelDailySelected = viewModel.getDailySelected();
                    }
                    // Slot 1 matches case 1 in onFieldChange, so a later change to dailySelected
                    // sets bit 0x2.
                    updateLiveDataRegistration(1, viewModelDailySelected);


                    if (viewModelDailySelected != null) {
                        // read viewModel.dailySelected.get()
                        viewModelDailySelectedGet = viewModelDailySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dailySelected.get())
                    booleanDailySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDailySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dailySelected.get()) ? viewModel.dailySelected.get() : false
                    viewModelDailySelectedJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelDailySelectedGet)) ? (viewModelDailySelectedGet) : (false);
            }
            // 0x304 is sunday's bit 0x4 plus the shared 0x300 bits; the result goes into slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sundaySelected
                        viewModelSundaySelected = viewModel.getSundaySelected();
                    }
                    updateLiveDataRegistration(2, viewModelSundaySelected);


                    if (viewModelSundaySelected != null) {
                        // read viewModel.sundaySelected.get()
                        viewModelSundaySelectedGet = viewModelSundaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sundaySelected.get())
                    booleanSundaySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSundaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sundaySelected.get()) ? viewModel.sundaySelected.get() : false
                    viewModelSundaySelectedJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSundaySelectedGet)) ? (viewModelSundaySelectedGet) : (false);
            }
            // 0x308 is friday's bit 0x8 plus the shared 0x300 bits; the result goes into slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fridaySelected
                        viewModelFridaySelected = viewModel.getFridaySelected();
                    }
                    updateLiveDataRegistration(3, viewModelFridaySelected);


                    if (viewModelFridaySelected != null) {
                        // read viewModel.fridaySelected.get()
                        viewModelFridaySelectedGet = viewModelFridaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fridaySelected.get())
                    booleanFridaySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFridaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fridaySelected.get()) ? viewModel.fridaySelected.get() : false
                    viewModelFridaySelectedJavaLangObjectNull_1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelFridaySelectedGet)) ? (viewModelFridaySelectedGet) : (false);
            }
            // 0x310 is monday's bit 0x10 plus the shared 0x300 bits; the result goes into slot 4.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mondaySelected
                        viewModelMondaySelected = viewModel.getMondaySelected();
                    }
                    updateLiveDataRegistration(4, viewModelMondaySelected);


                    if (viewModelMondaySelected != null) {
                        // read viewModel.mondaySelected.get()
                        viewModelMondaySelectedGet = viewModelMondaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mondaySelected.get())
                    booleanMondaySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMondaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mondaySelected.get()) ? viewModel.mondaySelected.get() : false
                    viewModelMondaySelectedJavaLangObjectNull_1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMondaySelectedGet)) ? (viewModelMondaySelectedGet) : (false);
            }
            // 0x320 is saturday's bit 0x20 plus the shared 0x300 bits; the result goes into slot
            // 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saturdaySelected
                        viewModelSaturdaySelected = viewModel.getSaturdaySelected();
                    }
                    updateLiveDataRegistration(5, viewModelSaturdaySelected);


                    if (viewModelSaturdaySelected != null) {
                        // read viewModel.saturdaySelected.get()
                        viewModelSaturdaySelectedGet = viewModelSaturdaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saturdaySelected.get())
                    booleanSaturdaySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaturdaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saturdaySelected.get()) ? viewModel.saturdaySelected.get() : false
                    viewModelSaturdaySelectedJavaLangObjectNull_1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaturdaySelectedGet)) ? (viewModelSaturdaySelectedGet) : (false);
            }
            // 0x340 is tuesday's bit 0x40 plus the shared 0x300 bits; the result goes into slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tuesdaySelected
                        viewModelTuesdaySelected = viewModel.getTuesdaySelected();
                    }
                    updateLiveDataRegistration(6, viewModelTuesdaySelected);


                    if (viewModelTuesdaySelected != null) {
                        // read viewModel.tuesdaySelected.get()
                        viewModelTuesdaySelectedGet = viewModelTuesdaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tuesdaySelected.get())
                    booleanTuesdaySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTuesdaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tuesdaySelected.get()) ? viewModel.tuesdaySelected.get() : false
                    viewModelTuesdaySelectedJavaLangObjectNull_1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelTuesdaySelectedGet)) ? (viewModelTuesdaySelectedGet) : (false);
            }
            // 0x380 is wednesday's bit 0x80 plus the shared 0x300 bits; the result goes into slot
            // 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wednesdaySelected
                        viewModelWednesdaySelected = viewModel.getWednesdaySelected();
                    }
                    updateLiveDataRegistration(7, viewModelWednesdaySelected);


                    if (viewModelWednesdaySelected != null) {
                        // read viewModel.wednesdaySelected.get()
                        viewModelWednesdaySelectedGet = viewModelWednesdaySelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wednesdaySelected.get())
                    booleanWednesdaySelectedJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWednesdaySelectedGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.wednesdaySelected.get()) ? viewModel.wednesdaySelected.get() : false
                    viewModelWednesdaySelectedJavaLangObjectNull = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelWednesdaySelectedGet)) ? (viewModelWednesdaySelectedGet) : (false);
            }
        }

        // Uses the same mask as the read block above, so the view is written only in passes where
        // its value was computed.
        if ((dirtyFlags & 0x302L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
            // state. That skip keeps the inverse listener from writing the same value back in a
            // loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.daily, booleanDailySelectedJavaLangObjectNull);
            // setBold receives the same boolean as the checked state, so a checked box is shown
            // bold and an unchecked or null box is not.
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.daily, viewModelDailySelectedJavaLangObjectNull);
        }
        // Listeners are installed only on passes that carry 0x200, which invalidateAll sets. The
        // constructor calls invalidateAll, so they are in place after the first pass.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the daily box gets both a plain listener (mCallback1) and an inverse listener;
            // the seven weekday boxes get only the inverse one, with null for the plain listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.daily, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)dailyandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.friday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)fridayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.monday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)mondayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saturday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)saturdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sunday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)sundayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thursday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)thursdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tuesday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)tuesdayandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.wednesday, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)wednesdayandroidCheckedAttrChanged);
        }
        // Friday's checked and bold values both come from fridaySelected, read under mask 0x308.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.friday, booleanFridaySelectedJavaLangObjectNull);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.friday, viewModelFridaySelectedJavaLangObjectNull_1);
        }
        // Monday's values come from mondaySelected, read under mask 0x310.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.monday, booleanMondaySelectedJavaLangObjectNull);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.monday, viewModelMondaySelectedJavaLangObjectNull_1);
        }
        // Saturday's values come from saturdaySelected, read under mask 0x320.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saturday, booleanSaturdaySelectedJavaLangObjectNull);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.saturday, viewModelSaturdaySelectedJavaLangObjectNull_1);
        }
        // Sunday's values come from sundaySelected, read under mask 0x304.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sunday, booleanSundaySelectedJavaLangObjectNull);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.sunday, viewModelSundaySelectedJavaLangObjectNull);
        }
        // Thursday passes the ...Get variable as the checked state, unlike the other days; as
        // traced in the read block, both values here are equal.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thursday, booleanThursdaySelectedGet);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.thursday, booleanThursdaySelectedJavaLangObjectNull);
        }
        // Tuesday's values come from tuesdaySelected, read under mask 0x340.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tuesday, booleanTuesdaySelectedJavaLangObjectNull);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.tuesday, viewModelTuesdaySelectedJavaLangObjectNull_1);
        }
        // Wednesday's values come from wednesdaySelected, read under mask 0x380.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wednesday, booleanWednesdaySelectedJavaLangObjectNull);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setBold(this.wednesday, viewModelWednesdaySelectedJavaLangObjectNull);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ScheduleBackupTimeSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not examined, because mCallback1, with id 1, is the only callback this
        // binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the box's new checked state to the view model. The daily inverse listener
            // separately writes the same state into dailySelected.
            viewModel.dailySelectionChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thursdaySelected
        flag 1 (0x2L): viewModel.dailySelected
        flag 2 (0x4L): viewModel.sundaySelected
        flag 3 (0x8L): viewModel.fridaySelected
        flag 4 (0x10L): viewModel.mondaySelected
        flag 5 (0x20L): viewModel.saturdaySelected
        flag 6 (0x40L): viewModel.tuesdaySelected
        flag 7 (0x80L): viewModel.wednesdaySelected
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
