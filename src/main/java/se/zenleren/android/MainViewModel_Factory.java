/*
 * Builds MainViewModel instances from nine providers: the context, preferences, several feature
 * managers and repositories, analytics and labs settings. The constructor and create only store
 * the providers, and nothing is resolved until get. get asks each provider for its current value
 * and hands all nine to newInstance. newInstance always calls the constructor, so every get yields
 * a new view model, and any sharing has to happen in the caller that keeps the result.
 */
package se.zenleren.android;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.opinfo.EmergencyBoxManager;
import se.zenleren.feature.retirement.RetirementManager;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductListsRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<RetirementManager> retirementManagerProvider;

  private final Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  private final Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private final Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private final Provider<ProductListsRepository> productListsRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<LabsManager> labsManagerProvider;

  public MainViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<RetirementManager> retirementManagerProvider,
      Provider<EmergencyBoxManager> emergencyBoxManagerProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<ProductListsRepository> productListsRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<LabsManager> labsManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.retirementManagerProvider = retirementManagerProvider;
    this.emergencyBoxManagerProvider = emergencyBoxManagerProvider;
    this.commentAndRatingRepositoryProvider = commentAndRatingRepositoryProvider;
    this.savedStoresRepositoryProvider = savedStoresRepositoryProvider;
    this.productListsRepositoryProvider = productListsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.labsManagerProvider = labsManagerProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(applicationContextProvider.get(), preferencesProvider.get(), retirementManagerProvider.get(), emergencyBoxManagerProvider.get(), commentAndRatingRepositoryProvider.get(), savedStoresRepositoryProvider.get(), productListsRepositoryProvider.get(), analyticsProvider.get(), labsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same nine providers in the same order. It
   * resolves nothing itself, so calling it costs nothing until get is used.
   */
  public static MainViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<RetirementManager> retirementManagerProvider,
      Provider<EmergencyBoxManager> emergencyBoxManagerProvider,
      Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider,
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<ProductListsRepository> productListsRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<LabsManager> labsManagerProvider) {
    return new MainViewModel_Factory(applicationContextProvider, preferencesProvider, retirementManagerProvider, emergencyBoxManagerProvider, commentAndRatingRepositoryProvider, savedStoresRepositoryProvider, productListsRepositoryProvider, analyticsProvider, labsManagerProvider);
  }

  /**
   * Builds a MainViewModel from objects that are already resolved, bypassing providers entirely.
   * The arguments go to the MainViewModel constructor unchanged and in the same order.
   */
  public static MainViewModel newInstance(Context applicationContext,
      ZenlerenPreferences preferences, RetirementManager retirementManager,
      EmergencyBoxManager emergencyBoxManager, CommentAndRatingRepository commentAndRatingRepository,
      SavedStoresRepository savedStoresRepository,
      ProductListsRepository productListsRepository, ZenlerenAnalytics analytics,
      LabsManager labsManager) {
    return new MainViewModel(applicationContext, preferences, retirementManager, emergencyBoxManager, commentAndRatingRepository, savedStoresRepository, productListsRepository, analytics, labsManager);
  }
}
