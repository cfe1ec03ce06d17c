/*
 * Builds a PageRepository for Dagger from a Moshi instance and the remote config. Both providers
 * are resolved on every get call and their values handed to newInstance, so each call makes a new
 * repository.
 */
package se.zenleren.feature.search.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;

public final class PageRepository_Factory implements Factory<PageRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  public PageRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider) {
    this.moshiProvider = moshiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PageRepository get() {
    // Moshi is resolved before the remote config, matching the constructor's parameter order.
    return newInstance(moshiProvider.get(), remoteConfigProvider.get());
  }

  public static PageRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider) {
    return new PageRepository_Factory(moshiProvider, remoteConfigProvider);
  }

  public static PageRepository newInstance(Moshi moshi, ZenlerenRemoteConfig remoteConfig) {
    return new PageRepository(moshi, remoteConfig);
  }
}
