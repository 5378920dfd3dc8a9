/*
 * Holds typed references to the five views of the auto_camera_upload_info_dialog layout and
 * declares no bindable values, so binding pushes nothing into the views. The static inflate and
 * bind factories fill in the default component from DataBindingUtil and delegate to
 * ViewDataBinding, which inflates or looks up the layout and returns a binding of this type.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class AutoCameraUploadInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton cancelDialog;

  @NonNull
  public final AppCompatImageView idAutoCameraIcon;

  @NonNull
  public final AppCompatTextView idAutoCameraTxtDesc;

  @NonNull
  public final AppCompatTextView idDialogTitleTxt;

  @NonNull
  public final AppCompatButton idEnableAutoCamera;

  /**
   * Views are assigned once and stay fixed for the binding's lifetime.
   */
  public AutoCameraUploadInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton cancelDialog, AppCompatImageView idAutoCameraIcon,
      AppCompatTextView idAutoCameraTxtDesc, AppCompatTextView idDialogTitleTxt,
      AppCompatButton idEnableAutoCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDialog = cancelDialog;
    this.idAutoCameraIcon = idAutoCameraIcon;
    this.idAutoCameraTxtDesc = idAutoCameraTxtDesc;
    this.idDialogTitleTxt = idDialogTitleTxt;
    this.idEnableAutoCamera = idEnableAutoCamera;
  }

  /**
   * Only adds the default component before calling the four-argument overload.
   */
  @NonNull
  public static AutoCameraUploadInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutoCameraUploadInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutoCameraUploadInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<AutoCameraUploadInfoDialogBinding>inflateInternal(inflater, R.layout.auto_camera_upload_info_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AutoCameraUploadInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the root view to root during inflation.
    return ViewDataBinding.<AutoCameraUploadInfoDialogBinding>inflateInternal(inflater, R.layout.auto_camera_upload_info_dialog, root, attachToRoot, component);
  }

  public static AutoCameraUploadInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCameraUploadInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view using this layout id and casts it to this type.
    return (AutoCameraUploadInfoDialogBinding)bind(component, view, R.layout.auto_camera_upload_info_dialog);
  }
}
