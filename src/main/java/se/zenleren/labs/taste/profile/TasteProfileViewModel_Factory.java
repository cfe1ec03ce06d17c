/*
 * Supplies TasteProfileViewModel instances built from four providers: the taste profile manager,
 * analytics, the labs manager and an Android Context. get fetches one value from each in that
 * order and hands them to newInstance, which calls the constructor. create and the constructor
 * only store the providers, and no instance is kept between calls.
 */
package se.zenleren.labs.taste.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.labs.common.util.LabsManager;

public final class TasteProfileViewModel_Factory implements Factory<TasteProfileViewModel> {
  private final Provider<TasteProfileManager> tasteProfileManagerProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<LabsManager> labsManagerProvider;

  private final Provider<Context> contextProvider;

  public TasteProfileViewModel_Factory(Provider<TasteProfileManager> tasteProfileManagerProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<LabsManager> labsManagerProvider, Provider<Context> contextProvider) {
    this.tasteProfileManagerProvider = tasteProfileManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.labsManagerProvider = labsManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TasteProfileViewModel get() {
    // Each get call makes four provider lookups and builds a new view model, and nothing here
    // caches the result.
    return newInstance(tasteProfileManagerProvider.get(), analyticsProvider.get(), labsManagerProvider.get(), contextProvider.get());
  }

  public static TasteProfileViewModel_Factory create(
      Provider<TasteProfileManager> tasteProfileManagerProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<LabsManager> labsManagerProvider, Provider<Context> contextProvider) {
    return new TasteProfileViewModel_Factory(tasteProfileManagerProvider, analyticsProvider, labsManagerProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model without going through
   * providers.
   */
  public static TasteProfileViewModel newInstance(TasteProfileManager tasteProfileManager,
      ZenlerenAnalytics analytics, LabsManager labsManager, Context context) {
    return new TasteProfileViewModel(tasteProfileManager, analytics, labsManager, context);
  }
}
