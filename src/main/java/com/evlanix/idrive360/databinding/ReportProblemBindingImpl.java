/*
 * Binds the report-problem layout, whose views are a LinearLayout root, a text input layout, its
 * edit text and a send button. The constructor collects the inflated views into a four-slot array
 * and hands them to the parent class. No variables are declared, so each binding pass only clears
 * the dirty flags.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlanix.idrive360.R;

public class ReportProblemBindingImpl extends ReportProblemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, which is found through its layout tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_input, 1);
        sViewsWithIds.put(R.id.edt_feedback, 2);
        sViewsWithIds.put(R.id.btn_send, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
     * 0x1, and zero means no binding is pending.
     */
    private long mDirtyFlags = -1L;

    public ReportProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view, now that the view has been
        // captured.
        this.layoutFeedbackContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which read and clear the
        // same flags.
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
