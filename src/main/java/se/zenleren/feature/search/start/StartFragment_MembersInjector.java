/*
 * Fills the injectable fields of a StartFragment from four Providers held since construction.
 * injectMembers pulls one value from each Provider per call and assigns them in this order:
 * Android injector (through the DaggerFragment injector), view model factory, analytics,
 * navigator. The static setters write the fragment's fields directly, so those fields must remain
 * accessible from this package. Each setter can be used alone with an object that did not come
 * from a Provider.
 */
package se.zenleren.feature.search.start;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.Navigator;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<Navigator> navigatorProvider;

  public StartFragment_MembersInjector(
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
   * Wraps the four Providers in a new injector on every call; nothing is reused across calls.
   */
  public static MembersInjector<StartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<Navigator> navigatorProvider) {
    return new StartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    // The Android injector is assigned before the other fields. Every get() runs at injection
    // time, so repeating injectMembers overwrites all four fields with fresh Provider results.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(StartFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(StartFragment instance, ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectNavigator(StartFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
