/*
 * Hilt entry point installed in the fragment component. Its single method lets that component fill
 * ChooseEncryptionFragment's injected fields.
 */
package com.evlanix.idrive360.login.encryption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseEncryptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChooseEncryptionFragment_GeneratedInjector {
  void injectChooseEncryptionFragment(ChooseEncryptionFragment chooseEncryptionFragment);
}
