/*
 * Supplies TasteProfileQuestionsViewModel instances from a provider of the taste profile manager
 * and a provider of analytics. get asks each provider once and passes both values to newInstance,
 * which calls the constructor, so each get returns a new view model.
 */
package se.zenleren.labs.taste.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class TasteProfileQuestionsViewModel_Factory implements Factory<TasteProfileQuestionsViewModel> {
  private final Provider<TasteProfileManager> tasteProfileManagerProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public TasteProfileQuestionsViewModel_Factory(
      Provider<TasteProfileManager> tasteProfileManagerProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.tasteProfileManagerProvider = tasteProfileManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TasteProfileQuestionsViewModel get() {
    // The manager comes from its own provider, so that provider decides whether view models share
    // one manager.
    return newInstance(tasteProfileManagerProvider.get(), analyticsProvider.get());
  }

  public static TasteProfileQuestionsViewModel_Factory create(
      Provider<TasteProfileManager> tasteProfileManagerProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new TasteProfileQuestionsViewModel_Factory(tasteProfileManagerProvider, analyticsProvider);
  }

  public static TasteProfileQuestionsViewModel newInstance(
      TasteProfileManager tasteProfileManager, ZenlerenAnalytics analytics) {
    return new TasteProfileQuestionsViewModel(tasteProfileManager, analytics);
  }
}
