/*
 * Keeps the auto_backup_settings views in step with the loading flag and the view model's
 * hasSelectedCategory LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed: loading drives lockUI visibility, and the LiveData
 * value, unboxed to false when absent, feeds the setSelected adapter on doneOrNext.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class AutoBackupSettingsBindingImpl extends AutoBackupSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 (root, doneOrNext, lockUI)
        // are absent here and are filled from view tags instead, which is why the constructor
        // clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autoBackupItems, 3);
        sViewsWithIds.put(R.id.cancelDoneLayout, 4);
        sViewsWithIds.put(R.id.clearOrCancel, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AutoBackupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutoBackupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, which executeBindings uses to observe the
        // hasSelectedCategory LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.doneOrNext.setTag(null);
        this.lockUI.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x8, a bit that passes both masks in
                // executeBindings, so every bound view is refreshed.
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
        // These ids match the ones setLoading and setViewModel send through notifyPropertyChanged;
        // a null value for the loading id fails the unboxing cast with a NullPointerException, and
        // any other id returns false.
        if (11 == variableId) {
            setLoading((boolean) variable);
        }
        else if (25 == variableId) {
            setViewModel((com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedCategory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the hasSelectedCategory bit; returning true tells the base class a
     * rebind is needed.
     */
    private boolean onChangeViewModelHasSelectedCategory(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasSelectedCategory, int fieldId) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasSelectedCategory = null;
        java.lang.Boolean viewModelHasSelectedCategoryGetValue = null;
        boolean loading = mLoading;
        int loadingViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue = false;
        com.evlanix.idrive360.dashboard.viewmodel.AutoBackupSettingsViewModel viewModel = mViewModel;

        // 0xa is loading (0x2) or full invalidation (0x8); for example setLoading(true) leaves
        // 0x2, which passes and gives VISIBLE for lockUI, while 0x2 & 0xd is 0 so doneOrNext is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            if (loading) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
                loadingViewGONEViewVISIBLE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }

        // 0xd covers the LiveData value (0x1), the view model (0x4) and full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSelectedCategory
                    viewModelHasSelectedCategory = viewModel.getHasSelectedCategory();
                }
                // Moves observation slot 0 to the current LiveData, or drops it when the view
                // model is null, so a replaced view model stops triggering onFieldChange.
                updateLiveDataRegistration(0, viewModelHasSelectedCategory);


                if (viewModelHasSelectedCategory != null) {
                    // read viewModel.hasSelectedCategory.getValue()
                    viewModelHasSelectedCategoryGetValue = viewModelHasSelectedCategory.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasSelectedCategory.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectedCategoryGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.doneOrNext, androidxDatabindingViewDataBindingSafeUnboxViewModelHasSelectedCategoryGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.lockUI.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSelectedCategory
        flag 1 (0x2L): loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
