/*
 * Ties the fragment_dashboard views into the base binding using a table of ten ids mapped to slots
 * 1 to 10, with slot 0 as the root ConstraintLayout. The constructor casts each slot to the base
 * field's type and ends with invalidateAll, so a rebind is requested before the binding is
 * returned. setViewModel and invalidateAll only record dirty bits. executeBindings clears those
 * bits and writes no views.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentDashboardBindingSw600dpImpl extends FragmentDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot numbers follow the base class field order, which is also the order of the casts in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_access_restore_layout, 1);
    sViewsWithIds.put(R.id.id_all_photos_videos_uploaded, 2);
    sViewsWithIds.put(R.id.id_backup_button, 3);
    sViewsWithIds.put(R.id.id_circular_progress_bar, 4);
    sViewsWithIds.put(R.id.id_cloud_backup_layout, 5);
    sViewsWithIds.put(R.id.id_photos_videos_count, 6);
    sViewsWithIds.put(R.id.id_photos_videos_not_protected_txt, 7);
    sViewsWithIds.put(R.id.id_progress_bar_layout, 8);
    sViewsWithIds.put(R.id.id_storage_enable_permission, 9);
    sViewsWithIds.put(R.id.id_storage_permission_denied, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentDashboardBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 11 entries from the root and the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentDashboardBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces a pending 0x1 from setViewModel. executeBindings treats every
      // bit alike by clearing it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True whenever any bit remains, which holds from construction until the first
      // executeBindings pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setViewModel((com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evlanix.idrive360.dashboard.viewmodel.DashboardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is set under the lock, so a concurrent executeBindings either clears it or leaves
      // it for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false: 0 local fields were given to the base constructor, so no observable is
    // watched.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
