/*
 * Builds ListDetailsViewModelImpl instances for Dagger from eight providers. get pulls seven
 * values to call the constructor through newInstance, then sets the analytics field through
 * ListDetailsViewModelImpl_MembersInjector, so each instance from get receives both its
 * constructor and field dependencies. create only wraps the providers, while newInstance builds an
 * object without the field injection.
 */
package se.zenleren.feature.lists.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.StockRepository;

public final class ListDetailsViewModelImpl_Factory implements Factory<ListDetailsViewModelImpl> {
  private final Provider<ProductListsRepository> listsRepositoryProvider;

  private final Provider<StockRepository> stockRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<AssortmentRepository> assortmentRepositoryProvider;

  /**
   * Holds the list ID as a boxed Long, which is unboxed when passed to the long parameter of
   * newInstance.
   */
  private final Provider<Long> listIdProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ListDetailsViewModelImpl_Factory(Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider, Provider<Long> listIdProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.stockRepositoryProvider = stockRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.commentAndRatingRepositoryProvider = commentAndRatingRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.assortmentRepositoryProvider = assortmentRepositoryProvider;
    this.listIdProvider = listIdProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ListDetailsViewModelImpl get() {
    // Providers are read in constructor parameter order; a null from listIdProvider would throw a
    // NullPointerException on unboxing before the constructor runs.
    ListDetailsViewModelImpl instance = newInstance(listsRepositoryProvider.get(), stockRepositoryProvider.get(), searchRepositoryProvider.get(), commentAndRatingRepositoryProvider.get(), preferencesProvider.get(), assortmentRepositoryProvider.get(), listIdProvider.get());
    // Analytics is assigned only after the constructor returns, so it is still unset while the
    // constructor runs and cannot be used there.
    ListDetailsViewModelImpl_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get.
   */
  public static ListDetailsViewModelImpl_Factory create(
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<StockRepository> stockRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider, Provider<Long> listIdProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ListDetailsViewModelImpl_Factory(listsRepositoryProvider, stockRepositoryProvider, searchRepositoryProvider, commentAndRatingRepositoryProvider, preferencesProvider, assortmentRepositoryProvider, listIdProvider, analyticsProvider);
  }

  /**
   * Returns an object whose analytics field is not set; callers using this directly must inject it
   * themselves, as get does.
   */
  public static ListDetailsViewModelImpl newInstance(ProductListsRepository listsRepository,
      StockRepository stockRepository, SearchRepository searchRepository,
      CommentAndRatingRepository commentAndRatingRepository, ZenlerenPreferences preferences,
      AssortmentRepository assortmentRepository, long listId) {
    return new ListDetailsViewModelImpl(listsRepository, stockRepository, searchRepository, commentAndRatingRepository, preferences, assortmentRepository, listId);
  }
}
