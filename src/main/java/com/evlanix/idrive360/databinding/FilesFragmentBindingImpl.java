/*
 * Binds the files screen layout to a FilesViewModel. The upload button is enabled only while the
 * view model's selected-media set is non-empty, and the progress container is shown only while its
 * loading value is true. Setting the view model, or a change in either observed LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, re-reads only the affected values and pushes them into the views. The
 * constructor ends with invalidateAll, so the first pass reads everything.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class FilesFragmentBindingImpl extends FilesFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 0x1 means the selected-media LiveData changed, 0x2 the loading
     * LiveData changed, 0x4 the vm was replaced, and 0x10 means rebind everything. It starts at -1
     * so hasPendingBindings reports true until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, progress
        // container, upload button) are not listed here and are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.title_progress_bar, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.permission_turn_on, 6);
        sViewsWithIds.put(R.id.empty_txt, 7);
        sViewsWithIds.put(R.id.id_backup_header, 8);
        sViewsWithIds.put(R.id.id_info_start, 9);
        sViewsWithIds.put(R.id.id_info, 10);
        sViewsWithIds.put(R.id.id_bottom_layout, 11);
        sViewsWithIds.put(R.id.id_cancel, 12);
    }

    public FilesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, indices 0 to 12, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FilesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for vm.selectedMediaFiles and slot 1 for
        // vm.loading, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                );
        // The tags that located these views are cleared once the views are captured.
        this.idUpload.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Marks every binding dirty so the first executeBindings runs all branches, even though
        // mVm is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already selects every branch in
                // executeBindings: each mask there includes it.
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
        // 26 routes to setVm and 18 to setShowOnlyMusic. Any other id returns false so the caller
        // knows this binding does not hold that variable. A value of the wrong type fails the cast
        // with ClassCastException.
        if (26 == variableId) {
            setVm((com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel) variable);
        }
        else if (18 == variableId) {
            setShowOnlyMusic((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes both branches of executeBindings run, so both LiveData registrations
            // move to the new view model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setShowOnlyMusic(@Nullable java.lang.Boolean ShowOnlyMusic) {
        this.mShowOnlyMusic = ShowOnlyMusic;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedMediaFiles((androidx.lifecycle.LiveData<java.util.Set<com.evlanix.idrive360.base.data.models.LocalFile>>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedMediaFiles(androidx.lifecycle.LiveData<java.util.Set<com.evlanix.idrive360.base.data.models.LocalFile>> VmSelectedMediaFiles, int fieldId) {
        // Only field id 0 counts as a value change; any other id is ignored and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while the views are updated
            // sets a fresh bit and leads to another pass rather than being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.util.Set<com.evlanix.idrive360.base.data.models.LocalFile> vmSelectedMediaFilesGetValue = null;
        com.evlanix.idrive360.dashboard.viewmodel.FilesViewModel vm = mVm;
        int androidxDatabindingViewDataBindingSafeUnboxVmLoadingInt0 = 0;
        boolean vmLoadingValue = false;
        androidx.lifecycle.LiveData<java.util.Set<com.evlanix.idrive360.base.data.models.LocalFile>> vmSelectedMediaFiles = null;
        int vmSelectedMediaFilesGetValueInt0SizeInt1Boolean2 = 0;
        boolean vmSelectedMediaFilesNotEmpty = false;
        java.lang.Boolean vmLoadingGetValue = null;

        // 0x17 is the union of every bit that feeds either view; with none set, nothing is read.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is the full-rebind, vm and selected-media bits. Re-registering slot 0 each
                // time keeps the observer on whatever LiveData the current vm returns, or null
                // when vm is null.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (vm != null) {
                            // read vm.selectedMediaFiles
                            vmSelectedMediaFiles = vm.getSelectedMediaFiles();
                        }
                        updateLiveDataRegistration(0, vmSelectedMediaFiles);


                        if (vmSelectedMediaFiles != null) {
                            // read vm.selectedMediaFiles.getValue()
                            vmSelectedMediaFilesGetValue = vmSelectedMediaFiles.getValue();
                        }


                        // A null vm, LiveData or set all give size 0. For example, a set of 3
                        // files gives 3 and enables upload, while an empty or null set disables
                        // it.
                        vmSelectedMediaFilesGetValueInt0SizeInt1Boolean2 = ((vmSelectedMediaFilesGetValue) != (null)) ? vmSelectedMediaFilesGetValue.size() : 0;
                        vmSelectedMediaFilesNotEmpty = vmSelectedMediaFilesGetValueInt0SizeInt1Boolean2!=0 ? true : false;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        updateLiveDataRegistration(1, vmLoading);


                        if (vmLoading != null) {
                            // read vm.loading.getValue()
                            vmLoadingGetValue = vmLoading.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so an unset loading value
                        // hides the progress container.
                        vmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
                    if((dirtyFlags& 0x16L) != 0) {
                        if(vmLoadingValue) {
                                // These branch bits are recorded only in the local copy, never in
                                // mDirtyFlags.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        androidxDatabindingViewDataBindingSafeUnboxVmLoadingInt0 = vmLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Each view is touched only when its own inputs changed, so a loading change alone leaves
        // the upload button's enabled state as it was.
        if ((dirtyFlags & 0x15L) != 0) {
            this.idUpload.setEnabled(vmSelectedMediaFilesNotEmpty);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLoadingInt0);
        }
    }
}
