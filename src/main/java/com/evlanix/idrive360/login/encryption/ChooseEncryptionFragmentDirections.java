package com.evlanix.idrive360.login.encryption;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

/**
 * Holds only static navigation actions from the encryption choice screen and is never
 * instantiated.
 */
public class ChooseEncryptionFragmentDirections {
  private ChooseEncryptionFragmentDirections() {
  }

  /**
   * @return {@link ActionOnlyNavDirections} with the action id {@code choose_enc_to_set_enc}.
   */
  @NonNull
  public static NavDirections chooseEncToSetEnc() {
    // The action carries no arguments, so the target screen must not require any.
    return new ActionOnlyNavDirections(R.id.choose_enc_to_set_enc);
  }

  /**
   * @return {@link ActionOnlyNavDirections} with the action id {@code choose_enc_to_dashboard}.
   */
  @NonNull
  public static NavDirections chooseEncToDashboard() {
    return new ActionOnlyNavDirections(R.id.choose_enc_to_dashboard);
  }
}
