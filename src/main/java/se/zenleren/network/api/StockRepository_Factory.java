/*
 * Dagger factory for StockRepository. It holds a single StockApiService provider, and each get
 * resolves it and constructs the repository through newInstance.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockRepository_Factory implements Factory<StockRepository> {
  /**
   * Despite its name, this field supplies the StockApiService that the repository constructor
   * takes.
   */
  private final Provider<StockApiService> searchApiServiceProvider;

  public StockRepository_Factory(Provider<StockApiService> searchApiServiceProvider) {
    this.searchApiServiceProvider = searchApiServiceProvider;
  }

  @Override
  public StockRepository get() {
    // The service provider is asked again on every call.
    return newInstance(searchApiServiceProvider.get());
  }

  public static StockRepository_Factory create(
      Provider<StockApiService> searchApiServiceProvider) {
    return new StockRepository_Factory(searchApiServiceProvider);
  }

  public static StockRepository newInstance(StockApiService searchApiService) {
    return new StockRepository(searchApiService);
  }
}
