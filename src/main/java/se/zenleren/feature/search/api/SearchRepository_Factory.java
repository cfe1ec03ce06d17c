/*
 * Builds a SearchRepository for Dagger from the search API service, the database, analytics and
 * preferences. create only stores the four providers. Each get call resolves them in constructor
 * order and passes the values to newInstance, so every call returns a new repository. Whether the
 * dependencies are shared is left to how their providers are scoped.
 */
package se.zenleren.feature.search.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.database.ZenlerenDatabase;
import se.zenleren.common.util.ZenlerenPreferences;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchApiService> searchApiServiceProvider;

  private final Provider<ZenlerenDatabase> databaseProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public SearchRepository_Factory(Provider<SearchApiService> searchApiServiceProvider,
      Provider<ZenlerenDatabase> databaseProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.searchApiServiceProvider = searchApiServiceProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SearchRepository get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being resolved. For example, a failure in the database provider leaves analytics and
    // preferences untouched.
    return newInstance(searchApiServiceProvider.get(), databaseProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<SearchApiService> searchApiServiceProvider,
      Provider<ZenlerenDatabase> databaseProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new SearchRepository_Factory(searchApiServiceProvider, databaseProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Needs all four dependencies already built; this is the direct route when no providers are
   * involved.
   */
  public static SearchRepository newInstance(SearchApiService searchApiService,
      ZenlerenDatabase database, ZenlerenAnalytics analytics,
      ZenlerenPreferences preferences) {
    return new SearchRepository(searchApiService, database, analytics, preferences);
  }
}
