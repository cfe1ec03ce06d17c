/*
 * Builds EngineeringViewModel instances from providers of ZenlerenPreferences and LabsManager. The
 * constructor and create only store the providers. get() reads both providers on every call and
 * passes the results to newInstance, so each get() constructs a new view model.
 */
package se.zenleren.android.feature.engineering;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.labs.common.util.LabsManager;

public final class EngineeringViewModel_Factory implements Factory<EngineeringViewModel> {
  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<LabsManager> labsManagerProvider;

  public EngineeringViewModel_Factory(Provider<ZenlerenPreferences> preferencesProvider,
      Provider<LabsManager> labsManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.labsManagerProvider = labsManagerProvider;
  }

  @Override
  public EngineeringViewModel get() {
    return newInstance(preferencesProvider.get(), labsManagerProvider.get());
  }

  public static EngineeringViewModel_Factory create(
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<LabsManager> labsManagerProvider) {
    return new EngineeringViewModel_Factory(preferencesProvider, labsManagerProvider);
  }

  /**
   * This is the path for callers that already hold both dependencies, and it bypasses the
   * providers.
   */
  public static EngineeringViewModel newInstance(ZenlerenPreferences preferences,
      LabsManager labsManager) {
    return new EngineeringViewModel(preferences, labsManager);
  }
}
