/*
 * Implements the CleanUpWorker assisted factory by forwarding each create call to a
 * CleanUpWorker_Factory, which supplies the NetworkMonitor dependency itself.
 */
package com.evlanix.idrive360;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CleanUpWorker_AssistedFactory_Impl implements CleanUpWorker_AssistedFactory {
  /**
   * Shared by every worker this object creates.
   */
  private final CleanUpWorker_Factory delegateFactory;

  public CleanUpWorker_AssistedFactory_Impl(CleanUpWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CleanUpWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one implementation in a provider that returns that same instance on every get.
   */
  public static Provider<CleanUpWorker_AssistedFactory> create(CleanUpWorker_Factory delegateFactory) {
    return InstanceFactory.create(new CleanUpWorker_AssistedFactory_Impl(delegateFactory));
  }
}
