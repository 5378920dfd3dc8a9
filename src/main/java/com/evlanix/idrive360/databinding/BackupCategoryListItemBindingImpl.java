/*
 * Binds one backup-category list row. Setters store a CategoryItem, a CategoryUIResources or an
 * UploadStatus, set that input's bit in mDirtyFlags and request a rebind. executeBindings then
 * pushes only the affected values into the views: selection goes to the checkbox, the UI resources
 * give the icon and title, and the upload status picks which of the checkbox and cancel icons is
 * visible. Every flag read and write happens under synchronized(this).
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class BackupCategoryListItemBindingImpl extends BackupCategoryListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding tags are found by id, and the value is their slot in the bindings
        // array. Slots 5 to 8 come from here, while slots 0 to 4 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_backup_all, 5);
        sViewsWithIds.put(R.id.category_description, 6);
        sViewsWithIds.put(R.id.progressText, 7);
        sViewsWithIds.put(R.id.view_divider, 8);
    }

    /**
     * Bit 0x1 marks the category, 0x2 the UI resources, 0x4 the upload status and 0x8 a full
     * refresh. The constructor's invalidateAll replaces the -1 start value with 0x8.
     */
    private long mDirtyFlags = -1;

    public BackupCategoryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must cover the highest slot read below, bindings[8], or the casts
        // would index past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BackupCategoryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.categoryItemContent.setTag(null);
        this.idCancel.setTag(null);
        this.idCheckBox.setTag(null);
        this.idListimage.setTag(null);
        this.listData.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no setter is ever called, so the views start out showing the
        // null-input results.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because it alone matches every mask tested in
                // executeBindings: 0x9, 0xa and 0xc.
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
        // Ids 1, 21 and 23 route to the three setters, and any other id returns false. A value of
        // the wrong type for a matched id throws ClassCastException at the cast.
        if (1 == variableId) {
            setCategory((com.evlanix.idrive360.dashboard.model.CategoryItem) variable);
        }
        else if (21 == variableId) {
            setUiData((com.evlanix.idrive360.dashboard.enums.CategoryUIResources) variable);
        }
        else if (23 == variableId) {
            setUploadStatus((com.evlanix.idrive360.upload.enums.UploadStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.evlanix.idrive360.dashboard.model.CategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // The field is written before the bit is set under the lock. A pass that reads this
            // bit therefore also sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUiData(@Nullable com.evlanix.idrive360.dashboard.enums.CategoryUIResources UiData) {
        this.mUiData = UiData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUploadStatus(@Nullable com.evlanix.idrive360.upload.enums.UploadStatus UploadStatus) {
        this.mUploadStatus = UploadStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter running after this sets
            // its bit again and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evlanix.idrive360.dashboard.model.CategoryItem Category = mCategory;
        com.evlanix.idrive360.dashboard.enums.CategoryUIResources UiData = mUiData;
        com.evlanix.idrive360.upload.enums.UploadStatus UploadStatus = mUploadStatus;
        int androidxDatabindingViewDataBindingSafeUnboxUploadStatusJavaLangString0id4 = 0;
        boolean CategorySelected = false;
        int UiDataCategoryTitle = 0;
        boolean javaLangStringEqualsUploadStatusNone = false;
        int UiDataCategoryIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxUploadStatusJavaLangString4id0id4 = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                    if (Category != null) {
                        // read Category.selected
                        CategorySelected = Category.isSelected();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                    // With null resources, both the title and the icon stay 0 and are still handed
                    // to the views. With a null category, selection stays false.
                    if (UiData != null) {
                        // read UiData.categoryTitle
                        UiDataCategoryTitle = UiData.getCategoryTitle();
                        // read UiData.categoryIcon
                        UiDataCategoryIcon = UiData.getCategoryIcon();
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                    // read UploadStatus == UploadStatus.NONE
                    javaLangStringEqualsUploadStatusNone = (UploadStatus) == (UploadStatus.NONE);
            if((dirtyFlags & 0xcL) != 0) {
                if(javaLangStringEqualsUploadStatusNone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(UploadStatus == UploadStatus.NONE) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUploadStatusJavaLangString0id4 = (androidx.databinding.ViewDataBinding.safeUnbox(javaLangStringEqualsUploadStatusNone))? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(UploadStatus == UploadStatus.NONE) ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUploadStatusJavaLangString4id0id4 = (androidx.databinding.ViewDataBinding.safeUnbox(javaLangStringEqualsUploadStatusNone))? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // Each group of view writes uses the same mask as its reads, so views whose input did not
        // change are not rewritten. INVISIBLE keeps the hidden icon's space, so the row does not
        // shift when the status changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.idCancel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUploadStatusJavaLangString4id0id4);
            this.idCheckBox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUploadStatusJavaLangString0id4);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.idCheckBox, CategorySelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setImageResource(this.idListimage, UiDataCategoryIcon);
            this.listData.setText(UiDataCategoryTitle);
        }
    }
}
