/*
 * Dagger factory for SiteApiService. It holds a Retrofit provider, and each get resolves it and
 * constructs the service through newInstance.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SiteApiService_Factory implements Factory<SiteApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SiteApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SiteApiService get() {
    // Nothing is stored between calls, so every call constructs a service.
    return newInstance(retrofitProvider.get());
  }

  public static SiteApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SiteApiService_Factory(retrofitProvider);
  }

  public static SiteApiService newInstance(Retrofit retrofit) {
    return new SiteApiService(retrofit);
  }
}
