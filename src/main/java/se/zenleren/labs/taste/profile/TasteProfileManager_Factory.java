/*
 * Builds TasteProfileManager instances for injection from providers of the remote config, the
 * preferences and the labs manager. get fetches one value from each provider and passes them to
 * newInstance, which calls the constructor. create only stores the providers.
 */
package se.zenleren.labs.taste.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.labs.common.util.LabsManager;

public final class TasteProfileManager_Factory implements Factory<TasteProfileManager> {
  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<LabsManager> labsManagerProvider;

  public TasteProfileManager_Factory(Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<LabsManager> labsManagerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.labsManagerProvider = labsManagerProvider;
  }

  @Override
  public TasteProfileManager get() {
    // The factory keeps no instance, so every get call builds a new manager from whatever values
    // the providers return at that moment.
    return newInstance(remoteConfigProvider.get(), preferencesProvider.get(), labsManagerProvider.get());
  }

  public static TasteProfileManager_Factory create(
      Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<LabsManager> labsManagerProvider) {
    return new TasteProfileManager_Factory(remoteConfigProvider, preferencesProvider, labsManagerProvider);
  }

  /**
   * Lets a caller that already holds the three values build a manager without a factory or
   * providers.
   */
  public static TasteProfileManager newInstance(ZenlerenRemoteConfig remoteConfig,
      ZenlerenPreferences preferences, LabsManager labsManager) {
    return new TasteProfileManager(remoteConfig, preferences, labsManager);
  }
}
