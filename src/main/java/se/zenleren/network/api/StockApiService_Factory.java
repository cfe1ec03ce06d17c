/*
 * Dagger factory that builds StockApiService from a Retrofit provider. get resolves Retrofit on
 * each call and hands it to newInstance, which invokes the service constructor.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StockApiService_Factory implements Factory<StockApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public StockApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockApiService get() {
    // No result is cached here, so repeated calls create separate services.
    return newInstance(retrofitProvider.get());
  }

  public static StockApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new StockApiService_Factory(retrofitProvider);
  }

  public static StockApiService newInstance(Retrofit retrofit) {
    return new StockApiService(retrofit);
  }
}
