/*
 * Sets the view model factory and analytics fields of a StoreDetailsForProductFragment under
 * Dagger's MembersInjector contract. Unlike the other fragment injectors in this package, it
 * supplies an AndroidX ViewModelProvider.Factory rather than a view model instance. injectMembers
 * reads each provider once per call and writes the factory first and analytics second, through
 * static setters.
 */
package se.zenleren.feature.details.store;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class StoreDetailsForProductFragment_MembersInjector implements MembersInjector<StoreDetailsForProductFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public StoreDetailsForProductFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StoreDetailsForProductFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new StoreDetailsForProductFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StoreDetailsForProductFragment instance) {
    // The static setters write package-visible fields directly, and other injection code can call
    // them to set one field without this instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(StoreDetailsForProductFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(StoreDetailsForProductFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
