/*
 * Creates AuthInterceptor instances for dependency injection from an Environment and a
 * ZenlerenPreferences. Both are fetched from providers on every get() and passed to the
 * AuthInterceptor constructor through the static newInstance.
 */
package se.zenleren.network.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.Environment;
import se.zenleren.common.util.ZenlerenPreferences;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<Environment> environmentProvider;

  private final Provider<ZenlerenPreferences> prefsProvider;

  public AuthInterceptor_Factory(Provider<Environment> environmentProvider,
      Provider<ZenlerenPreferences> prefsProvider) {
    this.environmentProvider = environmentProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Environment is resolved before preferences, matching the constructor's parameter order, and
    // each call yields a new AuthInterceptor.
    return newInstance(environmentProvider.get(), prefsProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<Environment> environmentProvider,
      Provider<ZenlerenPreferences> prefsProvider) {
    return new AuthInterceptor_Factory(environmentProvider, prefsProvider);
  }

  /**
   * Lets callers that already hold both values construct the interceptor directly, without
   * providers.
   */
  public static AuthInterceptor newInstance(Environment environment,
      ZenlerenPreferences prefs) {
    return new AuthInterceptor(environment, prefs);
  }
}
