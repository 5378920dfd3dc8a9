/*
 * Supplies the String key for SelectCloudUploadFolderViewModel, read from
 * SelectCloudUploadFolderViewModel_HiltModules.KeyModule.provide. The qualifier ties this key to
 * Hilt's view model key set. A null key is rejected by Preconditions.checkNotNullFromProvides. The
 * factory holds no state, so create always returns one shared instance.
 */
package com.evlanix.idrive360.restore.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SelectCloudUploadFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCloudUploadFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectCloudUploadFolderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the shared factory is built only when create first touches InstanceHolder, and
   * JVM class initialization makes that one-time construction thread-safe.
   */
  public static final class InstanceHolder {
    private static final SelectCloudUploadFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCloudUploadFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
