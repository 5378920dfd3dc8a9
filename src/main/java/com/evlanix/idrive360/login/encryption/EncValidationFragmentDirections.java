/*
 * Supplies the argument-free navigation action from encryption key validation to the dashboard, as
 * NavDirections wrapping a resource action id.
 */
package com.evlanix.idrive360.login.encryption;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

public class EncValidationFragmentDirections {
  /**
   * This is private because the class only holds the static factory and is never instantiated.
   */
  private EncValidationFragmentDirections() {
  }

  /**
   * @return {@link ActionOnlyNavDirections} with the action id {@code validate_to_dashboard}.
   */
  @NonNull
  public static NavDirections validateToDashboard() {
    return new ActionOnlyNavDirections(R.id.validate_to_dashboard);
  }
}
