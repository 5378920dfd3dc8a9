/*
 * Concrete fragment_media binding that drives two views from a MediaViewModel: the upload button
 * is enabled only when the selected-files LiveData holds a non-empty set, and the progress
 * container is visible only while the loading LiveData is true. Each change source sets one bit in
 * mDirtyFlags: 0x1 for selection, 0x2 for loading, 0x4 for a new vm and 0x8 for a full invalidate.
 * requestRebind schedules executeBindings, which uses bit masks to recompute only the affected
 * views. The two LiveData registrations occupy local field slots 0 and 1, and their changes come
 * back through onFieldChange.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentMediaBindingImpl extends FragmentMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the views without expressions are looked up by id; slots 1 and 2, the progress
    // container and the upload button, are found through their layout tags instead.
    sViewsWithIds.put(R.id.id_cancel, 3);
    sViewsWithIds.put(R.id.mediaData, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 holds the selected-files LiveData and slot 1 the loading LiveData.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (com.evlanix.idrive360.common.ui.widgets.FastScrollRecyclerView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the two expression-bound views once they have been mapped.
    this.idUpload.setTag(null);
    this.progress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks 0xd and 0xe, so the first executeBindings refreshes both views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setShowOnlyVideos((java.lang.Boolean) variable);
    }
    else if (26 == variableId) {
      setVm((com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowOnlyVideos(@Nullable java.lang.Boolean ShowOnlyVideos) {
    // Stores the value without touching mDirtyFlags or requesting a rebind; executeBindings does
    // not read it.
    this.mShowOnlyVideos = ShowOnlyVideos;
  }

  @Override
  public void setVm(@Nullable com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x4 is in both masks, so a new vm makes the next pass re-read both LiveData and move the
      // registrations to the new instances.
      mDirtyFlags |= 0x4L;
    }
    // 26 is the same id that setVariable routes here, so observers of this binding's properties
    // are told the vm changed.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any fieldId other than 0 is ignored and reported as not handled.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      // Example: the loading LiveData emits, so localFieldId is 1, the flag becomes 0x2, and only
      // the 0xe block runs.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return localFieldId == 0 || localFieldId == 1;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock, so a change that arrives during this pass sets fresh bits
      // for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel vm = mVm;
    androidx.lifecycle.LiveData<java.util.LinkedHashSet<com.evlanix.idrive360.base.data.models.LocalFile>> vmSelectedMediaFiles = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
    // 0xd is 0x8 | 0x4 | 0x1: a full invalidate, a new vm, or a selection change.
    if ((dirtyFlags & 0xdL) != 0) {
      if (vm != null) {
        vmSelectedMediaFiles = vm.getSelectedMediaFiles();
      }
      // Called even when vm is null, so any earlier registration in slot 0 is dropped.
      updateLiveDataRegistration(0, vmSelectedMediaFiles);
      java.util.Set<com.evlanix.idrive360.base.data.models.LocalFile> selected = vmSelectedMediaFiles != null ? vmSelectedMediaFiles.getValue() : null;
      // A null LiveData, a null set or an empty selection all disable the button; one selected
      // file enables it.
      this.idUpload.setEnabled(selected != null && !selected.isEmpty());
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (vm != null) {
        vmLoading = vm.getLoading();
      }
      updateLiveDataRegistration(1, vmLoading);
      // safeUnbox turns a null Boolean into false, so the container stays hidden until loading is
      // explicitly true.
      boolean loading = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
      // GONE rather than INVISIBLE, so the hidden container takes no layout space.
      this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
  }
}
