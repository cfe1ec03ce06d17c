/*
 * Creates LabsListViewModel objects from a labs manager and preferences. get resolves both
 * providers on every call and passes the values to newInstance in constructor order, while create
 * only wraps the two providers.
 */
package se.zenleren.labs.info.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.labs.common.util.LabsManager;

public final class LabsListViewModel_Factory implements Factory<LabsListViewModel> {
  private final Provider<LabsManager> labsManagerProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public LabsListViewModel_Factory(Provider<LabsManager> labsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.labsManagerProvider = labsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LabsListViewModel get() {
    // Each call builds a new view model; nothing here reuses an earlier instance.
    return newInstance(labsManagerProvider.get(), preferencesProvider.get());
  }

  public static LabsListViewModel_Factory create(Provider<LabsManager> labsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new LabsListViewModel_Factory(labsManagerProvider, preferencesProvider);
  }

  public static LabsListViewModel newInstance(LabsManager labsManager,
      ZenlerenPreferences preferences) {
    return new LabsListViewModel(labsManager, preferences);
  }
}
