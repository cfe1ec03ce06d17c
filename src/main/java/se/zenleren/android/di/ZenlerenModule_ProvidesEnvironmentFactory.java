/*
 * Turns the injected ZenlerenPreferences into an Environment by delegating to the module. The
 * preferences provider is the only dependency, and its result is passed straight through without
 * checks here.
 */
package se.zenleren.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.common.util.Environment;
import se.zenleren.common.util.ZenlerenPreferences;

/**
 * Supplies Environment derived from ZenlerenPreferences. Preferences are fetched on every
 * get(), so each call uses whatever the preferences provider returns at that moment.
 */
public final class ZenlerenModule_ProvidesEnvironmentFactory implements Factory<Environment> {
  private final ZenlerenModule module;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public ZenlerenModule_ProvidesEnvironmentFactory(ZenlerenModule module,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Environment get() {
    return providesEnvironment(module, preferencesProvider.get());
  }

  /**
   * create only stores the references; the preferences provider is not called until get().
   */
  public static ZenlerenModule_ProvidesEnvironmentFactory create(ZenlerenModule module,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new ZenlerenModule_ProvidesEnvironmentFactory(module, preferencesProvider);
  }

  public static Environment providesEnvironment(ZenlerenModule instance,
      ZenlerenPreferences preferences) {
    // The module decides the Environment from the preferences. This helper only adds the non-null
    // guard, throwing NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.providesEnvironment(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
