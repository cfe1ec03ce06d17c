/*
 * Dagger factory that builds ProductDetailsApiService from a Retrofit provider. get resolves
 * Retrofit and calls newInstance, which invokes the service constructor; create wraps a provider
 * in a new factory.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProductDetailsApiService_Factory implements Factory<ProductDetailsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDetailsApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailsApiService get() {
    // No instance is cached, so repeated calls construct separate services.
    return newInstance(retrofitProvider.get());
  }

  public static ProductDetailsApiService_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProductDetailsApiService_Factory(retrofitProvider);
  }

  public static ProductDetailsApiService newInstance(Retrofit retrofit) {
    return new ProductDetailsApiService(retrofit);
  }
}
