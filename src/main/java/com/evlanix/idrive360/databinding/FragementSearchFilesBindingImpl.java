/*
 * Shows or hides the search screen's progress container from the loading LiveData of a
 * SearchFilesViewModel. setSearchVM and any change in the observed LiveData each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * re-registers the observer on the current vm's loading LiveData. It then sets the container
 * VISIBLE when the value is true and GONE otherwise. The constructor's invalidateAll guarantees
 * one full pass before any view model is set.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class FragementSearchFilesBindingImpl extends FragementSearchFilesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means the loading value changed, 0x2 the view model was replaced, and 0x4 means
     * rebind everything. The value -1 keeps hasPendingBindings true until the constructor narrows
     * it to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slot 0 (root) and slot 1 (progress container) are missing from this map and are located
        // by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_upgrade_now_banner, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.title_progress_bar, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.permission_turn_on, 6);
        sViewsWithIds.put(R.id.empty_txt, 7);
        sViewsWithIds.put(R.id.folder_files_info, 8);
        sViewsWithIds.put(R.id.id_backup_header, 9);
        sViewsWithIds.put(R.id.id_info_start, 10);
        sViewsWithIds.put(R.id.id_info, 11);
    }

    public FragementSearchFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, for indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragementSearchFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, used for searchVM.loading.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.ProgressBar) bindings[4]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once the root and progress views have been captured.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 14 is accepted; the cast fails with ClassCastException for any type other than
        // SearchFilesViewModel.
        if (14 == variableId) {
            setSearchVM((com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchVM(@Nullable com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel SearchVM) {
        this.mSearchVM = SearchVM;
        synchronized(this) {
            // 0x2 alone is enough for executeBindings to re-read loading from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVMLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVMLoading(androidx.lifecycle.LiveData<java.lang.Boolean> SearchVMLoading, int fieldId) {
        // Only field id 0 is treated as a value change; other ids request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a LiveData change during the update sets
            // 0x1 anew and causes another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> searchVMLoading = null;
        com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel searchVM = mSearchVM;
        int androidxDatabindingViewDataBindingSafeUnboxSearchVMLoadingInt0 = 0;
        boolean searchVMLoadingValue = false;
        java.lang.Boolean searchVMLoadingGetValue = null;

        // Every one of the three bits affects the same single view, so one mask, 0x7, gates both
        // the read and the write.
        if ((dirtyFlags & 0x7L) != 0) {


                if (searchVM != null) {
                    // read searchVM.loading
                    searchVMLoading = searchVM.getLoading();
                }
                // Called on every pass with the current view model's LiveData, or null when no
                // view model is set, so slot 0 follows setSearchVM.
                updateLiveDataRegistration(0, searchVMLoading);


                if (searchVMLoading != null) {
                    // read searchVM.loading.getValue()
                    searchVMLoadingGetValue = searchVMLoading.getValue();
                }


                // A null vm, a null LiveData or a null value all unbox to false.
                searchVMLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(searchVMLoadingGetValue);
            if((dirtyFlags& 0x7L) != 0) {
                if(searchVMLoadingValue) {
                        // Branch bits live only in the local copy.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Loading true gives VISIBLE. False or unset gives GONE, so the container also
                // takes no layout space.
                androidxDatabindingViewDataBindingSafeUnboxSearchVMLoadingInt0 = searchVMLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearchVMLoadingInt0);
        }
    }
}
