/*
 * Creates ListsOverviewViewModel instances in two steps. The constructor receives the lists
 * repository and preferences, then the analytics field is written through the view model's members
 * injector. Each get() builds a fresh instance and reads every provider again. newInstance covers
 * only the constructor step, so a direct caller gets a view model whose analytics field is unset.
 */
package se.zenleren.feature.lists.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.network.api.ProductListsRepository;

public final class ListsOverviewViewModel_Factory implements Factory<ListsOverviewViewModel> {
  private final Provider<ProductListsRepository> listsRepositoryProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ListsOverviewViewModel_Factory(
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListsOverviewViewModel get() {
    // Only the repository and preferences go through the constructor.
    ListsOverviewViewModel instance = newInstance(listsRepositoryProvider.get(), preferencesProvider.get());
    // Analytics is assigned after construction, so it is still null while the constructor runs and
    // must not be used there.
    ListsOverviewViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ListsOverviewViewModel_Factory create(
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ListsOverviewViewModel_Factory(listsRepositoryProvider, preferencesProvider, analyticsProvider);
  }

  /**
   * Builds the view model without its analytics field, leaving that field for injectAnalytics to
   * fill in.
   */
  public static ListsOverviewViewModel newInstance(ProductListsRepository listsRepository,
      ZenlerenPreferences preferences) {
    return new ListsOverviewViewModel(listsRepository, preferences);
  }
}
