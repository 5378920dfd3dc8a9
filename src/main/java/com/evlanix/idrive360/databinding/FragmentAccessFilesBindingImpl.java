/*
 * Maps the access-files layout's views into the base fields, tracks what changed in a bit set of
 * dirty flags, and recomputes visibility and enabled state in executeBindings. Setting either
 * variable, or a change in one of four observed LiveData values, sets a bit; the variable setters
 * also request a rebind. The four LiveData values are loading, fetching files, the file list and
 * restore in progress. executeBindings then snapshots and clears the bits, and writes only to
 * views whose inputs changed. Button states come from comparing the selected count with the file
 * list size, and each progress panel mirrors one boolean LiveData.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.base.data.models.BrowserFolderFile;
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel;

import java.util.List;

public class FragmentAccessFilesBindingImpl extends FragmentAccessFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 19 in the bindings array.
        // Slots 0 to 7 hold the eight views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_upgrade_now_banner, 8);
        sViewsWithIds.put(R.id.file_path, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.permission_turn_on, 11);
        sViewsWithIds.put(R.id.empty_txt, 12);
        sViewsWithIds.put(R.id.folder_files_info, 13);
        sViewsWithIds.put(R.id.restore_progress_info, 14);
        sViewsWithIds.put(R.id.cancel_icon, 15);
        sViewsWithIds.put(R.id.title_progress_bar, 16);
        sViewsWithIds.put(R.id.empty, 17);
        sViewsWithIds.put(R.id.progress_folder, 18);
        sViewsWithIds.put(R.id.progress_title, 19);
    }

    public FragmentAccessFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one slot per mapped view, indexed as in
        // sViewsWithIds and the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAccessFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData registration slots, 0 to 3, matching the localFieldId cases
        // in onFieldChange. Each array entry is cast to the type of the field it fills.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (LinearLayoutCompat) bindings[1]
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (AppCompatButton) bindings[11]
            , (RelativeLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ProgressBar) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (SwipeRefreshLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (AppCompatTextView) bindings[14]
            , (ProgressBar) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these eight views. setRootTag then lets
        // a later bind() find this binding from the root.
        this.idBottomLayout.setTag(null);
        this.idClearAll.setTag(null);
        this.idRestore.setTag(null);
        this.idSelectAll.setTag(null);
        this.progress.setTag(null);
        this.progressDownloadFolder.setTag(null);
        this.refreshData.setTag(null);
        this.restoreProgressContent.setTag(null);
        setRootTag(root);
        // Starts with only the 0x40 bit set. Every mask in executeBindings includes that bit, so
        // the first pass computes and applies every view state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by the generated numeric variable id. An unknown id leaves everything untouched
     * and returns false, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setSelectedFilesCount((Integer) variable);
        }
        else if (25 == variableId) {
            setViewModel((AccessFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedFilesCount(@Nullable Integer SelectedFilesCount) {
        this.mSelectedFilesCount = SelectedFilesCount;
        synchronized(this) {
            // Bit 0x10 marks the count. It feeds the bottom-bar block (mask 0x50) and the
            // select/clear block (mask 0x74).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AccessFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 marks a new view model. All four LiveData blocks test it, so each one
            // re-fetches its LiveData and moves its registration to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration and chooses which dirty bit to set, 0x1 through 0x8. Returning
     * true tells the base class that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetchingFiles((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFiles((MediatorLiveData<List<BrowserFolderFile>>) object, fieldId);
            case 3 :
                return onChangeViewModelRestoreInProgress((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 stands for a whole-value change, which is what a LiveData update reports. Any
        // other id sets nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFetchingFiles(LiveData<Boolean> ViewModelIsFetchingFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiles(MediatorLiveData<List<BrowserFolderFile>> ViewModelFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestoreInProgress(MediatorLiveData<Boolean> ViewModelRestoreInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int selectedFilesCountBox = 0;
        int idBottomLayoutVisibility = 0;
        boolean idRestoreEnabled = false;
        int progressVisibility = 0;
        int progressDownloadFolderVisibility = 0;
        int idSelectAllVisibility = 0;
        int idClearAllVisibility = 0;
        int restoreProgressContentVisibility = 0;

        synchronized(this) {
            // Snapshot and clear under the lock. A change arriving mid-pass then sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedFilesCount = mSelectedFilesCount;
        AccessFilesViewModel viewModel = mViewModel;

        // 0x74 covers invalidate, new view model, count and file list, which are all the inputs of
        // the two count-based blocks. 0x50 is the subset that drives the bottom bar.
        if ((dirtyFlags & 0x74L) != 0) {
            selectedFilesCountBox = ViewDataBinding.safeUnbox(selectedFilesCount);
            if ((dirtyFlags & 0x50L) != 0) {
                // the bottom bar is hidden while nothing is selected
                boolean noFilesSelected = selectedFilesCountBox == 0;
                idRestoreEnabled = selectedFilesCountBox > 0;
                if (noFilesSelected) {
                        // The high bits set here and in later branches only record which branch
                        // was taken. Every mask tested below lies within 0x7f, so these bits do
                        // not change which views are written.
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // Example: a count of 0 gives GONE and restore disabled, and a count of 3 gives
                // VISIBLE and restore enabled. A negative count keeps the bar visible but leaves
                // restore disabled.
                idBottomLayoutVisibility = noFilesSelected ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when the view
                // model or its LiveData is null. Later emissions then reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null LiveData or a null value counts as false, which hides the progress view.
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (viewModelLoadingGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                progressVisibility = viewModelLoadingGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelIsFetchingFiles = null;
                if (viewModel != null) {
                    viewModelIsFetchingFiles = viewModel.isFetchingFiles();
                }
                updateLiveDataRegistration(1, viewModelIsFetchingFiles);
                boolean viewModelIsFetchingFilesGetValue = ViewDataBinding.safeUnbox(viewModelIsFetchingFiles != null ? viewModelIsFetchingFiles.getValue() : null);
                if (viewModelIsFetchingFilesGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                progressDownloadFolderVisibility = viewModelIsFetchingFilesGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData<List<BrowserFolderFile>> viewModelFiles = null;
                if (viewModel != null) {
                    viewModelFiles = viewModel.getFiles();
                }
                updateLiveDataRegistration(2, viewModelFiles);
                List<BrowserFolderFile> viewModelFilesGetValue = null;
                if (viewModelFiles != null) {
                    viewModelFilesGetValue = viewModelFiles.getValue();
                }
                // A null view model, LiveData or list gives a size of 0.
                int filesListSize = 0;
                if (viewModelFilesGetValue != null) {
                    filesListSize = viewModelFilesGetValue.size();
                }
                // "select all" shows until every file is selected, "clear all" once they are
                boolean notAllFilesSelected = selectedFilesCountBox != filesListSize;
                // Example: with 5 files and 3 selected, select all shows and clear all hides; with
                // 5 of 5 selected they swap. With an empty list and nothing selected the counts
                // match, so clear all shows while the bottom bar, set by the earlier block, stays
                // GONE.
                boolean allFilesSelected = selectedFilesCountBox == filesListSize;
                if (notAllFilesSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if (allFilesSelected) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                idSelectAllVisibility = notAllFilesSelected ? View.VISIBLE : View.GONE;
                idClearAllVisibility = allFilesSelected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> viewModelRestoreInProgress = null;
                if (viewModel != null) {
                    viewModelRestoreInProgress = viewModel.getRestoreInProgress();
                }
                // Slot 3 holds the restore-in-progress LiveData, and a true value shows
                // restoreProgressContent.
                updateLiveDataRegistration(3, viewModelRestoreInProgress);
                boolean viewModelRestoreInProgressGetValue = ViewDataBinding.safeUnbox(viewModelRestoreInProgress != null ? viewModelRestoreInProgress.getValue() : null);
                if (viewModelRestoreInProgressGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                restoreProgressContentVisibility = viewModelRestoreInProgressGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only for the blocks whose inputs changed, using the values computed
        // above. Views that did not change keep what an earlier pass set.
        if ((dirtyFlags & 0x50L) != 0) {
            this.idBottomLayout.setVisibility(idBottomLayoutVisibility);
            this.idRestore.setEnabled(idRestoreEnabled);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.idClearAll.setVisibility(idClearAllVisibility);
            this.idSelectAll.setVisibility(idSelectAllVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressDownloadFolder.setVisibility(progressDownloadFolderVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.restoreProgressContent.setVisibility(restoreProgressContentVisibility);
        }

    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40. Every
     * read and write shown here happens under this object's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
