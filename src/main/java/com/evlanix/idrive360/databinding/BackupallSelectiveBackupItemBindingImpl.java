/*
 * Concrete binding for a selective-backup media item. setIsVideo and setMedia store their input,
 * set bit 0x1 or 0x2 and request a rebind. executeBindings then turns the inputs into visibility
 * changes, a duration value and a thumbnail update. The video flag controls the duration label and
 * video icon, and the file's uploaded state swaps the checkbox image for the shielded image.
 */
package com.evlanix.idrive360.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evlanix.idrive360.base.data.models.LocalFile;

public class BackupallSelectiveBackupItemBindingImpl extends BackupallSelectiveBackupItemBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// With no id map, all six views must carry binding tags in the layout, and mapBindings
		// fills slots 0 to 5 from those tags.
		sViewsWithIds = null;
	}

	/**
	 * Bit 0x1 is isVideo, 0x2 is media and 0x4 is a full refresh. Masks 0x5 and 0x6 therefore fire
	 * on their own input or on invalidateAll.
	 */
	private long mDirtyFlags = -1;

	public BackupallSelectiveBackupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private BackupallSelectiveBackupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
				, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
		);
		this.galleryItemRoot.setTag(null);
		this.idCheckboxImage.setTag(null);
		this.idShieldedImage.setTag(null);
		this.idVideoDuration.setTag(null);
		this.thumbImage.setTag(null);
		this.vdoIcon.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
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
		// Ids 10 and 13 route to the two setters, and any other id returns false.
		if (10 == variableId) {
			setIsVideo((Boolean) variable);
		}
		else if (13 == variableId) {
			setMedia((LocalFile) variable);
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
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	@Override
	public void setMedia(@Nullable LocalFile Media) {
		this.mMedia = Media;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a concurrent setter re-marks its bit and
			// triggers another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean isVideo = mIsVideo;
		int androidxDatabindingViewDataBindingSafeUnboxIsVideoIDVISIBLE4IDVISIBLE0 = 0;
		java.lang.Long mediaDuration = null;
		com.evlanix.idrive360.base.data.models.LocalFile media = mMedia;
		java.lang.String mediaUri = null;
		boolean mediaUploaded = false;
		int androidxDatabindingViewDataBindingSafeUnboxIsVideoIDVISIBLE0IDVISIBLE8 = 0;
		long androidxDatabindingViewDataBindingSafeUnboxMediaDuration = 0;
		int mediaUploadedViewVISIBLEViewINVISIBLE = 0;
		int mediaUploadedViewGONEViewVISIBLE = 0;

		if ((dirtyFlags & 0x5L) != 0) {
			// read androidx.databinding.ViewDataBinding.safeUnbox(isVideo)
			boolean androidxDatabindingViewDataBindingSafeUnboxIsVideo = androidx.databinding.ViewDataBinding.safeUnbox(isVideo);
			if((dirtyFlags & 0x5L) != 0) {
				if(androidxDatabindingViewDataBindingSafeUnboxIsVideo) {
					dirtyFlags |= 0x40L;
					dirtyFlags |= 0x100L;
				}
				else {
					dirtyFlags |= 0x20L;
					dirtyFlags |= 0x80L;
				}
			}
			// read androidx.databinding.ViewDataBinding.safeUnbox(isVideo) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
			androidxDatabindingViewDataBindingSafeUnboxIsVideoIDVISIBLE4IDVISIBLE0 = (androidxDatabindingViewDataBindingSafeUnboxIsVideo)? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
			// read androidx.databinding.ViewDataBinding.safeUnbox(isVideo) ? android.view.View.VISIBLE : android.view.View.GONE
			androidxDatabindingViewDataBindingSafeUnboxIsVideoIDVISIBLE0IDVISIBLE8 = (androidxDatabindingViewDataBindingSafeUnboxIsVideo)? (android.view.View.VISIBLE) : (android.view.View.GONE);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// A null file leaves duration and uri null and uploaded false, so the item is shown as
			// not uploaded and null is passed on as the image uri.
			if (media != null) {
				// read media.duration
				mediaDuration = media.getDuration();
				// read media.uri
				mediaUri = media.getUri();
				// read media.uploaded
				mediaUploaded = media.isUploaded();
			}
			if((dirtyFlags & 0x6L) != 0) {
				if(mediaUploaded) {
					dirtyFlags |= 0x10L;
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x200L;
				}
			}

			// read androidx.databinding.ViewDataBinding.safeUnbox(media.duration)
			androidxDatabindingViewDataBindingSafeUnboxMediaDuration = androidx.databinding.ViewDataBinding.safeUnbox(mediaDuration);
			// read media.uploaded ? android.view.View.GONE : android.view.View.VISIBLE
			mediaUploadedViewGONEViewVISIBLE = (mediaUploaded)? (android.view.View.GONE) : (android.view.View.VISIBLE);
			// read media.uploaded ? android.view.View.VISIBLE : android.view.View.INVISIBLE
			mediaUploadedViewVISIBLEViewINVISIBLE = (mediaUploaded)? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.idCheckboxImage.setVisibility(mediaUploadedViewGONEViewVISIBLE);
			this.idShieldedImage.setVisibility(mediaUploadedViewVISIBLEViewINVISIBLE);
			// The duration is written even for files that are not videos. Only the visibility set
			// in the isVideo block below hides it.
			com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.duration(this.idVideoDuration, androidxDatabindingViewDataBindingSafeUnboxMediaDuration);
			com.evlanix.idrive360.common.utility.bindableAdapters.BindingAdaptersKt.setImage(this.thumbImage, mediaUri);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			this.idVideoDuration.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVideoIDVISIBLE4IDVISIBLE0);
			this.vdoIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsVideoIDVISIBLE0IDVISIBLE8);
		}
	}
}
