/*
 * Gives typed handles to the media detail pager screen: eleven view references (a ViewPager2, edit
 * action icons, a download progress panel and a FrameLayout named lockUI) and one bindable
 * MediaDetailViewModel. The views are assigned once in the constructor. The view model lives in a
 * protected field that the abstract setViewModel writes and getViewModel reads. The static inflate
 * and bind overloads all end in the library calls with R.layout.fragment_media_detail_pager, and
 * the short forms supply DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for the fragment_media_detail_pager layout.
 */
public abstract class FragmentMediaDetailPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView downloadCancel;

  @NonNull
  public final android.widget.TextView downloadFileName;

  /**
   * Held apart from downloadProgressLayout so callers can update the bar without going through its
   * parent layout.
   */
  @NonNull
  public final android.widget.ProgressBar downloadProgress;

  @NonNull
  public final android.widget.LinearLayout downloadProgressLayout;

  @NonNull
  public final android.widget.TextView downloadTitle;

  /**
   * The three edit icons are AppCompatImageView, while downloadCancel is a plain ImageView; casts
   * in a subclass must match these exact types.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editDelete;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView editShare;

  @NonNull
  public final android.widget.LinearLayout layoutEditOptions;

  /**
   * Typed as FrameLayout, so the view in the layout must be one or a subclass of it.
   */
  @NonNull
  public final android.widget.FrameLayout lockUI;

  /**
   * The ViewPager2 that pages the media items; it is set once and never replaced, so adapters are
   * attached to this instance.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel mViewModel;


  /**
   * Public, unlike the other base constructors shown, but only reachable through a subclass
   * because the class is abstract; _localFieldCount passes straight to ViewDataBinding.
   */
  public FragmentMediaDetailPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView downloadCancel,
      android.widget.TextView downloadFileName,
      android.widget.ProgressBar downloadProgress,
      android.widget.LinearLayout downloadProgressLayout,
      android.widget.TextView downloadTitle,
      androidx.appcompat.widget.AppCompatImageView editDelete,
      androidx.appcompat.widget.AppCompatImageView editDownload,
      androidx.appcompat.widget.AppCompatImageView editShare,
      android.widget.LinearLayout layoutEditOptions,
      android.widget.FrameLayout lockUI,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadCancel = downloadCancel;
    this.downloadFileName = downloadFileName;
    this.downloadProgress = downloadProgress;
    this.downloadProgressLayout = downloadProgressLayout;
    this.downloadTitle = downloadTitle;
    this.editDelete = editDelete;
    this.editDownload = editDownload;
    this.editShare = editShare;
    this.layoutEditOptions = layoutEditOptions;
    this.lockUI = lockUI;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether setting this marks dirty flags and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel viewModel);

  @Nullable
  public com.evlanix.idrive360.restore.viewmodel.MediaDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_media_detail_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so root layout params are unresolved until the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaDetailPagerBinding>inflateInternal(inflater, R.layout.fragment_media_detail_pager, null, false, component);
  }

  public static FragmentMediaDetailPagerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_media_detail_pager hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaDetailPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the general ViewDataBinding
    // result to this type.
    return (FragmentMediaDetailPagerBinding)bind(component, view, R.layout.fragment_media_detail_pager);
  }
}
