/*
 * Builds ProductDetailsViewModelImpl objects from eleven providers: seven repositories, two
 * strings for the product id and product number, analytics and preferences. create only stores the
 * providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor. Because newInstance is static and takes plain values,
 * code that already holds the dependencies can build a view model without any providers.
 */
package se.zenleren.feature.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.SiteRepository;
import se.zenleren.network.api.StockRepository;

public final class ProductDetailsViewModelImpl_Factory implements Factory<ProductDetailsViewModelImpl> {
  private final Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private final Provider<ProductListsRepository> listsRepositoryProvider;

  private final Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private final Provider<AssortmentRepository> assortmentRepositoryProvider;

  /**
   * The two String providers share a type and are told apart only by position, so swapping them in
   * a call to create or the constructor still compiles but exchanges the product id and the
   * product number.
   */
  private final Provider<String> productIdProvider;

  private final Provider<String> productNumberProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public ProductDetailsViewModelImpl_Factory(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider,
      Provider<String> productIdProvider, Provider<String> productNumberProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.productDetailRepositoryProvider = productDetailRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.savedStoresRepositoryProvider = savedStoresRepositoryProvider;
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.commentAndRatingRepositoryProvider = commentAndRatingRepositoryProvider;
    this.assortmentRepositoryProvider = assortmentRepositoryProvider;
    this.productIdProvider = productIdProvider;
    this.productNumberProvider = productNumberProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call builds a new view model and asks each provider again. The providers are read in
   * constructor-parameter order, and a null provider throws a NullPointerException here rather
   * than at creation.
   */
  @Override
  public ProductDetailsViewModelImpl get() {
    return newInstance(productDetailRepositoryProvider.get(), stockRepositoryProvider.get(), siteRepositoryProvider.get(), savedStoresRepositoryProvider.get(), listsRepositoryProvider.get(), commentAndRatingRepositoryProvider.get(), assortmentRepositoryProvider.get(), productIdProvider.get(), productNumberProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }

  /**
   * Stores the providers without checking them, so mistakes in wiring surface only on the first
   * get.
   */
  public static ProductDetailsViewModelImpl_Factory create(
      Provider<ProductDetailRepository> productDetailRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider,
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider,
      Provider<String> productIdProvider, Provider<String> productNumberProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new ProductDetailsViewModelImpl_Factory(productDetailRepositoryProvider, stockRepositoryProvider, siteRepositoryProvider, savedStoresRepositoryProvider, listsRepositoryProvider, commentAndRatingRepositoryProvider, assortmentRepositoryProvider, productIdProvider, productNumberProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * The parameter order must match the view model constructor exactly. productId comes before
   * productNumber, and both are passed through unchanged, so the constructor receives whatever
   * strings the providers gave, including null or empty ones.
   */
  public static ProductDetailsViewModelImpl newInstance(
      ProductDetailRepository productDetailRepository, StockRepository stockRepository,
      SiteRepository siteRepository, SavedStoresRepository savedStoresRepository,
      ProductListsRepository listsRepository,
      CommentAndRatingRepository commentAndRatingRepository,
      AssortmentRepository assortmentRepository, String productId, String productNumber,
      ZenlerenAnalytics analytics, ZenlerenPreferences preferences) {
    return new ProductDetailsViewModelImpl(productDetailRepository, stockRepository, siteRepository, savedStoresRepository, listsRepository, commentAndRatingRepository, assortmentRepository, productId, productNumber, analytics, preferences);
  }
}
