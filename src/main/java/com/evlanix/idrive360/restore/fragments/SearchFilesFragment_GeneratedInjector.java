/*
 * Hilt entry point installed in FragmentComponent, whose single method supplies
 * SearchFilesFragment's injected members; @OriginatingElement ties it to that fragment class.
 */
package com.evlanix.idrive360.restore.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFilesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFilesFragment_GeneratedInjector {
  void injectSearchFilesFragment(SearchFilesFragment searchFilesFragment);
}
