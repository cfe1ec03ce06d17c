/*
 * Builds SupportRepository instances for Dagger from a remote-config provider and a Moshi
 * provider. get() calls newInstance with a fresh value from each provider, so this class caches
 * nothing. create wraps the two providers, and newInstance calls the constructor directly.
 */
package se.zenleren.android.feature.support.repository;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;

public final class SupportRepository_Factory implements Factory<SupportRepository> {
  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public SupportRepository_Factory(Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<Moshi> moshiProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SupportRepository get() {
    // Both providers are queried on every call; whether the same instances come back depends on
    // how those providers are scoped.
    return newInstance(remoteConfigProvider.get(), moshiProvider.get());
  }

  public static SupportRepository_Factory create(
      Provider<ZenlerenRemoteConfig> remoteConfigProvider, Provider<Moshi> moshiProvider) {
    return new SupportRepository_Factory(remoteConfigProvider, moshiProvider);
  }

  public static SupportRepository newInstance(ZenlerenRemoteConfig remoteConfig, Moshi moshi) {
    return new SupportRepository(remoteConfig, moshi);
  }
}
