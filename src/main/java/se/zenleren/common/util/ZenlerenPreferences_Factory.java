/*
 * Builds ZenlerenPreferences from a Context. Each get() fetches a Context from the provider and
 * constructs a new preferences object; create() wraps a provider, and newInstance() takes the
 * Context directly.
 */
package se.zenleren.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZenlerenPreferences_Factory implements Factory<ZenlerenPreferences> {
  private final Provider<Context> contextProvider;

  public ZenlerenPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ZenlerenPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static ZenlerenPreferences_Factory create(Provider<Context> contextProvider) {
    return new ZenlerenPreferences_Factory(contextProvider);
  }

  public static ZenlerenPreferences newInstance(Context context) {
    return new ZenlerenPreferences(context);
  }
}
