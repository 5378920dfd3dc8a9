/*
 * Reads and writes the backup-all screen's single argument, the isFreshLogin flag, through a
 * Bundle under the key isFreshLogin. fromBundle and toBundle round-trip it.
 */
package com.evlanix.idrive360.dashboard.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

public class BackupAllFragmentArgs implements NavArgs {
  private boolean isFreshLogin = false;

  private BackupAllFragmentArgs() {
  }

  @NonNull
  public static BackupAllFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BackupAllFragmentArgs __result = new BackupAllFragmentArgs();
    bundle.setClassLoader(BackupAllFragmentArgs.class.getClassLoader());
    // A bundle without the key reads as false, the same as the field's default.
    __result.isFreshLogin = bundle.getBoolean("isFreshLogin", false);
    return __result;
  }

  public boolean getIsFreshLogin() {
    return isFreshLogin;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putBoolean("isFreshLogin", isFreshLogin);
    return __result;
  }
}
