/*
 * Gives typed access to the fragment_downloads layout: an empty-state text view, a progress
 * container, a progress bar and a RecyclerView for the item list. It also declares one bindable
 * UploadDetailsViewModel, whose setter subclasses supply. Callers start at the static inflate or
 * bind methods. The short overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads, which give R.layout.fragment_downloads to ViewDataBinding so it can create
 * or find the concrete binding.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.dashboard.viewmodel.UploadDetailsViewModel;

public abstract class FragmentDownloadsBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setVm; it may be null, and getVm returns it as is.
     */
    @Bindable
    public UploadDetailsViewModel mVm;
    /**
     * Along with the three fields below, set once by the constructor from the mapped view tree and
     * never reassigned.
     */
    @NonNull
    public final AppCompatTextView empty;
    @NonNull
    public final LinearLayoutCompat progress;
    @NonNull
    public final ProgressBar titleProgressBar;
    @NonNull
    public final RecyclerView uploadingItemList;

    /**
     * Arguments must arrive in this order: empty text, progress container, progress bar, then
     * list, because the subclass passes array slots positionally.
     */
    public FragmentDownloadsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView empty,
            LinearLayoutCompat progress,
            ProgressBar titleProgressBar,
            RecyclerView uploadingItemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.progress = progress;
        this.titleProgressBar = titleProgressBar;
        this.uploadingItemList = uploadingItemList;
    }

    /**
     * Abstract so the subclass can decide how storing the model relates to its pending-rebind
     * flag.
     */
    public abstract void setVm(
            @Nullable
            UploadDetailsViewModel vm
    );

    @Nullable
    public UploadDetailsViewModel getVm() {
        return mVm;
    }

    /**
     * With a null root, attachToRoot is ignored and the view is returned unattached; otherwise
     * attachToRoot decides whether it joins root.
     */
    @NonNull
    public static FragmentDownloadsBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadsBinding inflate(
            @NonNull
            LayoutInflater inflater
    ) {
        // Inflates with no parent and does not attach, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadsBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            ViewGroup root,
            boolean attachToRoot,
            @Nullable
            Object component
    ) {
        // The type argument makes inflateInternal's generic result come back as
        // FragmentDownloadsBinding.
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDownloadsBinding inflate(
            @NonNull
            LayoutInflater inflater,
            @Nullable
            Object component
    ) {
        return ViewDataBinding.<FragmentDownloadsBinding>inflateInternal(inflater, R.layout.fragment_downloads, null, false, component);
    }

    /**
     * Meant for a view inflated from fragment_downloads, since the deprecated overload casts the
     * lookup result to this class.
     */
    public static FragmentDownloadsBinding bind(
            @NonNull
            View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDownloadsBinding bind(
            @NonNull
            View view,
            @Nullable
            Object component
    ) {
        // Passing the layout id lets the lookup select the binding class for this layout.
        return (FragmentDownloadsBinding) bind(component, view, R.layout.fragment_downloads);
    }
}
