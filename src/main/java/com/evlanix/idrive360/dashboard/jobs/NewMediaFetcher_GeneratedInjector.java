/*
 * Declares the entry point, installed in the Hilt service component, that
 * Hilt_NewMediaFetcher.inject casts its component to. It passes a NewMediaFetcher instance in for
 * field injection.
 */
package com.evlanix.idrive360.dashboard.jobs;

import android.annotation.TargetApi;
import android.os.Build;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@TargetApi(Build.VERSION_CODES.N)
@OriginatingElement(
    topLevelClass = NewMediaFetcher.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface NewMediaFetcher_GeneratedInjector {
  void injectNewMediaFetcher(NewMediaFetcher newMediaFetcher);
}
