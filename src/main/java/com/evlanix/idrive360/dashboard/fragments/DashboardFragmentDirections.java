/*
 * Builds the navigation actions that leave the dashboard, each pairing an action id from the
 * navigation graph with the arguments it needs. The three actions without arguments just wrap
 * their id in ActionOnlyNavDirections. The backup-all action returns a builder that keeps its
 * optional isFreshLogin flag in a map and turns it into a Bundle when the NavController asks for
 * the arguments.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class DashboardFragmentDirections {
  /**
   * Private, so the class only holds static factories and is never instantiated.
   */
  private DashboardFragmentDirections() {
  }

  @NonNull
  public static NavDirections dashboardToSettings() {
    return new ActionOnlyNavDirections(R.id.dashboard_to_settings);
  }

  @NonNull
  public static NavDirections dashboardToAccessRestore() {
    return new ActionOnlyNavDirections(R.id.dashboard_to_access_restore);
  }

  @NonNull
  public static NavDirections dashboardToPasscodeLock() {
    return new ActionOnlyNavDirections(R.id.dashboard_to_passcode_lock);
  }

  @NonNull
  public static DashboardToBackupAll dashboardToBackupAll() {
    return new DashboardToBackupAll();
  }

  public static class DashboardToBackupAll implements NavDirections {
    /**
     * A key is present only after setIsFreshLogin has been called, so an unset flag and an
     * explicit false are stored differently even though both read back as false.
     */
    private final HashMap arguments = new HashMap();

    private DashboardToBackupAll() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DashboardToBackupAll setIsFreshLogin(boolean isFreshLogin) {
      this.arguments.put("isFreshLogin", isFreshLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFreshLogin() {
      // A missing key short-circuits to false, so an unset builder never reaches the cast on a
      // null value.
      return arguments.containsKey("isFreshLogin") && (boolean) arguments.get("isFreshLogin");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always written, so an unset builder sends isFreshLogin=false rather than
      // leaving it out of the Bundle.
      __result.putBoolean("isFreshLogin", getIsFreshLogin());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.dashboard_to_backup_all;
    }
  }
}
