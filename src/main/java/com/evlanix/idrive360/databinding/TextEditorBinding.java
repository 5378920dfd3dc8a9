/*
 * Holds the scroll view and editable text field of the text_editor layout together with a bindable
 * TextEditorViewModel. Its static factories inflate that layout or bind an existing view from it.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent(); all of them
 * reach ViewDataBinding with the layout id, and the result is cast to this type. setViewModel is
 * abstract, so storing the model and scheduling a rebind is left to a subclass.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.evlanix.idrive360.editor.viewmodel.TextEditorViewModel;

public abstract class TextEditorBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final AppCompatEditText textContent;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  public TextEditorViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the two views are stored as the public
   * fields.
   */
  public TextEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollview, AppCompatEditText textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollview = scrollview;
    this.textContent = textContent;
  }

  public abstract void setViewModel(@Nullable TextEditorViewModel viewModel);

  @Nullable
  public TextEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not applied and the view comes back
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.text_editor, null, false, component);
  }

  @NonNull
  public static TextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<TextEditorBinding>inflateInternal(inflater, R.layout.text_editor, root, attachToRoot, component);
  }

  public static TextEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from text_editor for the cast to succeed.
    return (TextEditorBinding)bind(component, view, R.layout.text_editor);
  }
}
