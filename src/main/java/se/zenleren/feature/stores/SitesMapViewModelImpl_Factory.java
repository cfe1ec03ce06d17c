/*
 * Builds SitesMapViewModelImpl instances from six dependencies: a site repository, saved-stores
 * repository, preferences, product detail repository, analytics and a SitesMapUseCaseType. One
 * provider is stored per dependency. get() resolves all six at call time and hands them to
 * newInstance, which forwards them to the constructor. The constructor, create, get and
 * newInstance all list the dependencies in the same order, so adding or reordering one means
 * changing all four together.
 */
package se.zenleren.feature.stores;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.feature.stores.di.SitesMapUseCaseType;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.SiteRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SitesMapViewModelImpl_Factory implements Factory<SitesMapViewModelImpl> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  // Resolved like the other providers on every get(), so each new view model takes whatever
  // use-case value the provider yields at that moment.
  private final Provider<SitesMapUseCaseType> useCaseProvider;

  public SitesMapViewModelImpl_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<SitesMapUseCaseType> useCaseProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.savedStoresRepositoryProvider = savedStoresRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SitesMapViewModelImpl get() {
    // Providers are resolved left to right in constructor order, and nothing is cached: two get()
    // calls give two separate view models, though they may share dependencies if the providers are
    // scoped.
    return newInstance(siteRepositoryProvider.get(), savedStoresRepositoryProvider.get(), preferencesProvider.get(), productDetailRepositoryProvider.get(), analyticsProvider.get(), useCaseProvider.get());
  }

  public static SitesMapViewModelImpl_Factory create(
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<SitesMapUseCaseType> useCaseProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new SitesMapViewModelImpl_Factory(siteRepositoryProvider, savedStoresRepositoryProvider, preferencesProvider, productDetailRepositoryProvider, analyticsProvider, useCaseProvider);
  }

  // Takes already resolved dependencies, for callers that bypass the providers; the argument order
  // must match the SitesMapViewModelImpl constructor.
  public static SitesMapViewModelImpl newInstance(SiteRepository siteRepository,
      SavedStoresRepository savedStoresRepository, ZenlerenPreferences preferences,
      ProductDetailRepository productDetailRepository, ZenlerenAnalytics analytics,
      SitesMapUseCaseType useCase) {
    return new SitesMapViewModelImpl(siteRepository, savedStoresRepository, preferences, productDetailRepository, analytics, useCase);
  }
}
