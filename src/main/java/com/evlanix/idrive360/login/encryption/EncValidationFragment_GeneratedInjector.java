/*
 * Hilt entry point installed in the fragment component. Its single method lets that component fill
 * EncValidationFragment's injected fields.
 */
package com.evlanix.idrive360.login.encryption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EncValidationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EncValidationFragment_GeneratedInjector {
  void injectEncValidationFragment(EncValidationFragment encValidationFragment);
}
