/*
 * Implements the assisted factory by forwarding the context and worker parameters that WorkManager
 * supplies to NetworkMonitorWorker_Factory, which adds the injected network monitor.
 */
package com.evlanix.idrive360.upload.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkMonitorWorker_AssistedFactory_Impl implements NetworkMonitorWorker_AssistedFactory {
  private final NetworkMonitorWorker_Factory delegateFactory;

  public NetworkMonitorWorker_AssistedFactory_Impl(NetworkMonitorWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NetworkMonitorWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one instance in a provider that returns that same instance on every get, so all requests
   * share this forwarding object.
   */
  public static Provider<NetworkMonitorWorker_AssistedFactory> create(
      NetworkMonitorWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NetworkMonitorWorker_AssistedFactory_Impl(delegateFactory));
  }
}
