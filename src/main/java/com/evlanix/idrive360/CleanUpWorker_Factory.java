/*
 * Builds CleanUpWorker objects by combining the runtime Context and WorkerParameters from the
 * caller with a NetworkMonitor taken from an injected provider.
 */
package com.evlanix.idrive360;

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
public final class CleanUpWorker_Factory {
  /**
   * Read on every get call rather than once at construction, so the monitor is resolved each time
   * a worker is built.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public CleanUpWorker_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static CleanUpWorker_Factory create(Provider<NetworkMonitor> networkMonitorProvider) {
    return new CleanUpWorker_Factory(networkMonitorProvider);
  }

  /**
   * Requires all three arguments explicitly; get delegates here after resolving the monitor.
   */
  public static CleanUpWorker newInstance(Context appContext, WorkerParameters workerParams,
      NetworkMonitor networkMonitor) {
    return new CleanUpWorker(appContext, workerParams, networkMonitor);
  }

  public CleanUpWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, networkMonitorProvider.get());
  }
}
