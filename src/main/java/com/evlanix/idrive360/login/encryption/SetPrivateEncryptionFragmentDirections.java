/*
 * Supplies the argument-free navigation action from setting a private encryption key to the
 * dashboard, as NavDirections wrapping a resource action id.
 */
package com.evlanix.idrive360.login.encryption;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

public class SetPrivateEncryptionFragmentDirections {
  /**
   * This is private because the class only holds the static factory and is never instantiated.
   */
  private SetPrivateEncryptionFragmentDirections() {
  }

  /**
   * @return {@link ActionOnlyNavDirections} with the action id {@code set_enc_to_dashboard}.
   */
  @NonNull
  public static NavDirections setEncToDashboard() {
    return new ActionOnlyNavDirections(R.id.set_enc_to_dashboard);
  }
}
