/*
 * Declares the assisted factory type that builds ChargeBackupWorker from a Context and
 * WorkerParameters.
 */
package com.evlanix.idrive360.upload.auto_backup.charge.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
@SuppressWarnings("deprecation")
public interface ChargeBackupWorker_AssistedFactory extends WorkerAssistedFactory<ChargeBackupWorker> {
}
