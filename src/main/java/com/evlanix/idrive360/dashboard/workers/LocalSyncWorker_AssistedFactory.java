/*
 * Declares the factory that creates LocalSyncWorker from a context and worker parameters.
 */
package com.evlanix.idrive360.dashboard.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocalSyncWorker_AssistedFactory extends WorkerAssistedFactory<LocalSyncWorker> {
}
