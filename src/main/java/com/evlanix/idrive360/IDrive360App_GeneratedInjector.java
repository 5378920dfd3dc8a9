/*
 * Entry point on the singleton component that performs member injection on the application;
 * Hilt_IDrive360App casts its component to this type and calls it once.
 */
package com.evlanix.idrive360;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = IDrive360App.class
)
@GeneratedEntryPoint
public interface IDrive360App_GeneratedInjector {
  void injectIDrive360App(IDrive360App iDrive360App);
}
