/*
 * Supplies an AppVersion to the Dagger graph by asking the held ZenlerenModule; get() and the
 * static provideAppVersion share one path, so each call reaches the module again, with no caching
 * in this class.
 */
package se.zenleren.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.zenleren.common.util.AppVersion;

public final class ZenlerenModule_ProvideAppVersionFactory implements Factory<AppVersion> {
  private final ZenlerenModule module;

  public ZenlerenModule_ProvideAppVersionFactory(ZenlerenModule module) {
    this.module = module;
  }

  @Override
  public AppVersion get() {
    return provideAppVersion(module);
  }

  public static ZenlerenModule_ProvideAppVersionFactory create(ZenlerenModule module) {
    return new ZenlerenModule_ProvideAppVersionFactory(module);
  }

  public static AppVersion provideAppVersion(ZenlerenModule instance) {
    // A null from the module fails here at once instead of reaching an injected field.
    return Preconditions.checkNotNull(instance.provideAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
