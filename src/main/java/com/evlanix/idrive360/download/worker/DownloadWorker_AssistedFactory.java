/*
 * Hilt WorkManager factory type for DownloadWorker, whose create takes a Context and
 * WorkerParameters at runtime.
 */
package com.evlanix.idrive360.download.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DownloadWorker_AssistedFactory extends WorkerAssistedFactory<DownloadWorker> {
}
