/*
 * Sets the view model factory and analytics fields of a FilterFragment from two Providers.
 * injectMembers writes only these two fields and sets no Android injector for this fragment. On
 * every call it reads both Providers afresh, factory first and then analytics. The static setters
 * assign the fields directly and can be used without a Provider.
 */
package se.zenleren.feature.search.results.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public FilterFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new FilterFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // The writes are sequential, so if the factory Provider throws, analytics is never assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(FilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(FilterFragment instance, ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
