/*
 * Hilt entry point installed in the fragment component. Its single method lets that component fill
 * the injected fields of SetPrivateEncryptionFragment.
 */
package com.evlanix.idrive360.login.encryption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetPrivateEncryptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetPrivateEncryptionFragment_GeneratedInjector {
  void injectSetPrivateEncryptionFragment(
      SetPrivateEncryptionFragment setPrivateEncryptionFragment);
}
