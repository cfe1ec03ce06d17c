package se.zenleren.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.common.database.ZenlerenDatabase;

/**
 * Supplies ZenlerenDatabase from the module using the injected Context. This factory keeps no
 * instance, so every get() calls the module again; any sharing must come from elsewhere.
 */
public final class ZenlerenModule_ProvidesDatabaseFactory implements Factory<ZenlerenDatabase> {
  private final ZenlerenModule module;

  private final Provider<Context> contextProvider;

  public ZenlerenModule_ProvidesDatabaseFactory(ZenlerenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenlerenDatabase get() {
    return providesDatabase(module, contextProvider.get());
  }

  public static ZenlerenModule_ProvidesDatabaseFactory create(ZenlerenModule module,
      Provider<Context> contextProvider) {
    return new ZenlerenModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  /**
   * A null result from the module throws NullPointerException with the message below.
   */
  public static ZenlerenDatabase providesDatabase(ZenlerenModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
