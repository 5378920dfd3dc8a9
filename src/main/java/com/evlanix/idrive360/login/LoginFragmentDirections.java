/*
 * Supplies the navigation actions that leave the login screen. Three of them carry no arguments
 * and wrap a fixed action id. The privacy policy action carries a boolean checkBox, stored in a
 * map and copied into a Bundle whenever navigation reads getArguments. Equality and hashing for
 * that action cover the flag and the action id, so two directions built with the same flag compare
 * equal.
 */
package com.evlanix.idrive360.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections loginToChooseEnc() {
    return new ActionOnlyNavDirections(R.id.login_to_choose_enc);
  }

  @NonNull
  public static NavDirections loginToDashboard() {
    return new ActionOnlyNavDirections(R.id.login_to_dashboard);
  }

  @NonNull
  public static LoginToPrivacyPolicy loginToPrivacyPolicy(boolean checkBox) {
    return new LoginToPrivacyPolicy(checkBox);
  }

  @NonNull
  public static NavDirections loginToValidateEnc() {
    return new ActionOnlyNavDirections(R.id.login_to_validate_enc);
  }

  public static class LoginToPrivacyPolicy implements NavDirections {
    /**
     * A raw map keyed by argument name. The private constructor always sets checkBox, so the
     * containsKey checks below hold for every instance.
     */
    private final HashMap arguments = new HashMap();

    private LoginToPrivacyPolicy(boolean checkBox) {
      this.arguments.put("checkBox", checkBox);
    }

    /**
     * Replaces the existing map entry instead of adding a second one, and returns this so calls
     * can be chained.
     */
    @NonNull
    public LoginToPrivacyPolicy setCheckBox(boolean checkBox) {
      this.arguments.put("checkBox", checkBox);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made to it do not reach this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("checkBox")) {
        boolean checkBox = (boolean) arguments.get("checkBox");
        __result.putBoolean("checkBox", checkBox);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.login_to_privacy_policy;
    }

    @SuppressWarnings("unchecked")
    public boolean getCheckBox() {
      return (boolean) arguments.get("checkBox");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      LoginToPrivacyPolicy that = (LoginToPrivacyPolicy) object;
      if (arguments.containsKey("checkBox") != that.arguments.containsKey("checkBox")) {
        return false;
      }
      if (getCheckBox() != that.getCheckBox()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the values with a 31 multiplier. For checkBox true and action id A: 31 * 1 + 1 =
      // 32, then 31 * 32 + A = 992 + A.
      result = 31 * result + (getCheckBox() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LoginToPrivacyPolicy(actionId=" + getActionId() + "){"
          + "checkBox=" + getCheckBox()
          + "}";
    }
  }
}
