/*
 * Builds LabsManager instances for dependency injection: get() takes a remote config and a
 * preferences object from the two providers and passes them to the constructor through
 * newInstance.
 */
package se.zenleren.labs.common.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.util.ZenlerenPreferences;

public final class LabsManager_Factory implements Factory<LabsManager> {
  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public LabsManager_Factory(Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each call asks both providers again and constructs a new LabsManager, because this class keeps
   * no instance between calls.
   */
  @Override
  public LabsManager get() {
    return newInstance(remoteConfigProvider.get(), preferencesProvider.get());
  }

  public static LabsManager_Factory create(Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new LabsManager_Factory(remoteConfigProvider, preferencesProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a LabsManager without a
   * factory.
   */
  public static LabsManager newInstance(ZenlerenRemoteConfig remoteConfig,
      ZenlerenPreferences preferences) {
    return new LabsManager(remoteConfig, preferences);
  }
}
