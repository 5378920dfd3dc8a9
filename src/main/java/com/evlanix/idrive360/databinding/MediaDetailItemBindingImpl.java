/*
 * Turns the nullable isVideo and isGif values into the visibility of the video and GIF badge icons
 * in media_detail_item. The setters for those two record a dirty bit and request a rebind.
 * executeBindings later takes the accumulated bits under the lock, clears them, and updates only
 * the icons whose bit or the full-rebind bit is set. The other four variables are stored without
 * marking anything dirty. No observable fields are watched, so onFieldChange has nothing to
 * report.
 */
package com.evlanix.idrive360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel;

public class MediaDetailItemBindingImpl extends MediaDetailItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 7 of the bindings array; slots 0 to 2 hold rootLayout,
        // vdoIcon and gifIcon, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgView, 3);
        sViewsWithIds.put(R.id.imgViewFile, 4);
        sViewsWithIds.put(R.id.file_name, 5);
        sViewsWithIds.put(R.id.progress_pager, 6);
        sViewsWithIds.put(R.id.textMsg, 7);
    }

    // Dirty bits: 0x1 isVideo, 0x8 isGif, 0x40 full rebind
    private long mDirtyFlags = -1L;
    public MediaDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 8 entries, one more than the highest
        // slot index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MediaDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each view cast from its slot in the order the base
        // constructor expects; a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (PhotoView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (ProgressBar) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.gifIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.vdoIcon.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules a first pass so the icons match the starting values; both are null then, which
        // unbox to false and hide both icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone reaches every section: each mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1L, so a new binding reports pending work until its first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter announces, for example 10 for isVideo and 7 for
        // isGif; an unknown id returns false so the caller knows this layout has no such variable.
        if (10 == variableId) {
            setIsVideo((Boolean) variable);
        }
        else if (17 == variableId) {
            setServerPath((String) variable);
        }
        else if (3 == variableId) {
            // Casting a null Object to boolean unboxes it and throws NullPointerException, whereas
            // the Boolean setters accept null.
            setEditMode((boolean) variable);
        }
        else if (7 == variableId) {
            setIsGif((Boolean) variable);
        }
        else if (25 == variableId) {
            setViewModel((MediaDetailViewModel) variable);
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
    public void setIsVideo(@Nullable Boolean IsVideo) {
        this.mIsVideo = IsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change before asking for the deferred rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEditMode(boolean EditMode) {
        // Only the field changes; no dirty bit is set, no rebind is requested, and executeBindings
        // does not read this value.
        this.mEditMode = EditMode;
    }
    @Override
    public void setIsGif(@Nullable Boolean IsGif) {
        this.mIsGif = IsGif;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setServerPath(@Nullable String ServerPath) {
        this.mServerPath = ServerPath;
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }
    @Override
    public void setViewModel(@Nullable MediaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 observed fields were registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVideo = mIsVideo;
        java.lang.Boolean isGif = mIsGif;
        int isVideoVdoIconVISIBLEVdoIconGONE = 0;
        int isGifIsGif1VISIBLEIsGif1GONE = 0;

        // 0x41 is the isVideo bit plus the full-rebind bit. After invalidateAll the flags are 0x40
        // and both sections run. After only setIsGif they are 0x8, so vdoIcon is left untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            // read androidSafeUnboxIsVideo
            boolean androidSafeUnboxIsVideo = ViewDataBinding.safeUnbox(isVideo);
            if((dirtyFlags & 0x41L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null isVideo gives GONE instead
                // of throwing.
                if(androidSafeUnboxIsVideo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read androidSafeUnboxIsVideo ? VISIBLE : GONE
                    isVideoVdoIconVISIBLEVdoIconGONE = ((androidSafeUnboxIsVideo) ? (View.VISIBLE) : (View.GONE));
        }
        // Same steps for isGif, with mask 0x48: the isGif bit plus the full-rebind bit.
        if ((dirtyFlags & 0x48L) != 0) {
            // read androidSafeUnboxIsGif
            boolean androidSafeUnboxIsGif = ViewDataBinding.safeUnbox(isGif);
            if((dirtyFlags & 0x48L) != 0) {
                if(androidSafeUnboxIsGif) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read androidSafeUnboxIsGif ? VISIBLE : GONE
                    isGifIsGif1VISIBLEIsGif1GONE = ((androidSafeUnboxIsGif) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only after both values are computed, and only for the sections whose
        // bits were set.
        if ((dirtyFlags & 0x48L) != 0) {
            this.gifIcon.setVisibility(isGifIsGif1VISIBLEIsGif1GONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.vdoIcon.setVisibility(isVideoVdoIconVISIBLEVdoIconGONE);
        }
    }
}
