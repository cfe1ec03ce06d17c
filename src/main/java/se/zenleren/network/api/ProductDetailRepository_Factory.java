/*
 * Dagger factory for ProductDetailRepository. It keeps a ProductDetailsApiService provider and, on
 * each get, resolves it and passes the service to newInstance, which calls the repository
 * constructor.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailRepository_Factory implements Factory<ProductDetailRepository> {
  private final Provider<ProductDetailsApiService> apiServiceProvider;

  public ProductDetailRepository_Factory(
      Provider<ProductDetailsApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ProductDetailRepository get() {
    // The api service is resolved per call here, so each repository gets whatever instance that
    // provider yields at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static ProductDetailRepository_Factory create(
      Provider<ProductDetailsApiService> apiServiceProvider) {
    return new ProductDetailRepository_Factory(apiServiceProvider);
  }

  public static ProductDetailRepository newInstance(ProductDetailsApiService apiService) {
    return new ProductDetailRepository(apiService);
  }
}
