/*
 * Builds EmergencyBoxManager instances for Dagger's dependency graph. The graph calls create once
 * with three providers. Each get call then pulls a remote config, a Moshi instance and a
 * preferences object from those providers and passes them to newInstance, which calls the
 * constructor in that same order. Whether repeated get calls share objects depends on how the
 * providers are scoped, not on this class.
 */
package se.zenleren.feature.opinfo;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.util.ZenlerenPreferences;

public final class EmergencyBoxManager_Factory implements Factory<EmergencyBoxManager> {
  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public EmergencyBoxManager_Factory(Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<Moshi> moshiProvider, Provider<ZenlerenPreferences> preferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmergencyBoxManager get() {
    // The order of the provider calls here must match the parameter order that newInstance
    // forwards to the constructor.
    return newInstance(remoteConfigProvider.get(), moshiProvider.get(), preferencesProvider.get());
  }

  public static EmergencyBoxManager_Factory create(
      Provider<ZenlerenRemoteConfig> remoteConfigProvider, Provider<Moshi> moshiProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new EmergencyBoxManager_Factory(remoteConfigProvider, moshiProvider, preferencesProvider);
  }

  public static EmergencyBoxManager newInstance(ZenlerenRemoteConfig remoteConfig,
      Moshi moshi, ZenlerenPreferences preferences) {
    return new EmergencyBoxManager(remoteConfig, moshi, preferences);
  }
}
