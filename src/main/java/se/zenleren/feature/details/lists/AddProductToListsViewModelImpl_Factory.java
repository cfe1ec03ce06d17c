/*
 * Produces AddProductToListsViewModelImpl objects for Dagger from six providers: preferences, the
 * product lists repository, the product detail repository, two String values for product id and
 * product number, and analytics. get() reads every provider once and forwards the values to
 * newInstance, which calls the constructor with the same parameter order. create() is the static
 * entry point that stores the providers. The two String providers are told apart only by position,
 * so the argument order in the constructor, create(), get() and newInstance must stay aligned.
 */
package se.zenleren.feature.details.lists;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductListsRepository;

public final class AddProductToListsViewModelImpl_Factory implements Factory<AddProductToListsViewModelImpl> {
  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<ProductListsRepository> listsRepositoryProvider;

  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  /**
   * Supplies the product id. It has the same type as productNumberProvider, so swapping the two
   * would still compile but would pass the number as the id.
   */
  private final Provider<String> productIdProvider;

  private final Provider<String> productNumberProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public AddProductToListsViewModelImpl_Factory(
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<String> productIdProvider, Provider<String> productNumberProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.productIdProvider = productIdProvider;
    this.productNumberProvider = productNumberProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddProductToListsViewModelImpl get() {
    // The order of the get() calls matches the constructor's parameter list, and a new view model
    // is built on each call.
    return newInstance(preferencesProvider.get(), listsRepositoryProvider.get(), productDetailRepositoryProvider.get(), productIdProvider.get(), productNumberProvider.get(), analyticsProvider.get());
  }

  public static AddProductToListsViewModelImpl_Factory create(
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<String> productIdProvider, Provider<String> productNumberProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new AddProductToListsViewModelImpl_Factory(preferencesProvider, listsRepositoryProvider, productDetailRepositoryProvider, productIdProvider, productNumberProvider, analyticsProvider);
  }

  public static AddProductToListsViewModelImpl newInstance(
      ZenlerenPreferences preferences, ProductListsRepository listsRepository,
      ProductDetailRepository productDetailRepository, String productId, String productNumber,
      ZenlerenAnalytics analytics) {
    return new AddProductToListsViewModelImpl(preferences, listsRepository, productDetailRepository, productId, productNumber, analytics);
  }
}
