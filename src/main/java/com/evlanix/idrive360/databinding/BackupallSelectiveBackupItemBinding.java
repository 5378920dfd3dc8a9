/*
 * Declares the binding for one selectable media item in the selective-backup list. It exposes six
 * views (a root, a checkbox image, a shielded image, a duration text, a thumbnail and a video
 * icon) and two bindable inputs, an isVideo flag and a LocalFile. Setters are abstract so the
 * concrete binding can mark its own dirty bits, while getters return the stored fields. Static
 * inflate and bind methods tie the class to its layout resource.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.base.data.models.LocalFile;

public abstract class BackupallSelectiveBackupItemBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout galleryItemRoot;

	@NonNull
	public final AppCompatImageView idCheckboxImage;

	@NonNull
	public final AppCompatImageView idShieldedImage;

	@NonNull
	public final AppCompatTextView idVideoDuration;

	@NonNull
	public final AppCompatImageView thumbImage;

	@NonNull
	public final AppCompatImageView vdoIcon;

	/**
	 * This is a boxed Boolean, so it can be null, and the concrete binding treats null like false.
	 */
	@Bindable
	public Boolean mIsVideo;

	@Bindable
	public LocalFile mMedia;

	public BackupallSelectiveBackupItemBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ConstraintLayout galleryItemRoot,
			AppCompatImageView idCheckboxImage, AppCompatImageView idShieldedImage,
			AppCompatTextView idVideoDuration, AppCompatImageView thumbImage,
			AppCompatImageView vdoIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.galleryItemRoot = galleryItemRoot;
		this.idCheckboxImage = idCheckboxImage;
		this.idShieldedImage = idShieldedImage;
		this.idVideoDuration = idVideoDuration;
		this.thumbImage = thumbImage;
		this.vdoIcon = vdoIcon;
	}

	@NonNull
	public static BackupallSelectiveBackupItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static BackupallSelectiveBackupItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BackupallSelectiveBackupItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<BackupallSelectiveBackupItemBinding>inflateInternal(inflater, R.layout.backupall_selective_backup_item, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static BackupallSelectiveBackupItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<BackupallSelectiveBackupItemBinding>inflateInternal(inflater, R.layout.backupall_selective_backup_item, null, false, component);
	}

	public static BackupallSelectiveBackupItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BackupallSelectiveBackupItemBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (BackupallSelectiveBackupItemBinding)bind(component, view, R.layout.backupall_selective_backup_item);
	}

	/**
	 * getIsVideo reads mIsVideo directly, so an implementation must store the value there for the
	 * getter to reflect it.
	 */
	public abstract void setIsVideo(@Nullable Boolean isVideo);

	@Nullable
	public Boolean getIsVideo() {
		// Returns the last stored value, which is null if nothing has been set.
		return mIsVideo;
	}

	/**
	 * Like setIsVideo, this must store into mMedia, because getMedia reads that field.
	 */
	public abstract void setMedia(@Nullable LocalFile media);

	@Nullable
	public LocalFile getMedia() {
		return mMedia;
	}
}
