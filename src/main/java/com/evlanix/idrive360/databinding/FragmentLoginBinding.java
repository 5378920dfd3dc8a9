/*
 * Declares the typed view references and the single LoginViewModel variable shared by every
 * fragment_login layout variant, together with the factories that inflate or bind that layout. The
 * four concrete subclasses differ only in which views their layout contains and in which array
 * slot each view sits. Callers hold this type, so their code works with whichever variant was
 * created. setLoginViewModel is abstract so each variant stores the variable itself, and
 * getLoginViewModel reads the shared protected field they write.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyPolicyTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton signInButton;

  /**
   * Nullable, unlike the other views, because the landscape variant passes null here when its
   * layout has no such view; check before use.
   */
  @Nullable
  public final TextInputEditText tagInput;

  @NonNull
  public final TextInputEditText tokenInput;

  /**
   * Holds the last value passed to setLoginViewModel; it is null until a view model is set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The parameter order differs from the slot numbers that subclasses use, so each subclass casts
   * by slot and not by position.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView privacyPolicyTextview, ProgressBar progressBar, AppCompatButton signInButton, TextInputEditText tagInput, TextInputEditText tokenInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyPolicyTextview = privacyPolicyTextview;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.tagInput = tagInput;
    this.tokenInput = tokenInput;
  }

  /**
   * Every concrete class shown also routes setVariable with id 12 here.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated four-argument form with the default component, which
    // inflates R.layout.fragment_login.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login hierarchy; the returned type is this
   * abstract base whatever variant matched.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
