/*
 * Dagger factory that produces HealthApiServiceImpl, the concrete class rather than an interface
 * type. get resolves Retrofit from the held provider and constructs the implementation through
 * newInstance.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HealthApiServiceImpl_Factory implements Factory<HealthApiServiceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  public HealthApiServiceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthApiServiceImpl get() {
    // The provider is asked again on every call, so Retrofit reuse depends on that provider's
    // binding.
    return newInstance(retrofitProvider.get());
  }

  public static HealthApiServiceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HealthApiServiceImpl_Factory(retrofitProvider);
  }

  public static HealthApiServiceImpl newInstance(Retrofit retrofit) {
    return new HealthApiServiceImpl(retrofit);
  }
}
