/*
 * Declares the factory that creates RemoteSyncWorker from a context and worker parameters.
 */
package com.evlanix.idrive360.dashboard.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoteSyncWorker_AssistedFactory extends WorkerAssistedFactory<RemoteSyncWorker> {
}
