/*
 * Keeps the backup-all screen in step with a BackupAllViewModel. Five LiveData booleans on the
 * model drive button enablement, selected states, the visibility of several category rows and of
 * the lock overlay, the select-all label and the camera-upload switch, and two click handlers
 * forward to the model's backupNow and showAddOns. Setters and change callbacks only OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes those bits, re-reads
 * only the affected LiveData, renews their observer registrations and pushes the values to the
 * views. The eight included category rows are child bindings, and invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to them.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.evlanix.idrive360.BR;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel;

/**
 * Each bit of mDirtyFlags marks one input: 0x1 showAddOns, 0x4 hasSelectedCategory, 0x80 lockUI,
 * 0x400 autoUploadCamera, 0x1000 allCategoriesSelected, 0x2000 the view model itself and 0x4000 a
 * full invalidate. The bits 0x2, 0x8, 0x10, 0x20, 0x40, 0x100, 0x200 and 0x800 mark the contacts,
 * calendar, music, other-files, call-logs, SMS, videos and photos rows in turn.
 */
public class FragmentBackupAllBindingImpl extends FragmentBackupAllBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count of the bindings array. The view in slot 2 holds eight
        // included rows, which land in slots 8 to 15, and all eight are inflated from the same
        // item layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"backup_category_list_item", "backup_category_list_item", "backup_category_list_item", "backup_category_list_item", "backup_category_list_item", "backup_category_list_item", "backup_category_list_item", "backup_category_list_item"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.backup_category_list_item, R.layout.backup_category_list_item, R.layout.backup_category_list_item, R.layout.backup_category_list_item, R.layout.backup_category_list_item, R.layout.backup_category_list_item, R.layout.backup_category_list_item, R.layout.backup_category_list_item});
        // These views carry an id but no binding expression, so they are found by id and put in
        // slots 16 to 20 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_upgrade_now_banner, 16);
        sViewsWithIds.put(R.id.id_autoUpload_layout, 17);
        sViewsWithIds.put(R.id.auto_camera_upload_text, 18);
        sViewsWithIds.put(R.id.auto_camera_upload_info, 19);
        sViewsWithIds.put(R.id.categories_list, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    // variables
    private Function0Impl mViewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3;
    /**
     * Cached handler for the model's showAddOns, reused across binds in the same way as the
     * backupNow handler.
     */
    private Function0Impl1 mViewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1;

    public FragmentBackupAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 21-slot array using sIncludes and sViewsWithIds, then
        // passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBackupAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 13 is the number of local observable slots, matching cases 0 to 12 in
        // onFieldChange. The other arguments are array slots cast to the types the base class
        // expects.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.ScrollView) bindings[20]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[11]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[13]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[8]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[14]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[15]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[9]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[12]
            , (com.evlanix.idrive360.databinding.BackupCategoryListItemBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // Tags that marked these views for mapping are cleared once each view is held in a field.
        this.addOns.setTag(null);
        this.autoCameraUploadToggle.setTag(null);
        // Each included row is registered as a child binding, so the later invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings calls can all reach the eight
        // rows.
        setContainedBinding(this.categoryCalendar);
        setContainedBinding(this.categoryCallLogs);
        setContainedBinding(this.categoryContacts);
        setContainedBinding(this.categoryMusic);
        setContainedBinding(this.categoryOtherFiles);
        setContainedBinding(this.categoryPhotos);
        setContainedBinding(this.categorySms);
        setContainedBinding(this.categoryVideos);
        this.idBackupAllButton.setTag(null);
        this.idSelectAll.setTag(null);
        this.lockUI.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.selectAllBackupNowContainer.setTag(null);
        setRootTag(root);
        // This call must come last. It replaces the all-ones starting flags with 0x4000 and
        // schedules the first full bind, and it runs only after every field above has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is part of every mask that executeBindings tests (0x6001, 0x6000,
                // 0x6004, 0x6080, 0x6400, 0x7000), so the next pass refreshes every view. The
                // plain assignment drops any narrower bits already set, because the full refresh
                // covers them.
                mDirtyFlags = 0x4000L;
        }
        // Each child row keeps its own flags, so each is invalidated on its own before the rebind
        // is requested.
        categoryContacts.invalidateAll();
        categoryPhotos.invalidateAll();
        categoryVideos.invalidateAll();
        categoryCalendar.invalidateAll();
        categorySms.invalidateAll();
        categoryCallLogs.invalidateAll();
        categoryMusic.invalidateAll();
        categoryOtherFiles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or if any of the eight child rows
            // reports pending work. The checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (categoryContacts.hasPendingBindings()) {
            return true;
        }
        if (categoryPhotos.hasPendingBindings()) {
            return true;
        }
        if (categoryVideos.hasPendingBindings()) {
            return true;
        }
        if (categoryCalendar.hasPendingBindings()) {
            return true;
        }
        if (categorySms.hasPendingBindings()) {
            return true;
        }
        if (categoryCallLogs.hasPendingBindings()) {
            return true;
        }
        if (categoryMusic.hasPendingBindings()) {
            return true;
        }
        if (categoryOtherFiles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 25 is accepted, the same id that setViewModel announces. Any other id
        // returns false, which tells the caller the value was not applied. If id 25 arrives with
        // an object that is not a BackupAllViewModel, the cast throws ClassCastException.
        if (25 == variableId) {
            setViewModel((BackupAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BackupAllViewModel ViewModel) {
        // Bit 0x2000 is part of every view mask, so the next pass re-reads all five LiveData from
        // the new model and rebuilds both handlers. With a null model every LiveData reference
        // stays null, every boolean becomes false and both handlers become null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding are told that id 25 changed, and then the base class schedules
        // the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Adapts the model's backupNow to a Kotlin function with no arguments, as the single-click
     * adapter expects. invoke returns null as its Unit result.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            private BackupAllViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.backupNow();
            return null;
        }

        public Function0Impl setValue(BackupAllViewModel value) {
            this.value = value;
            // Returns null instead of this when the model is null. The view then gets no handler,
            // rather than one whose invoke would call backupNow on null.
            return value == null ? null : this;
        }
    }
    /**
     * Adapts the model's showAddOns in the same way, with the same null rule in setValue.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
            private BackupAllViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.showAddOns();
            return null;
        }

        public Function0Impl1 setValue(BackupAllViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    private boolean onChangeViewModelShowAddOns(LiveData<Boolean> ViewModelShowAddOns, int fieldId) {
        // Called when the showAddOns LiveData registered in slot 0 emits. Only BR._all counts: it
        // sets bit 0x1 and returns true to ask for a rebind, and any other field id returns false.
        // Every onChange method below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryContacts(BackupCategoryListItemBinding CategoryContacts, int fieldId) {
        // A change in the contacts row sets bit 0x2. That bit is in none of the masks
        // executeBindings tests, so it leads only to the child passes at the end of that method;
        // the other row bits behave the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedCategory(LiveData<Boolean> ViewModelHasSelectedCategory, int fieldId) {
        // Bit 0x4 feeds the enabled state of the backup button and the selected state of its
        // container.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryCalendar(BackupCategoryListItemBinding CategoryCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryMusic(BackupCategoryListItemBinding CategoryMusic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryOtherFiles(BackupCategoryListItemBinding CategoryOtherFiles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryCallLogs(BackupCategoryListItemBinding CategoryCallLogs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLockUI(LiveData<Boolean> ViewModelLockUI, int fieldId) {
        // Bit 0x80 feeds only the visibility of the lock overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategorySms(BackupCategoryListItemBinding CategorySms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryVideos(BackupCategoryListItemBinding CategoryVideos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoUploadCamera(LiveData<Boolean> ViewModelAutoUploadCamera, int fieldId) {
        // Bit 0x400 feeds only the checked state of the camera-upload switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryPhotos(BackupCategoryListItemBinding CategoryPhotos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllCategoriesSelected(LiveData<Boolean> ViewModelAllCategoriesSelected, int fieldId) {
        // Bit 0x1000 is why the select-all label mask is 0x7000 rather than one starting with 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot it was registered under. Slots 0, 2, 7, 10 and 12 hold model
        // LiveData, and slots 1, 3, 4, 5, 6, 8, 9 and 11 belong to child rows. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAddOns((LiveData) object, fieldId);
            case 1 :
                return onChangeCategoryContacts((BackupCategoryListItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelHasSelectedCategory((LiveData) object, fieldId);
            case 3 :
                return onChangeCategoryCalendar((BackupCategoryListItemBinding) object, fieldId);
            case 4 :
                return onChangeCategoryMusic((BackupCategoryListItemBinding) object, fieldId);
            case 5 :
                return onChangeCategoryOtherFiles((BackupCategoryListItemBinding) object, fieldId);
            case 6 :
                return onChangeCategoryCallLogs((BackupCategoryListItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLockUI((LiveData) object, fieldId);
            case 8 :
                return onChangeCategorySms((BackupCategoryListItemBinding) object, fieldId);
            case 9 :
                return onChangeCategoryVideos((BackupCategoryListItemBinding) object, fieldId);
            case 10 :
                return onChangeViewModelAutoUploadCamera((LiveData) object, fieldId);
            case 11 :
                return onChangeCategoryPhotos((BackupCategoryListItemBinding) object, fieldId);
            case 12 :
                return onChangeViewModelAllCategoriesSelected((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child row gets the same owner as this binding, so LiveData bound inside a row is
        // observed with that owner too.
        super.setLifecycleOwner(lifecycleOwner);
        categoryContacts.setLifecycleOwner(lifecycleOwner);
        categoryPhotos.setLifecycleOwner(lifecycleOwner);
        categoryVideos.setLifecycleOwner(lifecycleOwner);
        categoryCalendar.setLifecycleOwner(lifecycleOwner);
        categorySms.setLifecycleOwner(lifecycleOwner);
        categoryCallLogs.setLifecycleOwner(lifecycleOwner);
        categoryMusic.setLifecycleOwner(lifecycleOwner);
        categoryOtherFiles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every read below sees the same instance.
        com.evlanix.idrive360.dashboard.viewmodel.BackupAllViewModel viewModel = mViewModel;
        boolean viewModelShowAddOnsViewDataBindingSafeUnboxViewModelShowAddOnsGetValue = false;
        boolean viewModelLockUIViewDataBindingSafeUnboxViewModelLockUIGetValue = false;
        boolean viewModelHasSelectedCategoryViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue = false;
        boolean autoUploadCameraViewDataBindingSafeUnboxViewModelAutoUploadCameraGetValue = false;
        int viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValueInt2 = 0;
        boolean viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValue = false;
        Function0Impl1 viewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1 = null;
        Function0Impl viewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3 = null;
        int addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAutoUploadCamera1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAddOns = null;
        int lockUIViewDataBindingSafeUnboxViewModelLockUIGetValueInt2 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLockUI = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllCategoriesSelected = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedCategory1 = null;

        // 0x7485 is the union of the five LiveData bits and the model and invalidate bits. When
        // only child-row bits are set, all model reads are skipped and only the child passes run.
        if ((dirtyFlags & 0x7485L) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAddOns
                        viewModelShowAddOns = viewModel.getShowAddOns();
                    }
                    // Points slot 0 at the current LiveData, or at nothing when it is null, so
                    // that later emissions reach case 0 of onFieldChange.
                    updateLiveDataRegistration(0, viewModelShowAddOns);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddOns.getValue())
                    viewModelShowAddOnsViewDataBindingSafeUnboxViewModelShowAddOnsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAddOns != null ? viewModelShowAddOns.getValue() : null);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelShowAddOnsViewDataBindingSafeUnboxViewModelShowAddOnsGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // For example, showAddOns holding true gives View.VISIBLE, while false or null
                    // gives View.GONE; the result is applied to five category rows and to the
                    // select-all view.
                    addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2 = ((viewModelShowAddOnsViewDataBindingSafeUnboxViewModelShowAddOnsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // The handlers depend only on the model, so they are rebuilt only for bits 0x2000 or
            // 0x4000, never for LiveData emissions.
            if ((dirtyFlags & 0x6000L) != 0) {

                    // read viewModel::showAddOns
                    viewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1 = (((viewModel != null) ? (((mViewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1 == null) ? (mViewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1 = new Function0Impl1()) : mViewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1).setValue(viewModel)) : null));
                    // read viewModel::backupNow
                    viewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3 = (((viewModel != null) ? (((mViewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3 == null) ? (mViewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3 = new Function0Impl()) : mViewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3).setValue(viewModel)) : null));
                }


            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectedCategory
                        viewModelHasSelectedCategory1 = viewModel.getHasSelectedCategory();
                    }
                    // Slot 2 observes hasSelectedCategory; a false or null value later disables
                    // the backup button.
                    updateLiveDataRegistration(2, viewModelHasSelectedCategory1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelectedCategory.getValue())
                    viewModelHasSelectedCategoryViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedCategory1 != null ? viewModelHasSelectedCategory1.getValue() : null);
                }


            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lockUI
                        viewModelLockUI = viewModel.getLockUI();
                    }
                    // Slot 7 observes lockUI; for example, true gives View.VISIBLE for the
                    // overlay, while false or null gives View.GONE.
                    updateLiveDataRegistration(7, viewModelLockUI);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lockUI.getValue())
                    viewModelLockUIViewDataBindingSafeUnboxViewModelLockUIGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLockUI != null ? viewModelLockUI.getValue() : null);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(viewModelLockUIViewDataBindingSafeUnboxViewModelLockUIGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    lockUIViewDataBindingSafeUnboxViewModelLockUIGetValueInt2 = ((viewModelLockUIViewDataBindingSafeUnboxViewModelLockUIGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.autoUploadCamera
                        viewModelAutoUploadCamera1 = viewModel.getAutoUploadCamera();
                    }
                    // Slot 10 observes autoUploadCamera, whose unboxed value sets the switch
                    // state.
                    updateLiveDataRegistration(10, viewModelAutoUploadCamera1);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.autoUploadCamera.getValue())
                    autoUploadCameraViewDataBindingSafeUnboxViewModelAutoUploadCameraGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoUploadCamera1 != null ? viewModelAutoUploadCamera1.getValue() : null);
                }


            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allCategoriesSelected
                        viewModelAllCategoriesSelected = viewModel.getAllCategoriesSelected();
                    }
                    // Slot 12 observes allCategoriesSelected, whose unboxed value selects the
                    // label text.
                    updateLiveDataRegistration(12, viewModelAllCategoriesSelected);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allCategoriesSelected.getValue())
                    viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllCategoriesSelected != null ? viewModelAllCategoriesSelected.getValue() : null);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // For example, true picks the clear_all string resource, while false or null
                    // picks select_all.
                    viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValueInt2 = ((viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValue) ? (R.string.clear_all) : (R.string.select_all));
                }
            }
        // The contacts, photos and videos rows are not in this list, so they stay visible whatever
        // showAddOns holds.
        if ((dirtyFlags & 0x6001L) != 0) {
            // The add-ons view is marked selected exactly while the extra rows are shown.
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.addOns, viewModelShowAddOnsViewDataBindingSafeUnboxViewModelShowAddOnsGetValue);
            this.categoryCalendar.getRoot().setVisibility(addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2);
            this.categoryCallLogs.getRoot().setVisibility(addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2);
            this.categoryMusic.getRoot().setVisibility(addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2);
            this.categoryOtherFiles.getRoot().setVisibility(addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2);
            this.categorySms.getRoot().setVisibility(addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2);
            this.idSelectAll.setVisibility(addOnsAndroidBooleanTrueViewDataBindingSafeUnboxViewModelShowAddOnsGetValue1Int2);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // Both views get their handler, or null when there is no model, in the same pass.
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setOnSingleClickListener(this.addOns, viewModelShowAddOnsAndroidxDatabindingAdaptersKtSetOnSingleClickListener1);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setOnSingleClickListener(this.idBackupAllButton, viewModelBackupNowAndroidxDatabindingAdaptersKtSetOnSingleClickListener3);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Pushes the model value into the switch; the library adapter calls setChecked only
            // when the value differs from the switch's current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoCameraUploadToggle, autoUploadCameraViewDataBindingSafeUnboxViewModelAutoUploadCameraGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // With no selected category the button is disabled and its container is marked not
            // selected.
            this.idBackupAllButton.setEnabled(viewModelHasSelectedCategoryViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue);
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.selectAllBackupNowContainer, viewModelHasSelectedCategoryViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // The text is set from the string resource id chosen above.
            this.idSelectAll.setText(viewModelAllCategoriesSelectedViewDataBindingSafeUnboxViewModelAllCategoriesSelectedGetValueInt2);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The overlay shows only while lockUI holds true.
            this.lockUI.setVisibility(lockUIViewDataBindingSafeUnboxViewModelLockUIGetValueInt2);
        }
        // Every run ends by giving each child row its own pass, including runs where none of this
        // binding's view masks matched.
        executeBindingsOn(categoryContacts);
        executeBindingsOn(categoryPhotos);
        executeBindingsOn(categoryVideos);
        executeBindingsOn(categoryCalendar);
        executeBindingsOn(categorySms);
        executeBindingsOn(categoryCallLogs);
        executeBindingsOn(categoryMusic);
        executeBindingsOn(categoryOtherFiles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
