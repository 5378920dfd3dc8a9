/*
 * Declares the binding for the fragement_search_files layout. Public final fields expose its list,
 * progress views, empty-state texts, permission button, header texts and upgrade banner. mSearchVM
 * holds the bindable SearchFilesViewModel that the implementation observes. The static inflate and
 * bind methods all end in inflateInternal or bind with the fragement_search_files layout id,
 * filling in the default binding component when the caller gives none. The views are fixed at
 * construction; only the view model can change afterwards, through setSearchVM.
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

public abstract class FragementSearchFilesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView empty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView folderFilesInfo;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat idBackupHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView idInfoStart;
    @NonNull
    public final android.widget.TextView idUpgradeNowBanner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton permissionTurnOn;
    /**
     * A layout container, not a ProgressBar; the implementation toggles its visibility from the
     * view model's loading value.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat progress;
    /**
     * The spinner itself; the binding does not change it, so its visibility is left to the caller.
     */
    @NonNull
    public final android.widget.ProgressBar titleProgressBar;
    /**
     * Set through setSearchVM in the subclass, which also schedules the rebind; assigning the
     * field directly does not mark anything dirty.
     */
    @Bindable
    public com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel mSearchVM;

    /**
     * Parameters follow the field order and are stored as given; _localFieldCount sizes the base
     * class's observer slots.
     */
    public FragementSearchFilesBinding(Object _bindingComponent
        , View _root
        , int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView empty
        , androidx.appcompat.widget.AppCompatTextView emptyTxt
        , androidx.appcompat.widget.AppCompatTextView folderFilesInfo
        , androidx.appcompat.widget.LinearLayoutCompat idBackupHeader
        , androidx.appcompat.widget.AppCompatTextView idInfo
        , androidx.appcompat.widget.AppCompatTextView idInfoStart
        , android.widget.TextView idUpgradeNowBanner
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatButton permissionTurnOn
        , androidx.appcompat.widget.LinearLayoutCompat progress
        , android.widget.ProgressBar titleProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.emptyTxt = emptyTxt;
        this.folderFilesInfo = folderFilesInfo;
        this.idBackupHeader = idBackupHeader;
        this.idInfo = idInfo;
        this.idInfoStart = idInfoStart;
        this.idUpgradeNowBanner = idUpgradeNowBanner;
        this.list = list;
        this.permissionTurnOn = permissionTurnOn;
        this.progress = progress;
        this.titleProgressBar = titleProgressBar;
    }

    /**
     * Null is accepted, and the implementation then treats loading as false.
     */
    public abstract void setSearchVM(@Nullable com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel SearchVM);

    @Nullable
    public com.evlanix.idrive360.restore.viewmodel.SearchFilesViewModel getSearchVM() {
        return mSearchVM;
    }

    @NonNull
    public static FragementSearchFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragementSearchFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragementSearchFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to a container itself.
        return ViewDataBinding.<FragementSearchFilesBinding>inflateInternal(inflater, R.layout.fragement_search_files, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragementSearchFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
         return ViewDataBinding.<FragementSearchFilesBinding>inflateInternal(inflater, R.layout.fragement_search_files, root, attachToRoot, bindingComponent);
    }

    public static FragementSearchFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragementSearchFilesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result to this type, so view must come from the fragement_search_files layout.
        return (FragementSearchFilesBinding) bind(bindingComponent, view, R.layout.fragement_search_files);
    }
}
