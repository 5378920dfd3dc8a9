/*
 * Declares a Hilt entry point in the singleton component through which a camera media receiver
 * instance has its fields filled from that component's bindings.
 */
package com.evlanix.idrive360.dashboard.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraCapturedMediaReceiverForMarshmallowAndBelow.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CameraCapturedMediaReceiverForMarshmallowAndBelow_GeneratedInjector {
  /**
   * Called at most once per receiver instance, from the Hilt base receiver's inject method, which
   * casts the component to this interface.
   */
  void injectCameraCapturedMediaReceiverForMarshmallowAndBelow(
      CameraCapturedMediaReceiverForMarshmallowAndBelow cameraCapturedMediaReceiverForMarshmallowAndBelow);
}
