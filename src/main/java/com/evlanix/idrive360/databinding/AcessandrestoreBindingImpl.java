/*
 * Connects an AccessFilesViewModel to the restore screen. Two LiveData<Boolean> values from the
 * model, isFetchingFiles and restoreInProgress, control the folder download progress, the restore
 * progress panel and whether the restore button takes clicks. setViewModel marks a dirty bit and
 * requests a rebind. executeBindings then reads the model, registers the two LiveData objects in
 * observer slots 0 and 1, and applies their values. When either LiveData changes, onFieldChange
 * marks only that value's bit, so the next pass reruns just the views that depend on it.
 * mDirtyFlags is shared by these paths and guarded by the object's lock.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class AcessandrestoreBindingImpl extends AcessandrestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes for views that have ids but no binding expression. Slots 1 to 3 are taken by
        // idRestore, restoreProgressContent and progressDownloadFolder, which the constructor
        // reads there.
        sViewsWithIds.put(R.id.id_access_restore_layout, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.device_label, 6);
        sViewsWithIds.put(R.id.restore_progress_info, 7);
        sViewsWithIds.put(R.id.cancel_icon, 8);
        sViewsWithIds.put(R.id.progress_folder, 9);
        sViewsWithIds.put(R.id.progress_title, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcessandrestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcessandrestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 local fields gives the two LiveData observer slots that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.idRestore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressDownloadFolder.setTag(null);
        this.restoreProgressContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full invalidation reads both LiveData
                // values again and reapplies every bound view.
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
        // Only variable id 25, the view model, is accepted; any other id returns false.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x4, which both 0xd and 0xe include, because both LiveData values
            // must then be read from the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for
        // isFetchingFiles and 1 for restoreInProgress. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFetchingFiles((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRestoreInProgress((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingFiles(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFetchingFiles, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Returning true reports the change, so
        // the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreInProgress(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelRestoreInProgress, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFetchingFiles = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingFilesAndroidxLifecycleLiveDataJavaLangBooleanGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreInProgressJavaLangBooleanGet = false;
        // The model is read once, so every step of this pass uses the same object.
        com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestoreInProgress = null;

        // 0xf covers all four flags. The inner masks 0xd and 0xe split the work, so a change in
        // one LiveData skips reading the other.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: with no model, or with a LiveData that holds no value yet, safeUnbox yields
            // false, and progressDownloadFolder is set to GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFetchingFiles
                    viewModelIsFetchingFiles = viewModel.isFetchingFiles();
                }
                // This runs even when the model is null. Passing null drops the observer on the
                // previous LiveData, so a replaced model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsFetchingFiles);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFetchingFiles.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingFilesAndroidxLifecycleLiveDataJavaLangBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFetchingFiles != null ? viewModelIsFetchingFiles.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.restoreInProgress
                    viewModelRestoreInProgress = viewModel.getRestoreInProgress();
                }
                // Same rule as slot 0: a null model clears the observer on the old
                // restoreInProgress.
                updateLiveDataRegistration(1, viewModelRestoreInProgress);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.restoreInProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreInProgressJavaLangBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestoreInProgress != null ? viewModelRestoreInProgress.getValue() : null);
            }
        }
        // Example: when restoreInProgress changes to true, onFieldChange sets 0x2. 0x2 & 0xe is
        // nonzero, so this branch runs, while 0x2 & 0xd is zero, so progressDownloadFolder keeps
        // its state.
        if ((dirtyFlags & 0xeL) != 0) {
            // restoring blocks a new restore and shows its progress
            this.idRestore.setClickable(!androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreInProgressJavaLangBooleanGet);
            this.restoreProgressContent.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelRestoreInProgressJavaLangBooleanGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressDownloadFolder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFetchingFilesAndroidxLifecycleLiveDataJavaLangBooleanGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFetchingFiles
        flag 1 (0x2L): viewModel.restoreInProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
