/*
 * Declares the entry point, installed in the Hilt fragment component, through which an
 * UploadDetailsFragment instance receives its injected dependencies before use.
 */
package com.evlanix.idrive360.dashboard.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadDetailsFragment_GeneratedInjector {
  void injectUploadDetailsFragment(UploadDetailsFragment uploadDetailsFragment);
}
