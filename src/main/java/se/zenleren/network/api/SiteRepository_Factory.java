/*
 * Dagger factory for SiteRepository. It holds a SiteApiService provider; get resolves that
 * provider and passes the service to newInstance, which calls the repository constructor.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteRepository_Factory implements Factory<SiteRepository> {
  private final Provider<SiteApiService> apiServiceProvider;

  public SiteRepository_Factory(Provider<SiteApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SiteRepository get() {
    // The service is resolved per call, so its reuse depends on the provider's scoping.
    return newInstance(apiServiceProvider.get());
  }

  public static SiteRepository_Factory create(Provider<SiteApiService> apiServiceProvider) {
    return new SiteRepository_Factory(apiServiceProvider);
  }

  public static SiteRepository newInstance(SiteApiService apiService) {
    return new SiteRepository(apiService);
  }
}
