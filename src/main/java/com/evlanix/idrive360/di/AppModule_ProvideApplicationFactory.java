/*
 * Supplies the IDrive360App object for injection by passing the Context from its provider to
 * AppModule.provideApplication. The Context is fetched only when get() runs, and the result is
 * checked for null before it is returned.
 */
package com.evlanix.idrive360.di;

import android.content.Context;

import com.evlanix.idrive360.IDrive360App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks the binding as Singleton scoped and the Context as ApplicationContext
 * qualified. This class keeps no cached instance of its own, so each get() call reaches the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideApplicationFactory implements Factory<IDrive360App> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideApplicationFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IDrive360App get() {
    return provideApplication(module, appContextProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideApplicationFactory(module, appContextProvider);
  }

  public static IDrive360App provideApplication(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(appContext));
  }
}
