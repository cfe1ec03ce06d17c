/*
 * Fills the injected fields of an AccountOverviewFragment. injectMembers first gives the fragment
 * its DispatchingAndroidInjector through the base fragment injector. It then sets the view-model
 * factory, analytics, app version and navigator in that order, each taken from its provider at
 * call time. The static inject methods let other code set a single field without going through the
 * providers.
 */
package se.zenleren.feature.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.AppVersion;
import se.zenleren.common.util.Navigator;

public final class AccountOverviewFragment_MembersInjector implements MembersInjector<AccountOverviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the five providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public AccountOverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<AppVersion> appVersionProvider, Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appVersionProvider = appVersionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Only forwards to the constructor, keeping the argument order: android injector, factory,
   * analytics, version, navigator.
   */
  public static MembersInjector<AccountOverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider,
      Provider<AppVersion> appVersionProvider, Provider<Navigator> navigatorProvider) {
    return new AccountOverviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider, appVersionProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AccountOverviewFragment instance) {
    // The inherited DaggerFragment field is filled before any of this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter assigns a package-visible field directly, so making these fragment fields
   * private or renaming them breaks this class.
   */
  public static void injectViewModelFactory(AccountOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AccountOverviewFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppVersion(AccountOverviewFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectNavigator(AccountOverviewFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
