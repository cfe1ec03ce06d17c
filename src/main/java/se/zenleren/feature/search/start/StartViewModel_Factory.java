/*
 * Builds StartViewModel instances from five dependencies: search and page repositories, a
 * LabsManager, preferences and analytics. The constructor stores one Provider for each. get()
 * reads all five at call time and passes them by position to newInstance, which calls the
 * StartViewModel constructor in the same order. create is the static way to wrap the Providers,
 * and newInstance can be called directly when the dependencies are already at hand.
 */
package se.zenleren.feature.search.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.search.api.PageRepository;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.labs.common.util.LabsManager;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PageRepository> pageRepositoryProvider;

  private final Provider<LabsManager> labsManagerProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public StartViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider, Provider<LabsManager> labsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.pageRepositoryProvider = pageRepositoryProvider;
    this.labsManagerProvider = labsManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StartViewModel get() {
    // Every call yields a new StartViewModel and queries each Provider again, left to right; if
    // one throws, no view model is built.
    return newInstance(searchRepositoryProvider.get(), pageRepositoryProvider.get(), labsManagerProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static StartViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<PageRepository> pageRepositoryProvider,
      Provider<LabsManager> labsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new StartViewModel_Factory(searchRepositoryProvider, pageRepositoryProvider, labsManagerProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the StartViewModel constructor. A change to that constructor needs the
   * matching change here, in get() and in the stored Providers.
   */
  public static StartViewModel newInstance(SearchRepository searchRepository,
      PageRepository pageRepository, LabsManager labsManager,
      ZenlerenPreferences preferences, ZenlerenAnalytics analytics) {
    return new StartViewModel(searchRepository, pageRepository, labsManager, preferences, analytics);
  }
}
