/*
 * Keeps the calendar event details layout in step with its view model, where the only bound value
 * is the lock overlay's visibility. setVm and a change in the view model's lockUI LiveData each
 * set a bit in mDirtyFlags and lead to a rebind. executeBindings then takes and clears those bits
 * under the lock, re-registers the LiveData observer and shows lockUI only when the value is true.
 * The constructor finds all views once through mapBindings and the static id table, and it ends
 * with invalidateAll so the first pass runs even before a view model is set.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class FragmentCalendarEventDetailsBindingImpl extends FragmentCalendarEventDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 is
        // lockUI, both found by binding tags rather than ids, so neither appears here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cal_icon, 2);
        sViewsWithIds.put(R.id.stroke1, 3);
        sViewsWithIds.put(R.id.calendar_event_title, 4);
        sViewsWithIds.put(R.id.calendar_start_date, 5);
        sViewsWithIds.put(R.id.calendar_end_date, 6);
        sViewsWithIds.put(R.id.view_divider1, 7);
        sViewsWithIds.put(R.id.calendar_alert, 8);
        sViewsWithIds.put(R.id.alert_desc, 9);
        sViewsWithIds.put(R.id.alert_icon, 10);
        sViewsWithIds.put(R.id.stroke2, 11);
        sViewsWithIds.put(R.id.view_divider2, 12);
        sViewsWithIds.put(R.id.location_label, 13);
        sViewsWithIds.put(R.id.location, 14);
        sViewsWithIds.put(R.id.location_icon, 15);
        sViewsWithIds.put(R.id.stroke3, 16);
        sViewsWithIds.put(R.id.view_divider3, 17);
        sViewsWithIds.put(R.id.description_label, 18);
        sViewsWithIds.put(R.id.description, 19);
        sViewsWithIds.put(R.id.description_icon, 20);
        sViewsWithIds.put(R.id.stroke4, 21);
        sViewsWithIds.put(R.id.restore_event, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the lockUI LiveData changed, 0x2 means vm was replaced and 0x4 means full
     * invalidation. The field starts at -1 (all bits set) until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCalendarEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22: the root and lockUI at 0 and 1, and the table's views at
        // 2 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, used for vm.lockUI; each cast must match
        // the view type at that index or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Clears the tag mapBindings used to find lockUI, now that the reference is held in a
        // field.
        this.lockUI.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later bind calls on that view return it instead
        // of building another.
        setRootTag(root);
        // Forces the first pass; with no vm yet, the value reads as null, unboxes to false and
        // lockUI starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside the 0x7 mask in executeBindings, so
                // everything is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from a LiveData change, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of the "vm" variable
        if (26 == variableId) {
            setVm((com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout; false tells the caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps any bit already pending, such as 0x1 from a lockUI change.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 26 changed before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the lockUI LiveData registered in executeBindings, which is what makes
                // this cast hold.
                return onChangeVmLockUI((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLockUI(androidx.lifecycle.LiveData<java.lang.Boolean> VmLockUI, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class request the rebind; any other fieldId is
                    // ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlanix.idrive360.restore.viewmodel.CalendarEventDetailsViewModel vm = mVm;
        int vmLockUIViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLockUI = null;
        java.lang.Boolean vmLockUIGetValue = null;
        boolean vmLockUIGetValueBoolean = false;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work, because lockUI visibility depends on
        // both vm and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.lockUI
                vmLockUI = vm.getLockUI();
            }
            // Re-registering slot 0 on each pass moves the observer to the current vm's LiveData;
            // with vm null the slot is cleared.
            updateLiveDataRegistration(0, vmLockUI);


            if (vmLockUI != null) {
                // read vm.lockUI.getValue()
                vmLockUIGetValue = vmLockUI.getValue();
            }

            // read safeUnbox(vm.lockUI.getValue())
            vmLockUIGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmLockUIGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmLockUIGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read safeUnbox(vm.lockUI.getValue()) ? View.VISIBLE : View.GONE
            vmLockUIViewVISIBLEViewGONE = ((vmLockUIGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: lockUI holding true gives VISIBLE; false, a null value or a null vm gives
            // GONE, which also removes the overlay from layout.
            this.lockUI.setVisibility(vmLockUIViewVISIBLEViewGONE);
        }
    }
}
