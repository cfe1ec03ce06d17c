/*
 * Constructs a SearchViewModel for Dagger from five dependencies: the search and assortment
 * repositories, the comment and rating repository, analytics and a Context. get resolves every
 * provider at call time, in the order of the constructor's parameters, and passes the results to
 * newInstance. newInstance is the only place in this class that calls the constructor. No instance
 * is kept, so each get call yields a new view model; whether the dependencies are shared depends
 * on how their providers are scoped.
 */
package se.zenleren.feature.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.network.api.CommentAndRatingRepository;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private final Provider<AssortmentRepository> assortmentRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<Context> contextProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.commentAndRatingRepositoryProvider = commentAndRatingRepositoryProvider;
    this.assortmentRepositoryProvider = assortmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewModel get() {
    // All five parameter types differ, so passing the arguments in the wrong order would not
    // compile.
    return newInstance(searchRepositoryProvider.get(), commentAndRatingRepositoryProvider.get(), assortmentRepositoryProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers without resolving them, so creating the factory constructs no
   * dependencies; that first happens on get.
   */
  public static SearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider, Provider<Context> contextProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, commentAndRatingRepositoryProvider, assortmentRepositoryProvider, analyticsProvider, contextProvider);
  }

  public static SearchViewModel newInstance(SearchRepository searchRepository,
      CommentAndRatingRepository commentAndRatingRepository,
      AssortmentRepository assortmentRepository, ZenlerenAnalytics analytics,
      Context context) {
    return new SearchViewModel(searchRepository, commentAndRatingRepository, assortmentRepository, analytics, context);
  }
}
