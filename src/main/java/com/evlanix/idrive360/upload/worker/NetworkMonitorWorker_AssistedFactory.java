/*
 * Hilt work factory type for NetworkMonitorWorker, bound into the worker map by
 * NetworkMonitorWorker_HiltModule.
 */
package com.evlanix.idrive360.upload.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NetworkMonitorWorker_AssistedFactory extends WorkerAssistedFactory<NetworkMonitorWorker> {
}
