package com.evlanix.idrive360.restore.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point linking the component to CallLogsListFragment for field injection.
 */
@OriginatingElement(
    topLevelClass = CallLogsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallLogsListFragment_GeneratedInjector {
  /**
   * Called by Hilt's fragment component to fill the fragment's injected fields.
   */
  void injectCallLogsListFragment(CallLogsListFragment callLogsListFragment);
}
