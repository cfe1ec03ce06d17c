/*
 * Builds a LegacySecureStorage around a Context. get() asks the context provider again on each
 * call and returns a new storage object, while newInstance skips the provider for callers that
 * already hold a Context.
 */
package se.zenleren.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacySecureStorage_Factory implements Factory<LegacySecureStorage> {
  private final Provider<Context> contextProvider;

  public LegacySecureStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacySecureStorage get() {
    return newInstance(contextProvider.get());
  }

  public static LegacySecureStorage_Factory create(Provider<Context> contextProvider) {
    return new LegacySecureStorage_Factory(contextProvider);
  }

  public static LegacySecureStorage newInstance(Context context) {
    return new LegacySecureStorage(context);
  }
}
