/*
 * Hilt work factory type for UploadWorker, implemented by UploadWorker_AssistedFactory_Impl.
 */
package com.evlanix.idrive360.upload.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UploadWorker_AssistedFactory extends WorkerAssistedFactory<UploadWorker> {
}
