/*
 * Supplies the IDrive360Database for injection by handing the ApplicationContext-qualified Context
 * from its provider to AppModule.provideDatabase. The Context is requested at each get() call, not
 * at construction, and a null database from the module raises an exception instead of being
 * returned.
 */
package com.evlanix.idrive360.di;

import android.content.Context;

import com.evlanix.idrive360.common.IDrive360Database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideDatabaseFactory implements Factory<IDrive360Database> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public IDrive360Database get() {
    return provideDatabase(module, appContextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, appContextProvider);
  }

  /**
   * Can be called directly with an existing module and Context; get() routes through here, so both
   * paths apply the same null check.
   */
  public static IDrive360Database provideDatabase(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(appContext));
  }
}
