package com.evlanix.idrive360.restore.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking the component to SMSThreadDetailsFragment for field injection.
 */
@OriginatingElement(
    topLevelClass = SMSThreadDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SMSThreadDetailsFragment_GeneratedInjector {
  /**
   * Called by Hilt's fragment component to fill the fragment's injected fields.
   */
  void injectSMSThreadDetailsFragment(SMSThreadDetailsFragment sMSThreadDetailsFragment);
}
