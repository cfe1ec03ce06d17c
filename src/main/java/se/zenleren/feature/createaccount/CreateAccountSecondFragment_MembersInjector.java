/*
 * Sets viewModelFactory and analytics on a CreateAccountSecondFragment from two Dagger providers
 * supplied through the constructor or create. injectMembers takes one value from each provider and
 * writes them in that order through the two static inject methods, which assign the fragment's
 * fields directly. Unlike the first fragment's injector, nothing is injected into a base class
 * here.
 */
package se.zenleren.feature.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class CreateAccountSecondFragment_MembersInjector implements MembersInjector<CreateAccountSecondFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public CreateAccountSecondFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreateAccountSecondFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new CreateAccountSecondFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreateAccountSecondFragment instance) {
    // Each get() may return a new or a shared instance depending on how the provider is scoped;
    // this class keeps no copy between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(CreateAccountSecondFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CreateAccountSecondFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
