/*
 * Fills the injectable fields of a SearchFieldFragment from four Providers kept since
 * construction. injectMembers asks each Provider for a value once per call and writes them in a
 * fixed order. The Android injector goes in first, through the Dagger support fragment injector.
 * The view model factory, analytics and navigator follow, through the static setters below. Those
 * setters assign the fragment's fields directly, so the fields must stay reachable from this
 * package, and the setters can be called on their own with values obtained elsewhere.
 */
package se.zenleren.feature.search.field;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.Navigator;

public final class SearchFieldFragment_MembersInjector implements MembersInjector<SearchFieldFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchFieldFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Returns a new injector on every call and caches nothing, so two calls give two injectors that
   * share the same Providers.
   */
  public static MembersInjector<SearchFieldFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchFieldFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SearchFieldFragment instance) {
    // The Android injector is set before the fragment's own fields. Each get() runs here, on every
    // injectMembers call, not when this injector was built, so a second call overwrites the fields
    // with whatever the Providers return then.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(SearchFieldFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(SearchFieldFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(SearchFieldFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
