/*
 * Builds UserApiService objects for dependency injection: get() resolves a Retrofit from the held
 * provider and passes it to the constructor through newInstance.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserApiService_Factory implements Factory<UserApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // The Retrofit is fetched when get() runs, not when the factory is built, and each call
    // constructs a new UserApiService.
    return newInstance(retrofitProvider.get());
  }

  public static UserApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserApiService_Factory(retrofitProvider);
  }

  public static UserApiService newInstance(Retrofit retrofit) {
    return new UserApiService(retrofit);
  }
}
