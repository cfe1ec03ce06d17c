/*
 * Creates LabDetailsViewModelImpl objects from four providers: the labs manager, the lab id
 * string, preferences and analytics. get resolves every provider on each call and hands the values
 * to newInstance, which calls the constructor in that same order. create only wraps the providers.
 */
package se.zenleren.labs.info.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.labs.common.util.LabsManager;

public final class LabDetailsViewModelImpl_Factory implements Factory<LabDetailsViewModelImpl> {
  private final Provider<LabsManager> labsManagerProvider;

  /**
   * This is a plain Provider<String>, so the binding wired to it decides which string the view
   * model takes as its lab id.
   */
  private final Provider<String> labIdProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public LabDetailsViewModelImpl_Factory(Provider<LabsManager> labsManagerProvider,
      Provider<String> labIdProvider, Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.labsManagerProvider = labsManagerProvider;
    this.labIdProvider = labIdProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LabDetailsViewModelImpl get() {
    // Nothing is cached here: two calls to get build two separate view models, each with values
    // freshly taken from the four providers.
    return newInstance(labsManagerProvider.get(), labIdProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static LabDetailsViewModelImpl_Factory create(
      Provider<LabsManager> labsManagerProvider, Provider<String> labIdProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new LabDetailsViewModelImpl_Factory(labsManagerProvider, labIdProvider, preferencesProvider, analyticsProvider);
  }

  public static LabDetailsViewModelImpl newInstance(LabsManager labsManager, String labId,
      ZenlerenPreferences preferences, ZenlerenAnalytics analytics) {
    // The arguments must stay in the constructor's parameter order: labs manager, lab id,
    // preferences, analytics.
    return new LabDetailsViewModelImpl(labsManager, labId, preferences, analytics);
  }
}
