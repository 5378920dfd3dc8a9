/*
 * Declares the typed view handles and two bindable flags for one row of the access_files_items
 * layout. The flag setters are left abstract for a subclass that turns them into view updates.
 * Callers get an instance through bind, which wraps a view that is already inflated, or through
 * inflate, which builds the layout. The short overloads pass DataBindingUtil's default component
 * on to the deprecated ones, which call the ViewDataBinding helpers with
 * R.layout.access_files_items and cast the result. The getters read the fields straight back, so
 * they return whatever the last setter stored, or false if no setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class AccessFilesItemsBinding extends ViewDataBinding {
    /**
     * Written directly by the subclass's setIsDir and returned unchanged by getIsDir.
     */
    @Bindable
    public boolean mIsDir;
    /**
     * Written directly by the subclass's setSelected and returned unchanged by getSelected.
     */
    @Bindable
    public boolean mSelected;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView idCancelImage;
    @NonNull
    public final AppCompatImageView idCheckboxImage;
    @NonNull
    public final AppCompatImageView idCloudImage;
    @NonNull
    public final AppCompatTextView path;
    @NonNull
    public final ProgressBar progressBackupAll;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final View viewDivider;

    /**
     * Only stores the views the subclass located in the inflated tree. _localFieldCount tells the
     * base class how many observable values the subclass will track.
     */
    public AccessFilesItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, AppCompatImageView idCancelImage,
            AppCompatImageView idCheckboxImage, AppCompatImageView idCloudImage,
            AppCompatTextView path, ProgressBar progressBackupAll, AppCompatTextView title,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.idCancelImage = idCancelImage;
        this.idCheckboxImage = idCheckboxImage;
        this.idCloudImage = idCloudImage;
        this.path = path;
        this.progressBackupAll = progressBackupAll;
        this.title = title;
        this.viewDivider = viewDivider;
    }

    /**
     * Implementations must store the value in mIsDir, because getIsDir reads only that field.
     */
    public abstract void setIsDir(boolean isDir);

    public boolean getIsDir() {
        return mIsDir;
    }

    /**
     * Implementations must store the value in mSelected, because getSelected reads only that
     * field.
     */
    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    public static AccessFilesItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccessFilesItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccessFilesItemsBinding) bind(component, view, R.layout.access_files_items);
    }

    @NonNull
    public static AccessFilesItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccessFilesItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccessFilesItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters,
        // and the caller must add the row to a parent itself.
        return (AccessFilesItemsBinding) inflateInternal(inflater, R.layout.access_files_items, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AccessFilesItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the row detached and without parent layout parameters.
        return (AccessFilesItemsBinding) inflateInternal(inflater, R.layout.access_files_items, null, false, component);
    }
}
