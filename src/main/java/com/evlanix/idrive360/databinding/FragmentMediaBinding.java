/*
 * Gives typed access to the fragment_media views (two buttons, the FastScrollRecyclerView and the
 * progress container) plus two bindable variables, a Boolean and a MediaViewModel. The setters are
 * abstract so the concrete binding can mark dirty state and schedule a rebind, and the getters
 * return the protected fields those setters write. The static factories inflate fragment_media or
 * bind an existing root, and all of them end in inflateInternal or bind with that layout id.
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

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton idCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton idUpload;

  /**
   * Typed as the app's own FastScrollRecyclerView, so the layout must use that class for this view
   * or the subclass cast fails.
   */
  @NonNull
  public final com.evlanix.idrive360.common.ui.widgets.FastScrollRecyclerView mediaData;

  /**
   * The container that the concrete binding shows or hides from the view model's loading LiveData.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat progress;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getShowOnlyVideos returns null
   * until it is set.
   */
  @Bindable
  protected java.lang.Boolean mShowOnlyVideos;

  /**
   * Source of the LiveData that the concrete binding observes; while it is null nothing is
   * observed.
   */
  @Bindable
  protected com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel mVm;

  protected FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton idCancel, androidx.appcompat.widget.AppCompatButton idUpload, com.evlanix.idrive360.common.ui.widgets.FastScrollRecyclerView mediaData, androidx.appcompat.widget.LinearLayoutCompat progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCancel = idCancel;
    this.idUpload = idUpload;
    this.mediaData = mediaData;
    this.progress = progress;
  }

  /**
   * Concrete classes decide whether setting this marks dirty state.
   */
  public abstract void setShowOnlyVideos(@Nullable java.lang.Boolean showOnlyVideos);

  @Nullable
  public java.lang.Boolean getShowOnlyVideos() {
    return mShowOnlyVideos;
  }

  /**
   * In the concrete binding shown, this is the setter that schedules a rebind and re-reads the
   * LiveData.
   */
  public abstract void setVm(@Nullable com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel vm);

  @Nullable
  public com.evlanix.idrive360.dashboard.viewmodel.MediaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params even when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  /**
   * The view must be the root of a fragment_media hierarchy.
   */
  public static FragmentMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
