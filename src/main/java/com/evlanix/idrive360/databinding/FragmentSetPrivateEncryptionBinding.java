/*
 * Declares the typed handle for the private encryption key layout. It exposes nine views as final
 * fields, plus a bindable ValidateEncryptionKeyViewModel slot that subclasses fill through
 * setValidateViewModel. Callers build it with inflate or attach it to an existing tree with bind.
 * Every path hands R.layout.fragment_set_private_encryption to ViewDataBinding, which returns the
 * subclass matching the layout variant that was inflated, so calling code should depend on this
 * type and not on one Impl. The non-deprecated overloads pick DataBindingUtil's default component.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel;

public abstract class FragmentSetPrivateEncryptionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPrivKey;

  @NonNull
  public final TextView encStatus;

  @NonNull
  public final LinearLayout idLayoutRoot;

  @NonNull
  public final TextView idSetEncryDesc;

  @NonNull
  public final TextView idSetEncryDesc2;

  @NonNull
  public final TextInputEditText privKey;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatButton setPrivateEncButton;

  /**
   * Written only by the subclass setter and returned as is by getValidateViewModel, so it is null
   * until a view model is set.
   */
  @Bindable
  protected ValidateEncryptionKeyViewModel mValidateViewModel;

  /**
   * Parameters are in alphabetical field order, not screen order. Subclasses must pass views in
   * exactly this order. Several parameters share a type (three TextViews, two TextInputEditTexts),
   * so a swap between them would not fail any cast.
   */
  protected FragmentSetPrivateEncryptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText confirmPrivKey, TextView encStatus, LinearLayout idLayoutRoot, TextView idSetEncryDesc, TextView idSetEncryDesc2, TextInputEditText privKey, ProgressBar progressBar, ScrollView scrollview, AppCompatButton setPrivateEncButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPrivKey = confirmPrivKey;
    this.encStatus = encStatus;
    this.idLayoutRoot = idLayoutRoot;
    this.idSetEncryDesc = idSetEncryDesc;
    this.idSetEncryDesc2 = idSetEncryDesc2;
    this.privKey = privKey;
    this.progressBar = progressBar;
    this.scrollview = scrollview;
    this.setPrivateEncButton = setPrivateEncButton;
  }

  /**
   * Each implementation decides whether setting the model also schedules a rebind.
   */
  public abstract void setValidateViewModel(@Nullable ValidateEncryptionKeyViewModel validateViewModel);

  @Nullable
  public ValidateEncryptionKeyViewModel getValidateViewModel() {
    return mValidateViewModel;
  }

  @NonNull
  public static FragmentSetPrivateEncryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component. When attachToRoot
    // is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPrivateEncryptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetPrivateEncryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetPrivateEncryptionBinding>inflateInternal(inflater, R.layout.fragment_set_private_encryption, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetPrivateEncryptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<FragmentSetPrivateEncryptionBinding>inflateInternal(inflater, R.layout.fragment_set_private_encryption, null, false, component);
  }

  public static FragmentSetPrivateEncryptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetPrivateEncryptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view under this layout id. The cast assumes view came from that
    // layout.
    return (FragmentSetPrivateEncryptionBinding)bind(component, view, R.layout.fragment_set_private_encryption);
  }
}
