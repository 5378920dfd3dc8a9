/*
 * Binds one row of the media_uploading_list_item layout, keeping typed references to its views
 * plus two variables: a nullable isVideo flag and the UploadItem shown in the row. Static inflate
 * overloads build the row through ViewDataBinding.inflateInternal, and bind overloads wrap an
 * existing view; each passes R.layout.media_uploading_list_item. The getters read the public
 * fields directly. The abstract setters leave it to the concrete class to decide when the views
 * are refreshed.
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
import com.evlanix.idrive360.base.data.models.UploadItem;

public abstract class MediaUploadingListItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout categoryItemContent;

    @NonNull
    public final AppCompatImageView idCancel;

    @NonNull
    public final AppCompatTextView listData;

    @NonNull
    public final ProgressBar mediaUploadProgress;

    @NonNull
    public final AppCompatImageView thumbImage;

    @NonNull
    public final AppCompatImageView vdoIcon;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final AppCompatTextView waitingText;

    /**
     * Boxed Boolean, so besides true and false it can be null, and readers of getIsVideo must
     * allow for that.
     */
    @Bindable
    public Boolean mIsVideo;

    /**
     * Null until set; getUploadInfo returns the field as it stands.
     */
    @Bindable
    public UploadItem mUploadInfo;

    /**
     * _localFieldCount tells the base class how many observable fields to track; each view
     * reference is stored exactly as passed in.
     */
    public MediaUploadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout categoryItemContent, AppCompatImageView idCancel,
                                         AppCompatTextView listData, ProgressBar mediaUploadProgress,
                                         AppCompatImageView thumbImage, AppCompatImageView vdoIcon, View viewDivider,
                                         AppCompatTextView waitingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryItemContent = categoryItemContent;
        this.idCancel = idCancel;
        this.listData = listData;
        this.mediaUploadProgress = mediaUploadProgress;
        this.thumbImage = thumbImage;
        this.vdoIcon = vdoIcon;
        this.viewDivider = viewDivider;
        this.waitingText = waitingText;
    }

    @NonNull
    public static MediaUploadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the deprecated overload that
        // performs the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaUploadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root immediately; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<MediaUploadingListItemBinding>inflateInternal(inflater, R.layout.media_uploading_list_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static MediaUploadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaUploadingListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row gets no container layout parameters and stays unattached.
        return ViewDataBinding.<MediaUploadingListItemBinding>inflateInternal(inflater, R.layout.media_uploading_list_item, null,
                false, component);
    }

    public static MediaUploadingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaUploadingListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout and casts the result to this type.
        return (MediaUploadingListItemBinding)bind(component, view, R.layout.media_uploading_list_item);
    }

    @Nullable
    public Boolean getIsVideo() {
        return mIsVideo;
    }

    @Nullable
    public UploadItem getUploadInfo() {
        return mUploadInfo;
    }

    /**
     * Abstract so the concrete class can record dirty state and request a rebind when the value
     * changes.
     */
    public abstract void setIsVideo(@Nullable Boolean isVideo);

    public abstract void setUploadInfo(@Nullable UploadItem uploadInfo);
}
