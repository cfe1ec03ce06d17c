/*
 * Dagger factory that builds ProductListsRepository from a lists api service, a
 * ListsDatabaseManager and ZenlerenPreferences. get resolves the three providers and passes the
 * results to newInstance, which calls the constructor. The static create assembles the factory,
 * and newInstance serves callers that already hold the dependencies.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.database.ListsDatabaseManager;
import se.zenleren.common.util.ZenlerenPreferences;

public final class ProductListsRepository_Factory implements Factory<ProductListsRepository> {
  private final Provider<ProductListsApiService> listsApiServiceProvider;

  private final Provider<ListsDatabaseManager> listsManagerProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public ProductListsRepository_Factory(
      Provider<ProductListsApiService> listsApiServiceProvider,
      Provider<ListsDatabaseManager> listsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.listsApiServiceProvider = listsApiServiceProvider;
    this.listsManagerProvider = listsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProductListsRepository get() {
    // All three providers are queried afresh on each call, in the order api service, lists
    // manager, then preferences, matching the constructor.
    return newInstance(listsApiServiceProvider.get(), listsManagerProvider.get(), preferencesProvider.get());
  }

  public static ProductListsRepository_Factory create(
      Provider<ProductListsApiService> listsApiServiceProvider,
      Provider<ListsDatabaseManager> listsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new ProductListsRepository_Factory(listsApiServiceProvider, listsManagerProvider, preferencesProvider);
  }

  /**
   * This is a direct constructor call with no further logic, so any checks on the arguments happen
   * in the repository itself.
   */
  public static ProductListsRepository newInstance(ProductListsApiService listsApiService,
      ListsDatabaseManager listsManager, ZenlerenPreferences preferences) {
    return new ProductListsRepository(listsApiService, listsManager, preferences);
  }
}
