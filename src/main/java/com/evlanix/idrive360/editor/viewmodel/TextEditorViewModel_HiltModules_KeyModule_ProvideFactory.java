/*
 * Supplies to Dagger the string key under which Hilt's view model map lists TextEditorViewModel.
 * It reads the key from TextEditorViewModel_HiltModules.KeyModule and shares one stateless factory
 * instance.
 */
package com.evlanix.idrive360.editor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TextEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TextEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key fails here instead
    // of entering the key set.
    return Preconditions.checkNotNullFromProvides(TextEditorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance only when create first touches it, relying on
   * class initialization for thread safety.
   */
  public static final class InstanceHolder {
    private static final TextEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
