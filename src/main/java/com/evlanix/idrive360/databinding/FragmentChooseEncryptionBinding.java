/*
 * Declares the typed handle for the choose encryption layout: seven final view fields set once
 * from a subclass constructor, and a bindable mValidateViewModel exposed through
 * getValidateViewModel and the abstract setter. The static inflate and bind helpers load or attach
 * R.layout.fragment_choose_encryption through ViewDataBinding, with the non-deprecated overloads
 * filling in DataBindingUtil's default component. Which of the subclasses is built for an inflated
 * layout is decided by the data binding library, not by this class.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel;

public abstract class FragmentChooseEncryptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseEncryptionDefaultTextView;

  @NonNull
  public final TextView chooseEncryptionPrivateTextView;

  @NonNull
  public final Button defaultEncryptionButton;

  /**
   * Not the binding root despite its name; the subclasses take the root LinearLayout from slot 0
   * and this one from slot 2.
   */
  @NonNull
  public final LinearLayout idLayoutRoot;

  @NonNull
  public final Button privateEncryptionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Kept for callers through getValidateViewModel; the subclasses only store it and bind no view
   * to it.
   */
  @Bindable
  public ValidateEncryptionKeyViewModel mValidateViewModel;

  /**
   * Both subclasses pass 0 for _localFieldCount, since no observable value is bound here.
   */
  public FragmentChooseEncryptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseEncryptionDefaultTextView, TextView chooseEncryptionPrivateTextView,
      Button defaultEncryptionButton, LinearLayout idLayoutRoot, Button privateEncryptionButton,
      ProgressBar progressBar, ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseEncryptionDefaultTextView = chooseEncryptionDefaultTextView;
    this.chooseEncryptionPrivateTextView = chooseEncryptionPrivateTextView;
    this.defaultEncryptionButton = defaultEncryptionButton;
    this.idLayoutRoot = idLayoutRoot;
    this.privateEncryptionButton = privateEncryptionButton;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
  }

  /**
   * Null is accepted and simply clears the stored model.
   */
  public abstract void setValidateViewModel(@Nullable ValidateEncryptionKeyViewModel validateViewModel);

  @Nullable
  public ValidateEncryptionKeyViewModel getValidateViewModel() {
    return mValidateViewModel;
  }

  @NonNull
  public static FragmentChooseEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the root view to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates by layout id and returns the
    // binding the library creates.
    return ViewDataBinding.<FragmentChooseEncryptionBinding>inflateInternal(inflater, R.layout.fragment_choose_encryption, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseEncryptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseEncryptionBinding>inflateInternal(inflater, R.layout.fragment_choose_encryption, null, false, component);
  }

  public static FragmentChooseEncryptionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseEncryptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so view should be the root of
    // fragment_choose_encryption for the cast to succeed.
    return (FragmentChooseEncryptionBinding)bind(component, view, R.layout.fragment_choose_encryption);
  }
}
