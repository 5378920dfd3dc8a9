/*
 * Declares the typed handle for the upload details layout, which exposes a no-files text view, a
 * progress container and the uploading item list. It has no bindable variables. The static inflate
 * and bind methods pass R.layout.fragment_upload_details to ViewDataBinding, which builds or finds
 * the concrete subclass. The short overloads supply DataBindingUtil's default component, and the
 * deprecated ones take one explicitly.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class FragmentUploadDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noFiles;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView uploadingItemList;

  /**
   * Views arrive already cast by the subclass in this order: noFiles, progress, uploadingItemList.
   */
  protected FragmentUploadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView noFiles, androidx.appcompat.widget.LinearLayoutCompat progress, androidx.recyclerview.widget.RecyclerView uploadingItemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noFiles = noFiles;
    this.progress = progress;
    this.uploadingItemList = uploadingItemList;
  }

  @NonNull
  public static FragmentUploadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both name the same
    // layout id.
    return ViewDataBinding.<FragmentUploadDetailsBinding>inflateInternal(inflater, R.layout.fragment_upload_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach, so the returned view has no layout params from a container.
    return ViewDataBinding.<FragmentUploadDetailsBinding>inflateInternal(inflater, R.layout.fragment_upload_details, null, false, component);
  }

  public static FragmentUploadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id. The cast assumes view came from
    // fragment_upload_details.
    return (FragmentUploadDetailsBinding)bind(component, view, R.layout.fragment_upload_details);
  }
}
