/*
 * Builds ChargeBackupWorker objects from two kinds of input. The application Context and
 * WorkerParameters are known only when the work runs, while the AutoBackupOnChargeHelper comes
 * from a provider. get is reached through the assisted factory's create method. The static create
 * and newInstance methods serve wiring and direct construction.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.upload.auto_backup.charge.AutoBackupOnChargeHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChargeBackupWorker_Factory {
  private final Provider<AutoBackupOnChargeHelper> backupOnChargeHelperProvider;

  public ChargeBackupWorker_Factory(Provider<AutoBackupOnChargeHelper> backupOnChargeHelperProvider) {
    this.backupOnChargeHelperProvider = backupOnChargeHelperProvider;
  }

  public ChargeBackupWorker get(Context appContext, WorkerParameters params) {
    // The helper provider is asked on every call, so each worker receives whatever instance that
    // binding yields at that moment.
    return newInstance(appContext, params, backupOnChargeHelperProvider.get());
  }

  public static ChargeBackupWorker_Factory create(
      Provider<AutoBackupOnChargeHelper> backupOnChargeHelperProvider) {
    return new ChargeBackupWorker_Factory(backupOnChargeHelperProvider);
  }

  public static ChargeBackupWorker newInstance(Context appContext, WorkerParameters params,
      AutoBackupOnChargeHelper backupOnChargeHelper) {
    return new ChargeBackupWorker(appContext, params, backupOnChargeHelper);
  }
}
