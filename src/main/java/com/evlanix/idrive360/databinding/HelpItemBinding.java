/*
 * Declares the typed view holder for the help_item layout and exposes its faqName TextView. Its
 * static entry points either inflate that layout or attach to a view that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with R.layout.help_item, so the
 * data binding runtime picks the concrete subclass that is returned from that layout id.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;

public abstract class HelpItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView faqName;

  protected HelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView faqName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqName = faqName;
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which can be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, R.layout.help_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpItemBinding>inflateInternal(inflater, R.layout.help_item, null, false, component);
  }

  public static HelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpItemBinding)bind(component, view, R.layout.help_item);
  }
}
