/*
 * Dagger factory for CreateUserApiService. It holds a Retrofit provider and, on each get, passes
 * the resolved Retrofit to newInstance, which runs the service constructor.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateUserApiService_Factory implements Factory<CreateUserApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CreateUserApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateUserApiService get() {
    // Each call may yield a new service, because nothing is stored between calls.
    return newInstance(retrofitProvider.get());
  }

  public static CreateUserApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CreateUserApiService_Factory(retrofitProvider);
  }

  public static CreateUserApiService newInstance(Retrofit retrofit) {
    return new CreateUserApiService(retrofit);
  }
}
