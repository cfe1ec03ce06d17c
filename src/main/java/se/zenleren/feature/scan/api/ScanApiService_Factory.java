/*
 * Builds a ScanApiService from a Retrofit instance for Dagger. get asks the provider for the
 * Retrofit on each call and passes it to newInstance, so every call yields a new service.
 */
package se.zenleren.feature.scan.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ScanApiService_Factory implements Factory<ScanApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ScanApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanApiService get() {
    return newInstance(retrofitProvider.get());
  }

  public static ScanApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ScanApiService_Factory(retrofitProvider);
  }

  public static ScanApiService newInstance(Retrofit retrofit) {
    return new ScanApiService(retrofit);
  }
}
