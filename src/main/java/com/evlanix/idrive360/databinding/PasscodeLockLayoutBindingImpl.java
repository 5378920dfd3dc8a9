/*
 * Maps the passcode_lock_layout views into seven slots and keeps a nested keyboard binding in step
 * with this one. Slot 0 holds the LinearLayout root, 1 the keyboard binding, 2 the title and 3 to
 * 6 the circles in order. The constructor reorders these to match the parent constructor. With no
 * expressions of its own, each lifecycle call mainly forwards to the keyboard binding. Bit 0x1
 * records a keyboard change and 0x2 a full invalidation.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.BR;
import com.evlanix.idrive360.R;

public class PasscodeLockLayoutBindingImpl extends PasscodeLockLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The keyboard is included directly under the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lock_keyboard"},
            new int[] {1},
            new int[] {R.layout.lock_keyboard});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor; circle n
        // lands in slot n+2.
        sViewsWithIds.put(R.id.lock_enter_passcode_text, 2);
        sViewsWithIds.put(R.id.lock_circle_1, 3);
        sViewsWithIds.put(R.id.lock_circle_2, 4);
        sViewsWithIds.put(R.id.lock_circle_3, 5);
        sViewsWithIds.put(R.id.lock_circle_4, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PasscodeLockLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all seven slots from the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PasscodeLockLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included keyboard binding.
        super(bindingComponent, root, 1
            , (com.evlanix.idrive360.databinding.LockKeyboardBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the keyboard as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The keyboard is invalidated as well, so both bindings refresh on the next pass.
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the keyboard counts as pending here even when this binding's own flags
        // are zero.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the keyboard binding observes with the same lifecycle.
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the keyboard binding; every other id reports no change.
                return onChangeInclude2((com.evlanix.idrive360.databinding.LockKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude2(com.evlanix.idrive360.databinding.LockKeyboardBinding Include2, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a specific property
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the keyboard's bindings run, since no view in this layout
        // depends on an expression.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
