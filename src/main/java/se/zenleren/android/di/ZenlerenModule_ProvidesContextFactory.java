/*
 * Bridges the application object to a plain Context for other providers. Because Factory extends
 * Provider, this type can serve as the Provider<Context> that the FirebaseApp and
 * FirebaseRemoteConfig factories take as input.
 */
package se.zenleren.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.android.ZenlerenApplication;

/**
 * Supplies the injected Context by passing the ZenlerenApplication to the module's
 * providesContext. Each get() resolves the application and calls the module anew.
 */
public final class ZenlerenModule_ProvidesContextFactory implements Factory<Context> {
  private final ZenlerenModule module;

  private final Provider<ZenlerenApplication> applicationProvider;

  public ZenlerenModule_ProvidesContextFactory(ZenlerenModule module,
      Provider<ZenlerenApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static ZenlerenModule_ProvidesContextFactory create(ZenlerenModule module,
      Provider<ZenlerenApplication> applicationProvider) {
    return new ZenlerenModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(ZenlerenModule instance, ZenlerenApplication application) {
    // The module's return must be non-null. A null becomes a NullPointerException with the message
    // below, instead of reaching code that asked for a Context.
    return Preconditions.checkNotNull(instance.providesContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
