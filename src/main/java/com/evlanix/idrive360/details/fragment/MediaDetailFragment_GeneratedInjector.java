/*
 * A Hilt entry point installed in the fragment component, through which a MediaDetailFragment
 * instance gets its injected members.
 */
package com.evlanix.idrive360.details.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MediaDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MediaDetailFragment_GeneratedInjector {
  void injectMediaDetailFragment(MediaDetailFragment mediaDetailFragment);
}
