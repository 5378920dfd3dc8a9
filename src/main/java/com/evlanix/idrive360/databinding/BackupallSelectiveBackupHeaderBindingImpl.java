/*
 * Concrete binding for the selective-backup header. It locates the three header views when
 * constructed. Since the layout binds no variables, its rebind pass only clears the dirty flag.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class BackupallSelectiveBackupHeaderBindingImpl extends BackupallSelectiveBackupHeaderBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		// The checkbox and title are found by id into slots 1 and 2. Slot 0 is the tagged root,
		// which is why mapBindings is given a size of 3.
		sViewsWithIds.put(R.id.checkbox_select_album, 1);
		sViewsWithIds.put(R.id.album_header_text, 2);
	}

	private long mDirtyFlags = -1;

	public BackupallSelectiveBackupHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private BackupallSelectiveBackupHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
				, (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
		);
		this.layoutHeader.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x1 exists here, and it marks that the first pass is still due.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flag is the whole pass, and after it hasPendingBindings reports false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
