/*
 * Dagger factory for ProductListsApiService. Each get call takes a Retrofit from the held provider
 * and constructs the service through newInstance. create builds the factory around that provider.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductListsApiService_Factory implements Factory<ProductListsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductListsApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListsApiService get() {
    // The provider is resolved on every call; sharing depends on its scoping.
    return newInstance(retrofitProvider.get());
  }

  public static ProductListsApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ProductListsApiService_Factory(retrofitProvider);
  }

  public static ProductListsApiService newInstance(Retrofit retrofit) {
    return new ProductListsApiService(retrofit);
  }
}
