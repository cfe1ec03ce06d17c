/*
 * Hands out the module's Navigator. There is no other dependency, so get() just forwards to the
 * static helper, which throws NullPointerException if the module returns null; nothing is cached
 * between calls.
 */
package se.zenleren.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.zenleren.common.util.Navigator;

public final class ZenlerenModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ZenlerenModule module;

  public ZenlerenModule_ProvideNavigatorFactory(ZenlerenModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module);
  }

  public static ZenlerenModule_ProvideNavigatorFactory create(ZenlerenModule module) {
    return new ZenlerenModule_ProvideNavigatorFactory(module);
  }

  public static Navigator provideNavigator(ZenlerenModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
