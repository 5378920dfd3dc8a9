/*
 * Implements RemoteSyncWorker_AssistedFactory by passing the per-run context and worker parameters
 * on to RemoteSyncWorker_Factory, which adds six injected dependencies. The create method wraps
 * one instance in a provider that always returns that same object.
 */
package com.evlanix.idrive360.dashboard.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteSyncWorker_AssistedFactory_Impl implements RemoteSyncWorker_AssistedFactory {
  private final RemoteSyncWorker_Factory delegateFactory;

  public RemoteSyncWorker_AssistedFactory_Impl(RemoteSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemoteSyncWorker create(Context context, WorkerParameters params) {
    // Only the context and the parameters vary from call to call; the delegate's providers supply
    // everything else.
    return delegateFactory.get(context, params);
  }

  public static Provider<RemoteSyncWorker_AssistedFactory> create(
      RemoteSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new RemoteSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
