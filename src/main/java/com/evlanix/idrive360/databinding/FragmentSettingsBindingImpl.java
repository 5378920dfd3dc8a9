/*
 * Binds the settings layout to two boolean variables. For each of the backup-on-charge and
 * backup-schedule options, the layout shows either an enabled checkbox or a disabled icon. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock, and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x1 covers the schedule pair, 0x2 covers the charge pair, and 0x4 means everything;
 * invalidateAll sets 0x4, and the constructor calls it so the first pass sets all four icons.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to
        // 4 have no entry here because those four state views are located through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 5 because slots 0 to 4 are taken by the root and the four tagged
        // state views.
        sViewsWithIds.put(R.id.backup_setting_title, 5);
        sViewsWithIds.put(R.id.backup_space_used_title, 6);
        sViewsWithIds.put(R.id.backup_space_used_value, 7);
        sViewsWithIds.put(R.id.cellular_data_layout, 8);
        sViewsWithIds.put(R.id.cellular_data_switch, 9);
        sViewsWithIds.put(R.id.automatic_backup_title, 10);
        sViewsWithIds.put(R.id.backupOnChargePreference, 11);
        sViewsWithIds.put(R.id.backup_charge_title, 12);
        sViewsWithIds.put(R.id.backup_charge_description, 13);
        sViewsWithIds.put(R.id.backup_schedule_preference, 14);
        sViewsWithIds.put(R.id.backup_schedule_title, 15);
        sViewsWithIds.put(R.id.backup_schedule_description, 16);
        sViewsWithIds.put(R.id.security_header, 17);
        sViewsWithIds.put(R.id.passcode_layout, 18);
        sViewsWithIds.put(R.id.passcode_lock, 19);
        sViewsWithIds.put(R.id.passcode_onoff, 20);
        sViewsWithIds.put(R.id.security_arrow, 21);
        sViewsWithIds.put(R.id.id_device_prefernce, 22);
        sViewsWithIds.put(R.id.date_format_layout, 23);
        sViewsWithIds.put(R.id.date_format_id, 24);
        sViewsWithIds.put(R.id.date_type_input, 25);
        sViewsWithIds.put(R.id.date_arrow, 26);
        sViewsWithIds.put(R.id.theme_layout, 27);
        sViewsWithIds.put(R.id.theme_id, 28);
        sViewsWithIds.put(R.id.theme_selected, 29);
        sViewsWithIds.put(R.id.theme_arrow, 30);
        sViewsWithIds.put(R.id.id_about, 31);
        sViewsWithIds.put(R.id.application_version_title, 32);
        sViewsWithIds.put(R.id.app_version, 33);
        sViewsWithIds.put(R.id.rate_us_layout, 34);
        sViewsWithIds.put(R.id.rate_us_title, 35);
        sViewsWithIds.put(R.id.rate_us_arrow, 36);
        sViewsWithIds.put(R.id.help_layout, 37);
        sViewsWithIds.put(R.id.help_title, 38);
        sViewsWithIds.put(R.id.help_arrow, 39);
        sViewsWithIds.put(R.id.privacy_layout, 40);
        sViewsWithIds.put(R.id.privacy_title, 41);
        sViewsWithIds.put(R.id.privacy_arrow, 42);
        sViewsWithIds.put(R.id.report_layout, 43);
        sViewsWithIds.put(R.id.report_title, 44);
        sViewsWithIds.put(R.id.report_arrow, 45);
        sViewsWithIds.put(R.id.sign_out, 46);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * 47 is the array size: slot 0, plus the four tagged views, plus the 42 id entries numbered 5
     * through 46.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects, at that parameter's
        // position. Pointing at the wrong slot would throw ClassCastException, or would bind a
        // different view of the same type. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Clears the binding tags that mapBindings used to find the four state views, so those
        // tags do not remain on the views.
        this.backupChargeStateDisabled.setTag(null);
        this.backupChargeStateEnabled.setTag(null);
        this.backupScheduleStateDisabled.setTag(null);
        this.backupScheduleStateEnabled.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this object.
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies both visibility pairs even though neither setter
        // has run. Both flags then read false, so the two disabled icons show and the two
        // checkboxes are INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already selects both visibility blocks and
                // earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, meaning a setter or invalidateAll has run since the last
        // executeBindings cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. The cast to boolean unboxes the value, so a null or
        // non-Boolean argument throws instead of returning false. An unknown id returns false so
        // the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        // 8 = isScheduleSelected, 4 = isChargeSelected
        if (8 == variableId) {
            setIsScheduleSelected((boolean) variable);
        }
        else if (4 == variableId) {
            setIsChargeSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsScheduleSelected(boolean IsScheduleSelected) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads the new value.
        // notifyPropertyChanged(8) informs property listeners, and requestRebind schedules the
        // pass. Setting the same value again still sets the bit and rebinds.
        this.mIsScheduleSelected = IsScheduleSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsChargeSelected(boolean IsChargeSelected) {
        // Same sequence as the schedule setter, using bit 0x2 and property id 4.
        this.mIsChargeSelected = IsChargeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter running during
        // this pass leaves its bit for the next pass. The two field values are read afterwards,
        // outside the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isScheduleSelected = mIsScheduleSelected;
        boolean isChargeSelected = mIsChargeSelected;
        // These locals start at 0, which is View.VISIBLE, but each is applied only under the same
        // mask that assigns it.
        int isScheduleSelectedViewBackupscheduleStateDisabledAndroidVisibilityGone = 0;
        int isScheduleSelectedViewBackupscheduleStateEnabledAndroidVisibilityGoneAndroidViewViewInvisibleAndroidViewViewVisible = 0;
        int androidViewViewGoneIsChargeSelectedViewBackupchargeStateDisabledAndroidViewViewVisibleAndroidViewViewInvisible = 0;
        int isChargeSelectedViewBackupchargeStateEnabledAndroidViewViewGone = 0;

        // Mask 0x5 is the schedule bit plus the invalidate-all bit. For example, after
        // setIsScheduleSelected(true) the flags are 0x1. This block then yields INVISIBLE for the
        // disabled icon and VISIBLE for the checkbox. Because 0x1 & 0x6 is 0, the charge blocks
        // are skipped and the charge views keep their current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                    if(isScheduleSelected) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read isScheduleSelected ? View.INVISIBLE : View.VISIBLE
                    isScheduleSelectedViewBackupscheduleStateDisabledAndroidVisibilityGone = ((isScheduleSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read isScheduleSelected ? View.VISIBLE : View.INVISIBLE
                    isScheduleSelectedViewBackupscheduleStateEnabledAndroidVisibilityGoneAndroidViewViewInvisibleAndroidViewViewVisible = ((isScheduleSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // Mask 0x6 is the charge bit plus the invalidate-all bit. A true value hides the disabled
        // charge icon and shows the checkbox; false does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if(isChargeSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isChargeSelected ? View.INVISIBLE : View.VISIBLE
                    androidViewViewGoneIsChargeSelectedViewBackupchargeStateDisabledAndroidViewViewVisibleAndroidViewViewInvisible = ((isChargeSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read isChargeSelected ? View.VISIBLE : View.INVISIBLE
                    isChargeSelectedViewBackupchargeStateEnabledAndroidViewViewGone = ((isChargeSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // Charge views are touched only when bit 0x2 or 0x4 was set, matching the block that
        // computed their values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backupChargeStateDisabled.setVisibility(androidViewViewGoneIsChargeSelectedViewBackupchargeStateDisabledAndroidViewViewVisibleAndroidViewViewInvisible);
            this.backupChargeStateEnabled.setVisibility(isChargeSelectedViewBackupchargeStateEnabledAndroidViewViewGone);
        }
        // Schedule views are touched only when bit 0x1 or 0x4 was set.
        if ((dirtyFlags & 0x5L) != 0) {

            this.backupScheduleStateDisabled.setVisibility(isScheduleSelectedViewBackupscheduleStateDisabledAndroidVisibilityGone);
            this.backupScheduleStateEnabled.setVisibility(isScheduleSelectedViewBackupscheduleStateEnabledAndroidVisibilityGoneAndroidViewViewInvisibleAndroidViewViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isScheduleSelected
        flag 1 (0x2L): isChargeSelected
        flag 2 (0x4L): null
flag mapping end*/
}
