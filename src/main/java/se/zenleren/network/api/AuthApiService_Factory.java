/*
 * Dagger factory that builds an AuthApiService from a Retrofit provider. Each get call resolves
 * the Retrofit instance and passes it to the service's constructor through newInstance.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiService_Factory implements Factory<AuthApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    // No result is cached here; instance sharing depends on the scope of the Retrofit provider.
    return newInstance(retrofitProvider.get());
  }

  public static AuthApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AuthApiService_Factory(retrofitProvider);
  }

  public static AuthApiService newInstance(Retrofit retrofit) {
    return new AuthApiService(retrofit);
  }
}
