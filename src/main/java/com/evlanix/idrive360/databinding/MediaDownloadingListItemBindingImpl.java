/*
 * Maps a DownloadDetail onto the downloading list row. The file name becomes the title and the
 * progress value fills the progress bar. The category and download status choose which of the
 * video icon, the waiting text and the progress bar are visible. setDownloadDetail records a dirty
 * bit and requests a rebind, and executeBindings later reads each needed field once and writes all
 * five views together. A null DownloadDetail falls back to null, false and 0, which hides all
 * three status views and clears the title.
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

import com.evlanix.common.enums.Category;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.download.db.models.DownloadDetail;
import com.evlanix.idrive360.download.enums.DownloadStatus;

public class MediaDownloadingListItemBindingImpl extends MediaDownloadingListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        // Only the three views without expressions are found by id, in slots 5 to 7; slots 0 to 4
        // hold the root, vdoIcon, title, progress bar and waiting text, as the constructor's casts
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbImage, 5);
        sViewsWithIds.put(R.id.id_cancel, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
    }

    // Dirty bits: 0x1 downloadDetail, 0x2 full rebind
    private long mDirtyFlags = -1L;
    public MediaDownloadingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, one more than the highest index 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaDownloadingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and then the views in the base constructor's parameter order,
        // which differs from slot order; for example, idCancel comes from slot 6 and title from
        // slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the five bound views.
        this.categoryItemContent.setTag(null);
        this.mediaUploadProgress.setTag(null);
        this.title.setTag(null);
        this.vdoIcon.setTag(null);
        this.waitingText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so a row with no DownloadDetail starts with its status views hidden
        // and an empty title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the single mask 0x3 in executeBindings covers both
                // it and the downloadDetail bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction, since the flags start at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 matches the id announced in setDownloadDetail; any other id returns false so the
        // caller knows the variable is not in this layout.
        if (2 == variableId) {
            setDownloadDetail((DownloadDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadDetail(@Nullable DownloadDetail DownloadDetail) {
        this.mDownloadDetail = DownloadDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 is passed to the base constructor, so there
        // is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps the bits set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadDetail downloadDetail = mDownloadDetail;
        java.lang.CharSequence downloadDetailFileName = null;
        boolean downloadDetailCategoryVideos = false;
        boolean downloadDetailDownloadStatusEnqueued = false;
        boolean downloadDetailDownloadStatusInProgress = false;
        int downloadDetailProgress = 0;
        int mediaUploadProgressVISIBLEMediaUploadProgressGONE = 0;
        java.lang.Object downloadDetailGetCategory = null;
        int vdoIconVISIBLEVdoIconGONE = 0;
        DownloadStatus downloadDetailDownloadStatus = null;
        int waitingTextVISIBLEWaitingTextGONE = 0;

        // Both the downloadDetail bit and the full-rebind bit rebuild every value, since one
        // object feeds all five views.
        if ((dirtyFlags & 0x3L) != 0) {



                // When downloadDetail is null every read is skipped and the defaults stand: null
                // title, progress 0, and null category and status, which compare unequal to
                // VIDEOS, ENQUEUED and IN_PROGRESS.
                if (downloadDetail != null) {
                    // read downloadDetail.category
                    downloadDetailGetCategory = downloadDetail.getCategory();
                    // read downloadDetail.fileName
                    downloadDetailFileName = downloadDetail.getFileName();
                    // read downloadDetail.downloadStatus
                    downloadDetailDownloadStatus = downloadDetail.getDownloadStatus();
                    // read downloadDetail.progress
                    downloadDetailProgress = downloadDetail.getProgress();
                }


                // read downloadDetail.category == Category.VIDEOS
                downloadDetailCategoryVideos = downloadDetailGetCategory == Category.VIDEOS;
                // read downloadDetail.downloadStatus == DownloadStatus.ENQUEUED
                downloadDetailDownloadStatusEnqueued = downloadDetailDownloadStatus == DownloadStatus.ENQUEUED;
                // read downloadDetail.downloadStatus == DownloadStatus.IN_PROGRESS
                downloadDetailDownloadStatusInProgress = downloadDetailDownloadStatus == DownloadStatus.IN_PROGRESS;
            if((dirtyFlags & 0x3L) != 0) {
                if(downloadDetailCategoryVideos) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(downloadDetailDownloadStatusEnqueued) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(downloadDetailDownloadStatusInProgress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read downloadDetail.category == Category.VIDEOS ? VISIBLE : GONE
                vdoIconVISIBLEVdoIconGONE = ((downloadDetailCategoryVideos) ? (View.VISIBLE) : (View.GONE));
                // read downloadDetail.downloadStatus == DownloadStatus.ENQUEUED ? VISIBLE : GONE
                waitingTextVISIBLEWaitingTextGONE = ((downloadDetailDownloadStatusEnqueued) ? (View.VISIBLE) : (View.GONE));
                // read downloadDetail.downloadStatus == DownloadStatus.IN_PROGRESS ? VISIBLE : GONE
                mediaUploadProgressVISIBLEMediaUploadProgressGONE = ((downloadDetailDownloadStatusInProgress) ? (View.VISIBLE) : (View.GONE));
        }
        // Status IN_PROGRESS with progress 40 and category VIDEOS shows the bar at 40 and the
        // video icon, and hides the waiting text. Status ENQUEUED shows the waiting text and hides
        // the bar. Any other status hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            // Progress is set even while the bar is hidden, so the bar already holds the latest
            // value when it becomes visible.
            this.mediaUploadProgress.setProgress(downloadDetailProgress);
            this.mediaUploadProgress.setVisibility(mediaUploadProgressVISIBLEMediaUploadProgressGONE);
            // TextViewBindingAdapter.setText compares with the current text before setting it, so
            // an unchanged file name causes no new text update.
            TextViewBindingAdapter.setText(this.title, downloadDetailFileName);
            this.vdoIcon.setVisibility(vdoIconVISIBLEVdoIconGONE);
            this.waitingText.setVisibility(waitingTextVISIBLEWaitingTextGONE);
        }
    }
}
