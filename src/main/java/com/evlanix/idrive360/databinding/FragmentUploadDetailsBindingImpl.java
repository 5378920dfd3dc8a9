/*
 * Binds the upload details layout, which has no variables. The constructor maps the tree into four
 * slots, passes the three named views to FragmentUploadDetailsBinding and flags a first pass with
 * bit 0x1. setVariable rejects every id, and executeBindings clears the flag, so after one pass
 * hasPendingBindings stays false until invalidateAll is called.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public class FragmentUploadDetailsBindingImpl extends FragmentUploadDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // no_files, progress and uploadingItemList take slots 1 to 3. The root FrameLayout takes slot
    // 0, which makes the size 4 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_files, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.uploadingItemList, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1L is all bits set, the same start value the other bindings write as 0xffffffffffffffffL.
   */
  private long mDirtyFlags = -1L;

  public FragmentUploadDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUploadDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order coincide here: bindings[1], [2] and [3] match noFiles,
    // progress and uploadingItemList.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag bit, since there is no variable.
      mDirtyFlags = 0x1L;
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
    // Always false, so callers learn that no variable id belongs to this layout.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings return false from any thread after this
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
