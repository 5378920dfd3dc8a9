/*
 * Declares a Hilt entry point, installed in the fragment component, through which Hilt performs
 * field injection into an AccessAndRestore fragment.
 */
package com.evlanix.idrive360.restore;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccessAndRestore.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccessAndRestore_GeneratedInjector {
  void injectAccessAndRestore(AccessAndRestore accessAndRestore);
}
