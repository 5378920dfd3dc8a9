/*
 * Holds typed references to the views of the fragment_access_files layout, plus two bindable
 * variables: a selected-file count and an AccessFilesViewModel. Every static inflate and bind
 * factory goes through ViewDataBinding, which builds the concrete binding for this layout.
 * FragmentAccessFilesBindingImpl below is that subclass, and it fills these fields from its mapped
 * views. Callers set the variables through the abstract setters, whose implementation marks the
 * matching state dirty and schedules a rebind. The view state therefore follows the variables and
 * the view model's LiveData instead of being pushed onto the views directly.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.AccessFilesViewModel;

public abstract class FragmentAccessFilesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatTextView emptyTxt;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final AppCompatTextView folderFilesInfo;

  @NonNull
  public final LinearLayoutCompat idBottomLayout;

  @NonNull
  public final AppCompatButton idClearAll;

  @NonNull
  public final AppCompatButton idRestore;

  @NonNull
  public final AppCompatButton idSelectAll;

  @NonNull
  public final TextView idUpgradeNowBanner;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatButton permissionTurnOn;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ConstraintLayout progressDownloadFolder;

  @NonNull
  public final ProgressBar progressFolder;

  @NonNull
  public final AppCompatTextView progressTitle;

  @NonNull
  public final SwipeRefreshLayout refreshData;

  @NonNull
  public final ConstraintLayout restoreProgressContent;

  @NonNull
  public final AppCompatTextView restoreProgressInfo;

  @NonNull
  public final ProgressBar titleProgressBar;

  /**
   * Number of selected files. The implementation unboxes null to 0, which hides the bottom bar and
   * disables restore. Write it through setSelectedFilesCount, because assigning the field directly
   * marks nothing dirty and no rebind follows.
   */
  @Bindable
  public Integer mSelectedFilesCount;

  /**
   * Source of the loading, fetching, files and restore-in-progress LiveData. When it is null,
   * every view driven by them is shown as if each flag were false and the list were empty.
   */
  @Bindable
  public AccessFilesViewModel mViewModel;

  public FragmentAccessFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelIcon, AppCompatTextView empty, AppCompatTextView emptyTxt,
      TextView filePath, AppCompatTextView folderFilesInfo, LinearLayoutCompat idBottomLayout,
      AppCompatButton idClearAll, AppCompatButton idRestore, AppCompatButton idSelectAll,
      TextView idUpgradeNowBanner, RecyclerView list, AppCompatButton permissionTurnOn,
      RelativeLayout progress, ConstraintLayout progressDownloadFolder, ProgressBar progressFolder,
      AppCompatTextView progressTitle, SwipeRefreshLayout refreshData,
      ConstraintLayout restoreProgressContent, AppCompatTextView restoreProgressInfo,
      ProgressBar titleProgressBar) {
    // _localFieldCount sizes the base class's table of observed fields. The implementation passes
    // 4, one slot per LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIcon = cancelIcon;
    this.empty = empty;
    this.emptyTxt = emptyTxt;
    this.filePath = filePath;
    this.folderFilesInfo = folderFilesInfo;
    this.idBottomLayout = idBottomLayout;
    this.idClearAll = idClearAll;
    this.idRestore = idRestore;
    this.idSelectAll = idSelectAll;
    this.idUpgradeNowBanner = idUpgradeNowBanner;
    this.list = list;
    this.permissionTurnOn = permissionTurnOn;
    this.progress = progress;
    this.progressDownloadFolder = progressDownloadFolder;
    this.progressFolder = progressFolder;
    this.progressTitle = progressTitle;
    this.refreshData = refreshData;
    this.restoreProgressContent = restoreProgressContent;
    this.restoreProgressInfo = restoreProgressInfo;
    this.titleProgressBar = titleProgressBar;
  }

  public abstract void setSelectedFilesCount(@Nullable Integer selectedFilesCount);

  @Nullable
  public Integer getSelectedFilesCount() {
    return mSelectedFilesCount;
  }

  public abstract void setViewModel(@Nullable AccessFilesViewModel viewModel);

  @Nullable
  public AccessFilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccessFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, the root only supplies
    // layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccessFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccessFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<FragmentAccessFilesBinding>inflateInternal(inflater, R.layout.fragment_access_files, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccessFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, but with a caller-chosen
    // component.
    return ViewDataBinding.<FragmentAccessFilesBinding>inflateInternal(inflater, R.layout.fragment_access_files, null, false, component);
  }

  public static FragmentAccessFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccessFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast assumes the
    // view came from fragment_access_files.
    return (FragmentAccessFilesBinding)bind(component, view, R.layout.fragment_access_files);
  }
}
