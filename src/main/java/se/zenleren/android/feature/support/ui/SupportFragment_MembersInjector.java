/*
 * Fills the injectable fields of a SupportFragment from five providers, one per dependency. The
 * constructor and create() only store the providers, and nothing is fetched until injectMembers()
 * runs. That method calls get() on each provider at that moment and writes the results into the
 * fragment. The Android injector is set through DaggerFragment_MembersInjector and the other four
 * through the static inject methods here, which assign the fragment's fields directly, so those
 * fields must be visible from this package.
 */
package se.zenleren.android.feature.support.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.AppVersion;
import se.zenleren.common.util.Navigator;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppVersion> appVersionProvider, Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appVersionProvider = appVersionProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppVersion> appVersionProvider, Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SupportFragment_MembersInjector(androidInjectorProvider, appVersionProvider, analyticsProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // The Android injector is set before the fragment's own fields. Each provider's get() is
    // called once per injectMembers(), so a provider that does not cache gives every fragment its
    // own object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static and public, so a caller that already holds an AppVersion can set this one field without
   * a provider; injectAppVersion(fragment, version) writes only appVersion.
   */
  public static void injectAppVersion(SupportFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectAnalytics(SupportFragment instance, ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(SupportFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(SupportFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
