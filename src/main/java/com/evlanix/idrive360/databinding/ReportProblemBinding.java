/*
 * Holds the four views of the report_problem layout: the send button, the feedback edit field, its
 * TextInputLayout wrapper and the container. It also offers static ways to obtain a binding. The
 * plain overloads fetch DataBindingUtil's default component and hand it to the deprecated
 * overloads, which call inflateInternal or bind with the report_problem id and cast the result.
 * The views arrive through the protected constructor from a subclass that maps the layout.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlanix.idrive360.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  /**
   * The editable text field inside feedbackInput; TextInputLayout wraps a TextInputEditText to
   * draw its hint and error state.
   */
  @NonNull
  public final TextInputEditText edtFeedback;

  @NonNull
  public final TextInputLayout feedbackInput;

  /**
   * Container around the feedback input.
   */
  @NonNull
  public final LinearLayout layoutFeedbackContainer;

  protected ReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend,
      TextInputEditText edtFeedback,
      TextInputLayout feedbackInput,
      LinearLayout layoutFeedbackContainer) {
    // The local field count is chosen by the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtFeedback = edtFeedback;
    this.feedbackInput = feedbackInput;
    this.layoutFeedbackContainer = layoutFeedbackContainer;
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout parameters; attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportProblemBinding>inflateInternal(inflater, R.layout.report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no container layout parameters.
    return ViewDataBinding.<ReportProblemBinding>inflateInternal(inflater, R.layout.report_problem, null, false, component);
  }

  public static ReportProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from report_problem rather than inflating a new one.
    return (ReportProblemBinding)bind(component, view, R.layout.report_problem);
  }
}
