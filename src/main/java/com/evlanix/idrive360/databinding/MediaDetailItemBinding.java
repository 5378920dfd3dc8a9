/*
 * Holds typed references to the views of the media_detail_item layout and the bindable values that
 * drive them, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.media_detail_item, so the object returned is the concrete subclass the data binding
 * library picks for that layout. The six variables are public fields that the getters read
 * directly. Changes go through the abstract setters, and the subclass decides whether a view
 * update is scheduled.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel;

public abstract class MediaDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView fileName;

    @NonNull
    public final AppCompatImageView gifIcon;

    @NonNull
    public final PhotoView imgView;

    @NonNull
    public final AppCompatImageView imgViewFile;

    @NonNull
    public final ProgressBar progressPager;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textMsg;

    @NonNull
    public final AppCompatImageView vdoIcon;

    @Bindable
    public boolean mEditMode;

    /**
     * Boxed Boolean, so it can be null; code reading getIsGif must handle null as well as true and
     * false.
     */
    @Bindable
    public Boolean mIsGif;

    @Bindable
    public Boolean mIsVideo;

    @Bindable
    public boolean mSelected;

    @Bindable
    public String mServerPath;

    @Bindable
    public MediaDetailViewModel mViewModel;

    /**
     * Stores the view references handed in by the subclass; _localFieldCount tells the base class
     * how many observable fields it must track for this layout.
     */
    public MediaDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView fileName, AppCompatImageView gifIcon, PhotoView imgView,
                                  AppCompatImageView imgViewFile, ProgressBar progressPager,
                                  ConstraintLayout rootLayout, TextView textMsg, AppCompatImageView vdoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileName = fileName;
        this.gifIcon = gifIcon;
        this.imgView = imgView;
        this.imgViewFile = imgViewFile;
        this.progressPager = progressPager;
        this.rootLayout = rootLayout;
        this.textMsg = textMsg;
        this.vdoIcon = vdoIcon;
    }

    @NonNull
    public static MediaDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and delegates to the deprecated overload,
        // which does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root at once; with false, root only
        // supplies layout parameters and the caller attaches the view later.
        return ViewDataBinding.<MediaDetailItemBinding>inflateInternal(inflater, R.layout.media_detail_item, root,
                attachToRoot, component);
    }

    @NonNull
    public static MediaDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view gets no layout parameters from a container and
        // is attached nowhere.
        return ViewDataBinding.<MediaDetailItemBinding>inflateInternal(inflater, R.layout.media_detail_item, null,
                false, component);
    }

    public static MediaDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type; the view passed in is expected to
        // be the root of a media_detail_item layout.
        return (MediaDetailItemBinding)bind(component, view, R.layout.media_detail_item);
    }

    public boolean getEditMode() {
        return mEditMode;
    }

    @Nullable
    public Boolean getIsGif() {
        return mIsGif;
    }

    @Nullable
    public Boolean getIsVideo() {
        return mIsVideo;
    }

    public boolean getSelected() {
        return mSelected;
    }

    @Nullable
    public String getServerPath() {
        return mServerPath;
    }

    @Nullable
    public MediaDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The setters are abstract so the concrete class can record a dirty bit and request a rebind
     * for the variables that affect the views.
     */
    public abstract void setEditMode(boolean editMode);

    public abstract void setIsGif(@Nullable Boolean isGif);

    public abstract void setIsVideo(@Nullable Boolean isVideo);

    public abstract void setSelected(boolean selected);

    public abstract void setServerPath(@Nullable String serverPath);

    public abstract void setViewModel(@Nullable MediaDetailViewModel viewModel);
}
