/*
 * Sets viewModelFactory and analytics on a CreateAccountThirdFragment using two Dagger providers
 * stored at construction. On every call, injectMembers asks each provider for a value and hands it
 * to the matching static inject method, which assigns the fragment field directly. The two
 * assignments are independent of each other.
 */
package se.zenleren.feature.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class CreateAccountThirdFragment_MembersInjector implements MembersInjector<CreateAccountThirdFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public CreateAccountThirdFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreateAccountThirdFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new CreateAccountThirdFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreateAccountThirdFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must remain non-private in
   * CreateAccountThirdFragment for this assignment to compile.
   */
  public static void injectViewModelFactory(CreateAccountThirdFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CreateAccountThirdFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
