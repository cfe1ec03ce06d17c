/*
 * Builds AssortmentPickerViewModel objects from three providers: saved stores, assortment
 * repository and analytics. get pulls one value from each provider and passes them to newInstance,
 * which calls the constructor. newInstance can also be called alone when the three dependencies
 * are already at hand. create is a static equivalent of the constructor.
 */
package se.zenleren.feature.assortment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.feature.savedstores.SavedStoresRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class AssortmentPickerViewModel_Factory implements Factory<AssortmentPickerViewModel> {
  private final Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private final Provider<AssortmentRepository> assortmentRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public AssortmentPickerViewModel_Factory(
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.savedStoresRepositoryProvider = savedStoresRepositoryProvider;
    this.assortmentRepositoryProvider = assortmentRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AssortmentPickerViewModel get() {
    // Arguments are evaluated left to right, so the saved stores provider is asked first and
    // analytics last. Each call builds a new view model, and whether its repositories are shared
    // rests with the providers.
    return newInstance(savedStoresRepositoryProvider.get(), assortmentRepositoryProvider.get(), analyticsProvider.get());
  }

  public static AssortmentPickerViewModel_Factory create(
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<AssortmentRepository> assortmentRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new AssortmentPickerViewModel_Factory(savedStoresRepositoryProvider, assortmentRepositoryProvider, analyticsProvider);
  }

  // Performs no null checks, so a null dependency reaches the view model constructor as it is.
  public static AssortmentPickerViewModel newInstance(SavedStoresRepository savedStoresRepository,
      AssortmentRepository assortmentRepository, ZenlerenAnalytics analytics) {
    return new AssortmentPickerViewModel(savedStoresRepository, assortmentRepository, analytics);
  }
}
