/*
 * Fills the injectable fields of a SearchResultsFragment from four Providers stored in the
 * constructor. On each injectMembers call every Provider is read exactly once. The Android
 * injector is written first, via the DaggerFragment injector, followed by the view model factory,
 * analytics and navigator. The three static setters assign the fragment's fields by direct field
 * access, which requires those fields to be visible within this package. They can be used without
 * any Provider, for example when a test wants to place its own objects.
 */
package se.zenleren.feature.search.results;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.Navigator;

public final class SearchResultsFragment_MembersInjector implements MembersInjector<SearchResultsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public SearchResultsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SearchResultsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    // Each call builds a separate injector around the given Providers; no instance is shared
    // between calls.
    return new SearchResultsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // The writes are sequential, so if a Provider throws here or on a later line, the fields after
    // it are left unset. Values are fetched now, not at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(SearchResultsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(SearchResultsFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(SearchResultsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
