/*
 * Implements LocalSyncWorker_AssistedFactory by passing the per-run context and worker parameters
 * on to LocalSyncWorker_Factory, which adds the injected dependencies. The create method wraps one
 * instance in a provider that always returns that same object.
 */
package com.evlanix.idrive360.dashboard.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalSyncWorker_AssistedFactory_Impl implements LocalSyncWorker_AssistedFactory {
  private final LocalSyncWorker_Factory delegateFactory;

  public LocalSyncWorker_AssistedFactory_Impl(LocalSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocalSyncWorker create(Context context, WorkerParameters params) {
    // Only the context and the parameters vary from call to call; the delegate's providers supply
    // everything else.
    return delegateFactory.get(context, params);
  }

  public static Provider<LocalSyncWorker_AssistedFactory> create(
      LocalSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LocalSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
