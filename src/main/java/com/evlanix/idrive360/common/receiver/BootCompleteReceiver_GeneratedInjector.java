/*
 * Declares the entry point, installed in the singleton component, through which a
 * BootCompleteReceiver gets its fields injected; Hilt_BootCompleteReceiver casts the component to
 * this type and calls its one method.
 */
package com.evlanix.idrive360.common.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootCompleteReceiver.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface BootCompleteReceiver_GeneratedInjector {
  void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver);
}
