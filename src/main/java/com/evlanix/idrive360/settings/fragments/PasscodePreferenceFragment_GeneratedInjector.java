/*
 * Declares the entry point that the Hilt fragment component exposes so a
 * PasscodePreferenceFragment can have its fields filled; the component's implementation supplies
 * the body of injectPasscodePreferenceFragment.
 */
package com.evlanix.idrive360.settings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasscodePreferenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasscodePreferenceFragment_GeneratedInjector {
  void injectPasscodePreferenceFragment(
      PasscodePreferenceFragment passcodePreferenceFragment);
}
