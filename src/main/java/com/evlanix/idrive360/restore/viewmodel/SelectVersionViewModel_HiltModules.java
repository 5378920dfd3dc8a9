/*
 * Two modules hook SelectVersionViewModel into Hilt's view model factory. BindsModule, in the view
 * model component, adds it to a map of ViewModel bindings keyed by class name. KeyModule, in the
 * activity-retained component, adds the same name to a key set, so the factory knows this class is
 * one it creates from the map.
 */
package com.evlanix.idrive360.restore.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SelectVersionViewModel with Hilt's view model factory: its binding and its key.
 */
@OriginatingElement(
    topLevelClass = SelectVersionViewModel.class
)
public final class SelectVersionViewModel_HiltModules {
  private SelectVersionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger satisfies the entry from SelectVersionViewModel's existing binding, so this method
     * has no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectVersionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // The key must equal the class name the component's view model map uses.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evlanix.idrive360.restore.viewmodel.SelectVersionViewModel";
    }
  }
}
