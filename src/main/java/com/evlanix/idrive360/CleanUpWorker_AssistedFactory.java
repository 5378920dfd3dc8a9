/*
 * Factory type through which Hilt's WorkManager support builds CleanUpWorker from a context and
 * parameters.
 */
package com.evlanix.idrive360;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CleanUpWorker_AssistedFactory extends WorkerAssistedFactory<CleanUpWorker> {
}
