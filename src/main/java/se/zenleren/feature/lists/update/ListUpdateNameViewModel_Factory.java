/*
 * Creates ListUpdateNameViewModel instances entirely through the constructor. The lists
 * repository, product detail repository and analytics are each taken from their provider on every
 * get() and passed in that order. No field injection follows, so newInstance alone yields a fully
 * supplied object, unlike the two-step path of the overview view model.
 */
package se.zenleren.feature.lists.update;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductListsRepository;

public final class ListUpdateNameViewModel_Factory implements Factory<ListUpdateNameViewModel> {
  private final Provider<ProductListsRepository> listsRepositoryProvider;

  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ListUpdateNameViewModel_Factory(
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListUpdateNameViewModel get() {
    // Each call builds a new view model, although its dependencies are shared if their bindings
    // are scoped.
    return newInstance(listsRepositoryProvider.get(), productDetailRepositoryProvider.get(), analyticsProvider.get());
  }

  public static ListUpdateNameViewModel_Factory create(
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ListUpdateNameViewModel_Factory(listsRepositoryProvider, productDetailRepositoryProvider, analyticsProvider);
  }

  /**
   * Public and static, so code that already holds the three dependencies can build the view model
   * without any providers.
   */
  public static ListUpdateNameViewModel newInstance(ProductListsRepository listsRepository,
      ProductDetailRepository productDetailRepository, ZenlerenAnalytics analytics) {
    return new ListUpdateNameViewModel(listsRepository, productDetailRepository, analytics);
  }
}
