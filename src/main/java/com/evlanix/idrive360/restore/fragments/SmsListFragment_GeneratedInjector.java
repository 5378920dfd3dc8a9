/*
 * Declares the Hilt entry point, installed in the fragment component, through whose single method
 * the generated component injects dependencies into a SmsListFragment instance.
 */
package com.evlanix.idrive360.restore.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmsListFragment_GeneratedInjector {
  void injectSmsListFragment(SmsListFragment smsListFragment);
}
