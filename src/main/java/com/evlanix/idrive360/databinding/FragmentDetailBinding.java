/*
 * Gives typed access to the fragment_detail layout: three image views held as final fields, plus
 * two bindable variables, a nullable Boolean music-only flag and a MediaDetailViewModel.
 * Subclasses must supply the setters for those variables. Callers start at the static inflate or
 * bind methods. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass R.layout.fragment_detail to ViewDataBinding so it can build or
 * look up the concrete binding.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the mapped view tree, so after
     * inflation it can be read without a null check.
     */
    @NonNull
    public final AppCompatImageView editDelete;
    @NonNull
    public final AppCompatImageView editDownload;
    @NonNull
    public final AppCompatImageView editShare;
    /**
     * Holds whatever was last passed to setShowOnlyMusic, null included; the getter below returns
     * it unchanged.
     */
    @Bindable
    public Boolean mShowOnlyMusic;
    @Bindable
    public MediaDetailViewModel mVm;

    public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView editDelete, AppCompatImageView editDownload, AppCompatImageView editShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editDelete = editDelete;
        this.editDownload = editDownload;
        this.editShare = editShare;
    }

    /**
     * Declared abstract so the subclass decides how storing the flag interacts with its
     * pending-rebind state.
     */
    public abstract void setShowOnlyMusic(@Nullable Boolean showOnlyMusic);

    @Nullable
    public Boolean getShowOnlyMusic() {
        return mShowOnlyMusic;
    }

    public abstract void setVm(@Nullable MediaDetailViewModel vm);

    @Nullable
    public MediaDetailViewModel getVm() {
        return mVm;
    }

    /**
     * When root is null, attachToRoot has no effect and the inflated view is returned detached;
     * with a root and attachToRoot true, it is added to that root.
     */
    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets inflateInternal's generic return come back as
        // FragmentDetailBinding without a cast.
        return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false,
                component);
    }

    /**
     * Expects a view that was inflated from fragment_detail, because the overload below casts the
     * result to this type.
     */
    public static FragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDetailBinding) bind(component, view, R.layout.fragment_detail);
    }
}
