/*
 * Dagger factory that builds SyncRepository from three providers: the product lists api service,
 * the ListsDatabaseManager and a ProductListsRepository. get resolves all three and passes them to
 * newInstance, which calls the constructor. create assembles the factory from the providers.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.database.ListsDatabaseManager;

public final class SyncRepository_Factory implements Factory<SyncRepository> {
  private final Provider<ProductListsApiService> listsApiServiceProvider;

  private final Provider<ListsDatabaseManager> listsManagerProvider;

  /**
   * The repository dependency is supplied through a provider, like the other two, so a new
   * ProductListsRepository may be built on each get unless that binding is scoped.
   */
  private final Provider<ProductListsRepository> listsRepositoryProvider;

  public SyncRepository_Factory(Provider<ProductListsApiService> listsApiServiceProvider,
      Provider<ListsDatabaseManager> listsManagerProvider,
      Provider<ProductListsRepository> listsRepositoryProvider) {
    this.listsApiServiceProvider = listsApiServiceProvider;
    this.listsManagerProvider = listsManagerProvider;
    this.listsRepositoryProvider = listsRepositoryProvider;
  }

  @Override
  public SyncRepository get() {
    // The arguments are resolved in the constructor's order: api service, lists manager, then
    // lists repository.
    return newInstance(listsApiServiceProvider.get(), listsManagerProvider.get(), listsRepositoryProvider.get());
  }

  public static SyncRepository_Factory create(
      Provider<ProductListsApiService> listsApiServiceProvider,
      Provider<ListsDatabaseManager> listsManagerProvider,
      Provider<ProductListsRepository> listsRepositoryProvider) {
    return new SyncRepository_Factory(listsApiServiceProvider, listsManagerProvider, listsRepositoryProvider);
  }

  public static SyncRepository newInstance(ProductListsApiService listsApiService,
      ListsDatabaseManager listsManager, ProductListsRepository listsRepository) {
    return new SyncRepository(listsApiService, listsManager, listsRepository);
  }
}
