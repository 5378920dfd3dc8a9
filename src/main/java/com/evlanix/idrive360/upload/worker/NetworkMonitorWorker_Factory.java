/*
 * Creates NetworkMonitorWorker objects by combining the runtime context and worker parameters with
 * a NetworkMonitor taken from a provider.
 */
package com.evlanix.idrive360.upload.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.evlanix.idrive360.common.utility.NetworkMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkMonitorWorker_Factory {
  /**
   * Only the monitor comes from injection; the context and parameters differ for each run, so they
   * are passed into get instead of being stored.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public NetworkMonitorWorker_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public NetworkMonitorWorker get(Context appContext, WorkerParameters workerParams) {
    // A new worker is built on every call, with the monitor fetched at that moment.
    return newInstance(appContext, workerParams, networkMonitorProvider.get());
  }

  public static NetworkMonitorWorker_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new NetworkMonitorWorker_Factory(networkMonitorProvider);
  }

  public static NetworkMonitorWorker newInstance(Context appContext,
      WorkerParameters workerParams, NetworkMonitor networkMonitor) {
    return new NetworkMonitorWorker(appContext, workerParams, networkMonitor);
  }
}
