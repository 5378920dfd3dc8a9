/*
 * Declares the binding for the files_list_item layout. Final fields hold the row's icon, checkbox,
 * shield image, path and title texts and divider, and mSelected holds the bindable selection flag
 * that a subclass turns into the checkbox state. The static inflate and bind overloads funnel into
 * two data binding entry points, inflateInternal and bind, always with the files_list_item layout
 * id. They supply the default binding component when the caller gives none.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class FilesListItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox idCheckboxImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView idShieldedImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView path;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final View viewDivider;
    /**
     * Written by the subclass's setSelected; reading it through getSelected does not trigger any
     * rebinding.
     */
    @Bindable
    public boolean mSelected;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate for change
     * tracking. The view arguments are stored exactly as given.
     */
    public FilesListItemBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.appcompat.widget.AppCompatCheckBox idCheckboxImage
        , androidx.appcompat.widget.AppCompatImageView idShieldedImage
        , androidx.appcompat.widget.AppCompatTextView path
        , androidx.appcompat.widget.AppCompatTextView title
        , View viewDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.idCheckboxImage = idCheckboxImage;
        this.idShieldedImage = idShieldedImage;
        this.path = path;
        this.title = title;
        this.viewDivider = viewDivider;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind so the checkbox follows
     * it.
     */
    public abstract void setSelected(boolean Selected);

    public boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static FilesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The new row is added to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<FilesListItemBinding>inflateInternal(inflater, R.layout.files_list_item, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FilesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         return ViewDataBinding.<FilesListItemBinding>inflateInternal(inflater, R.layout.files_list_item, root, attachToRoot, bindingComponent);
    }

    public static FilesListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilesListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FilesListItemBinding) bind(bindingComponent, view, R.layout.files_list_item);
    }
}
