/*
 * Concrete binding that wires the upload-folder screen to its view model: the upload button is
 * enabled only while loading is not true, and the progress overlay is visible only while it is
 * true. setViewModel and changes to the loading LiveData each set a dirty bit. executeBindings
 * takes those bits, re-reads viewModel.getLoading(), registers that LiveData in observer slot 0
 * and applies both view states. invalidateAll at the end of construction makes the first pass run
 * with the full-rebind bit.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class SelectCloudUploadFolderBindingImpl extends SelectCloudUploadFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 11 are found by id; slots 0 (the refresh layout, which is the root), 1 (the
        // upload button) and 2 (the progress overlay) are located through their tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_upgrade_now_banner, 3);
        sViewsWithIds.put(R.id.file_path, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.permission_turn_on, 6);
        sViewsWithIds.put(R.id.empty_txt, 7);
        sViewsWithIds.put(R.id.id_bottom_layout, 8);
        sViewsWithIds.put(R.id.id_cancel, 9);
        sViewsWithIds.put(R.id.title_progress_bar, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }

    public SelectCloudUploadFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one per tracked view, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SelectCloudUploadFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the loading LiveData, watched in local field slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            );
        this.idUpload.setTag(null);
        this.progress.setTag(null);
        this.refreshData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and discards any others; 0x7 in executeBindings
                // includes it, so the next pass reapplies everything.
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
        // 25 is the same id that setViewModel passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel ViewModel) {
        // Only the reference is stored here; the loading LiveData is not observed until
        // executeBindings registers it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; a true result is
        // what makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Any other fieldId is ignored and returns false, so no bit is set for it.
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
        // Takes and clears the mask under the lock, so bits set by the setter or by LiveData
        // changes during this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlanix.idrive360.restore.viewmodel.SelectCloudUploadFolderViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int progressVISIBLEProgressGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        // 0x7 is the union of the loading, viewModel and full-rebind bits, so any of the three
        // recomputes both view states.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Registering on every pass keeps observer slot 0 pointed at whatever getLoading()
            // returned now, including null when there is no view model.
            updateLiveDataRegistration(0, viewModelLoading);


            // A missing view model, a null LiveData or a null value all leave the Boolean null,
            // which safeUnbox turns into false: the button is enabled and the overlay is GONE.
            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            progressVISIBLEProgressGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: loading holds true, so the upload button is disabled and the overlay is
        // VISIBLE. When it later changes to false, onChangeViewModelLoading sets 0x1, and the next
        // pass re-enables the button and hides the overlay.
        if ((dirtyFlags & 0x7L) != 0) {

            this.idUpload.setEnabled(viewModelLoadingGetValueNot);
            this.progress.setVisibility(progressVISIBLEProgressGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel
        0x4L: full rebind
        0x8L / 0x10L: loading false / true
    */
}
