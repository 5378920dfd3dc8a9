/*
 * Binds one row of the media_downloading_list_item layout. It keeps typed references to the row's
 * views and a single DownloadDetail variable whose fields drive the title, the progress bar and
 * the status views. Static inflate overloads create the row through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view; both pass
 * R.layout.media_downloading_list_item. The concrete subclass implements setDownloadDetail and
 * decides when the views are refreshed.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.download.db.models.DownloadDetail;

public abstract class MediaDownloadingListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout categoryItemContent;

    @NonNull
    public final AppCompatImageView idCancel;

    @NonNull
    public final ProgressBar mediaUploadProgress;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView vdoIcon;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final AppCompatTextView waitingText;

    /**
     * Public so the subclass setter can assign it; getDownloadDetail returns it as is, which is
     * null until a value is set.
     */
    @Bindable
    public DownloadDetail mDownloadDetail;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views arrive
     * already cast by the subclass from the mapped bindings array.
     */
    public MediaDownloadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout categoryItemContent, AppCompatImageView idCancel,
                                           ProgressBar mediaUploadProgress, AppCompatImageView thumbImage,
                                           AppCompatTextView title, AppCompatImageView vdoIcon, View viewDivider,
                                           AppCompatTextView waitingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemContent = categoryItemContent;
        this.idCancel = idCancel;
        this.mediaUploadProgress = mediaUploadProgress;
        this.thumbImage = thumbImage;
        this.title = title;
        this.vdoIcon = vdoIcon;
        this.viewDivider = viewDivider;
        this.waitingText = waitingText;
    }

    @NonNull
    public static MediaDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the deprecated overload that does
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<MediaDownloadingListItemBinding>inflateInternal(inflater, R.layout.media_downloading_list_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static MediaDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaDownloadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row gets no layout parameters from a container and is attached
        // nowhere.
        return ViewDataBinding.<MediaDownloadingListItemBinding>inflateInternal(inflater, R.layout.media_downloading_list_item, null,
                false, component);
    }

    public static MediaDownloadingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaDownloadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast assumes the view's layout is
        // media_downloading_list_item.
        return (MediaDownloadingListItemBinding)bind(component, view, R.layout.media_downloading_list_item);
    }

    @Nullable
    public DownloadDetail getDownloadDetail() {
        return mDownloadDetail;
    }

    /**
     * Abstract so the concrete class can mark its dirty bit and schedule a rebind when the detail
     * changes.
     */
    public abstract void setDownloadDetail(@Nullable DownloadDetail downloadDetail);
}
