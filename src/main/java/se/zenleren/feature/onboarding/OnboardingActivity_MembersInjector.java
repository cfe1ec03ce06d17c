/*
 * Fills four injectable fields of an OnboardingActivity from providers held since construction:
 * the Android injector, a ViewModelProvider.Factory, a Navigator and analytics. injectMembers
 * takes one value from each provider. It sets the Android injector through
 * DaggerAppCompatActivity_MembersInjector and then sets the three fields owned by
 * OnboardingActivity, each through its own static setter.
 */
package se.zenleren.feature.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.Navigator;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Despite its name this holds a ViewModelProvider.Factory provider, and the activity field it
   * fills is also called viewModelProvider; a factory, not a ViewModelProvider, is what gets
   * stored.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public OnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider, Provider<Navigator> navigatorProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider, Provider<Navigator> navigatorProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new OnboardingActivity_MembersInjector(androidInjectorProvider, viewModelProvider, navigatorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The Android injector goes through the app-compat activity helper rather than the fragment
    // one, so OnboardingActivity must be a type that helper accepts.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelProvider(OnboardingActivity instance,
      ViewModelProvider.Factory viewModelProvider) {
    // Each static setter writes the field directly, so these OnboardingActivity fields must be
    // non-private and visible within this package.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectNavigator(OnboardingActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAnalytics(OnboardingActivity instance, ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
