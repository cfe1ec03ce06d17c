/*
 * Creates RateProductViewModelImpl objects for Dagger from a comment-and-rating repository,
 * analytics and a RateProductArguments value. get() reads the three stored providers in
 * constructor order and hands the results to newInstance, which calls the constructor. create()
 * builds the factory from the providers, and newInstance can be called with plain values instead.
 */
package se.zenleren.feature.details.rate;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.network.api.CommentAndRatingRepository;

public final class RateProductViewModelImpl_Factory implements Factory<RateProductViewModelImpl> {
  private final Provider<CommentAndRatingRepository> repositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  /**
   * Read anew on every get() together with the other two providers, so each new view model
   * receives whatever value this provider returns at that moment.
   */
  private final Provider<RateProductArguments> argumentsProvider;

  public RateProductViewModelImpl_Factory(
      Provider<CommentAndRatingRepository> repositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<RateProductArguments> argumentsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public RateProductViewModelImpl get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), argumentsProvider.get());
  }

  public static RateProductViewModelImpl_Factory create(
      Provider<CommentAndRatingRepository> repositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<RateProductArguments> argumentsProvider) {
    return new RateProductViewModelImpl_Factory(repositoryProvider, analyticsProvider, argumentsProvider);
  }

  public static RateProductViewModelImpl newInstance(CommentAndRatingRepository repository,
      ZenlerenAnalytics analytics, RateProductArguments arguments) {
    return new RateProductViewModelImpl(repository, analytics, arguments);
  }
}
