/*
 * Declares the typed view handles of the acessandrestore layout and one bindable
 * AccessFilesViewModel. Its setter is left to a subclass that wires the model's values into the
 * views. bind wraps a view that is already inflated, and inflate builds the layout. Each short
 * overload passes DataBindingUtil's default component on to a deprecated overload, which calls the
 * ViewDataBinding helper with R.layout.acessandrestore and casts the result. getViewModel returns
 * the field as the setter last wrote it, or null if the setter has not run.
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
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel;

public abstract class AcessandrestoreBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cancelIcon;
    @NonNull
    public final AppCompatTextView deviceLabel;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout idAccessRestoreLayout;
    @NonNull
    public final AppCompatImageView idRestore;
    @NonNull
    public final ConstraintLayout progressDownloadFolder;
    @NonNull
    public final ProgressBar progressFolder;
    @NonNull
    public final AppCompatTextView progressTitle;
    @NonNull
    public final ConstraintLayout restoreProgressContent;
    @NonNull
    public final AppCompatTextView restoreProgressInfo;
    /**
     * Null until setViewModel runs, and null again if a caller passes null.
     */
    @Bindable
    public AccessFilesViewModel mViewModel;

    /**
     * Only stores the views the subclass pulled from the inflated tree. _localFieldCount sets how
     * many observable values the base class keeps observer slots for.
     */
    public AcessandrestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView cancelIcon, AppCompatTextView deviceLabel, AppCompatImageView icon,
            ConstraintLayout idAccessRestoreLayout, AppCompatImageView idRestore,
            ConstraintLayout progressDownloadFolder, ProgressBar progressFolder,
            AppCompatTextView progressTitle, ConstraintLayout restoreProgressContent,
            AppCompatTextView restoreProgressInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = cancelIcon;
        this.deviceLabel = deviceLabel;
        this.icon = icon;
        this.idAccessRestoreLayout = idAccessRestoreLayout;
        this.idRestore = idRestore;
        this.progressDownloadFolder = progressDownloadFolder;
        this.progressFolder = progressFolder;
        this.progressTitle = progressTitle;
        this.restoreProgressContent = restoreProgressContent;
        this.restoreProgressInfo = restoreProgressInfo;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel reads only that
     * field. Null is accepted.
     */
    public abstract void setViewModel(@Nullable AccessFilesViewModel viewModel);

    @Nullable
    public AccessFilesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Wraps an existing view tree instead of inflating one.
     */
    public static AcessandrestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcessandrestoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcessandrestoreBinding) bind(component, view, R.layout.acessandrestore);
    }

    @NonNull
    public static AcessandrestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcessandrestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcessandrestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root but attachToRoot false, the root only provides layout parameters, and the
        // caller must add the view itself.
        return (AcessandrestoreBinding) inflateInternal(inflater, R.layout.acessandrestore, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AcessandrestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent leaves the view detached and without parent layout parameters.
        return (AcessandrestoreBinding) inflateInternal(inflater, R.layout.acessandrestore, null, false, component);
    }
}
