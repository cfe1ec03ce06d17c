/*
 * Fills the dependency fields of a ProductDetailsFragment from four providers. A component obtains
 * this injector through create and then calls injectMembers with a fragment. Each call asks every
 * provider for one value and writes it into the fragment, starting with the Android injector that
 * the DaggerFragment base class needs. The static inject methods each write one field, so code
 * that already holds a dependency can set it without going through a provider.
 */
package se.zenleren.feature.details;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.Navigator;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether two fragments share an
   * object depends on the provider's own scoping, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProductDetailsViewModel> viewModelProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public ProductDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductDetailsViewModel> viewModelProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProductDetailsViewModel> viewModelProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new ProductDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // The inherited injector field is filled through the base class's own injector routine, so
    // this class does not need to see that field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * These are plain field writes with no null check, so a null argument leaves the fragment's
   * field null.
   */
  public static void injectViewModel(ProductDetailsFragment instance, ProductDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAnalytics(ProductDetailsFragment instance, ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(ProductDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
