/*
 * Builds RetirementManager instances for Dagger from an AppVersion and the remote config. create
 * keeps both providers. Every get call fetches one value from each provider and passes them to
 * newInstance, which calls the constructor with the version first and the config second.
 */
package se.zenleren.feature.retirement;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.util.AppVersion;

public final class RetirementManager_Factory implements Factory<RetirementManager> {
  private final Provider<AppVersion> appVersionProvider;

  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  public RetirementManager_Factory(Provider<AppVersion> appVersionProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider) {
    this.appVersionProvider = appVersionProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RetirementManager get() {
    // Returns a new manager on every call; this factory does no caching of its own.
    return newInstance(appVersionProvider.get(), remoteConfigProvider.get());
  }

  public static RetirementManager_Factory create(Provider<AppVersion> appVersionProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider) {
    return new RetirementManager_Factory(appVersionProvider, remoteConfigProvider);
  }

  public static RetirementManager newInstance(AppVersion appVersion,
      ZenlerenRemoteConfig remoteConfig) {
    return new RetirementManager(appVersion, remoteConfig);
  }
}
