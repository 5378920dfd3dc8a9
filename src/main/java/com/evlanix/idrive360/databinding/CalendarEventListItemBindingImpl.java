/*
 * Binds one calendar event row, in which two boolean variables, edit mode and selection, control
 * the checkbox image's visibility and selected state. Each setter stores its value, records which
 * variable changed as a bit in a dirty mask, and requests a rebind. executeBindings later takes
 * and clears that mask under the object lock, then updates only the view properties whose bits are
 * set. The constructor marks everything dirty, so the first pass applies both values.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.R;

public class CalendarEventListItemBindingImpl extends CalendarEventListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs in the layout to slots in the bindings array that mapBindings fills (size
        // 6, slots 0 to 5). Slots 0 and 1, the root and the checkbox image, are not listed here,
        // and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.event_date, 4);
        sViewsWithIds.put(R.id.view_divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means editMode changed, 0x2 means selected changed, and 0x4 is set by invalidateAll.
     * Starting at -1 sets every bit, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public CalendarEventListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarEventListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because neither variable is an observable holder, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.idCheckboxImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6), so a full
                // invalidation rewrites visibility and selection.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a null value throws NullPointerException when it is unboxed to
        // boolean.
        if (3 == variableId) {
            setEditMode((boolean) variable);
        }
        else if (15 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means that a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editMode = mEditMode;
        int editModeViewVISIBLEGONE = 0;
        boolean selected = mSelected;

        // Mask 0x5 means editMode changed or everything was invalidated. For example, editMode
        // true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read editMode? View.VISIBLE : View.GONE
        editModeViewVISIBLEGONE = ((editMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x6 means selected changed or everything was invalidated. The app's setSelected
        // binding adapter applies the flag to the checkbox image.
        if ((dirtyFlags & 0x6L) != 0) {
            com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setSelected(this.idCheckboxImage, selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.idCheckboxImage.setVisibility(editModeViewVISIBLEGONE);
        }
    }


}
