/*
 * Implements the worker's assisted factory by forwarding each create call to
 * ChargeBackupWorker_Factory. That factory adds the injected helper to the Context and
 * WorkerParameters supplied at run time.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class ChargeBackupWorker_AssistedFactory_Impl implements ChargeBackupWorker_AssistedFactory {
  private final ChargeBackupWorker_Factory delegateFactory;

  public ChargeBackupWorker_AssistedFactory_Impl(ChargeBackupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChargeBackupWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  // Wraps one new instance in an InstanceFactory, so every lookup through this provider returns
  // that same factory object.
  public static Provider<ChargeBackupWorker_AssistedFactory> create(
      ChargeBackupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ChargeBackupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
