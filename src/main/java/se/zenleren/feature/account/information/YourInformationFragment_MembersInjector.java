/*
 * Fills the injected fields of a YourInformationFragment from three providers. injectMembers reads
 * one value from each and writes them in turn: the dispatching Android injector through
 * DaggerFragment's own members injector, then the analytics object, then the view model factory.
 * The static inject methods each set one field and can be called on their own.
 */
package se.zenleren.feature.account.information;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class YourInformationFragment_MembersInjector
    implements MembersInjector<YourInformationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public YourInformationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YourInformationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new YourInformationFragment_MembersInjector(
        androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YourInformationFragment instance) {
    // The androidInjector field belongs to the DaggerFragment superclass, so its injection is
    // delegated to that class's injector instead of being assigned here.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAnalytics(
      YourInformationFragment instance, ZenlerenAnalytics analytics) {
    // Plain assignment needs analytics to be a non-private field reachable from this package; a
    // repeat call overwrites the earlier value.
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      YourInformationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
