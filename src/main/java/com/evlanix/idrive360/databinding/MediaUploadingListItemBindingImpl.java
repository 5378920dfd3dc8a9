/*
 * Fills one row of the upload list from an UploadItem and an isVideo flag, using bit flags so that
 * only views whose inputs changed are redone. Each setter stores its value, sets its bit,
 * announces the property and asks for a rebind. executeBindings later takes and clears the flags
 * under the lock and updates the views. Bit 0x1 stands for isVideo, 0x2 for the upload item and
 * 0x4 for a full invalidation.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.base.data.models.UploadItem;
import com.evlanix.idrive360.upload.enums.UploadStatus;

public class MediaUploadingListItemBindingImpl extends MediaUploadingListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbImage, 5);
        sViewsWithIds.put(R.id.id_cancel, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }

    /**
     * Starts with every bit set, so the first executeBindings runs both masked blocks even before
     * any setter is called.
     */
    private long mDirtyFlags = -1L;

    public MediaUploadingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, the bound views in 1 to 4, and the views only looked up by
        // id in 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MediaUploadingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (ProgressBar) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the binding tags on the bound views, which mapBindings needed only to locate
        // them.
        this.categoryItemContent.setTag(null);
        this.listData.setTag(null);
        this.mediaUploadProgress.setTag(null);
        this.vdoIcon.setTag(null);
        this.waitingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit 0x4 is set, and both masks 0x5 and 0x6 include it, so
                // every view is refreshed.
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
        // Ids 10 and 22 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (10 == variableId) {
            setIsVideo((Boolean) variable);
        }
        else if (22 == variableId) {
            setUploadInfo((UploadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            // Marks only the video icon as stale, because 0x1 falls inside mask 0x5 but not inside
            // 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setUploadInfo(@Nullable UploadItem UploadInfo) {
        this.mUploadInfo = UploadInfo;
        synchronized(this) {
            // Marks only the title, progress and status views as stale, because 0x2 falls inside
            // mask 0x6 but not inside 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // Flags are copied and cleared together under the lock. A setter that runs during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVideo = mIsVideo;
        UploadItem uploadInfo = mUploadInfo;
        java.lang.CharSequence uploadInfoTitle = null;
        int uploadInfoProgress = 0;
        UploadStatus uploadInfoUploadStatus = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the title stays null, progress stays 0 and status stays null.
                // The row then shows no text and hides both the progress bar and the waiting text.
                if (uploadInfo != null) {
                    uploadInfoTitle = uploadInfo.getTitle();
                    uploadInfoProgress = uploadInfo.getProgress();
                    uploadInfoUploadStatus = uploadInfo.getUploadStatus();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null isVideo into false, which hides the icon. Example: after only
            // setIsVideo(true) the flags are 0x1. Since 0x1 & 0x5 is nonzero, the icon shows.
            // Since 0x1 & 0x6 is zero, the upload views are left alone.
            this.vdoIcon.setVisibility(ViewDataBinding.safeUnbox(isVideo) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mediaUploadProgress.setProgress(uploadInfoProgress);
            // The progress bar shows only for IN_PROGRESS and the waiting text only for ENQUEUE;
            // any other status, or null, hides both.
            this.mediaUploadProgress.setVisibility(uploadInfoUploadStatus == UploadStatus.IN_PROGRESS ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.listData, uploadInfoTitle);
            this.waitingText.setVisibility(uploadInfoUploadStatus == UploadStatus.ENQUEUE ? View.VISIBLE : View.GONE);
        }
    }
}
