/*
 * Dagger factory for HealthRepositoryImpl that holds one HealthApiService provider. get resolves
 * it on every call and passes the result to newInstance, which runs the constructor.
 */
package se.zenleren.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.network.api.HealthApiService;

public final class HealthRepositoryImpl_Factory implements Factory<HealthRepositoryImpl> {
  private final Provider<HealthApiService> healthApiServiceProvider;

  public HealthRepositoryImpl_Factory(Provider<HealthApiService> healthApiServiceProvider) {
    this.healthApiServiceProvider = healthApiServiceProvider;
  }

  @Override
  public HealthRepositoryImpl get() {
    // This factory holds no instance of its own, so each call can produce a new repository.
    return newInstance(healthApiServiceProvider.get());
  }

  public static HealthRepositoryImpl_Factory create(
      Provider<HealthApiService> healthApiServiceProvider) {
    return new HealthRepositoryImpl_Factory(healthApiServiceProvider);
  }

  public static HealthRepositoryImpl newInstance(HealthApiService healthApiService) {
    return new HealthRepositoryImpl(healthApiService);
  }
}
