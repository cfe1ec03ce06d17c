/*
 * Fills an OnboardingFragment with the Android injector and an analytics object, each drawn from a
 * provider fixed at construction. Unlike the login fragment, this fragment gets no view-model
 * factory, so injectMembers performs just two writes: the injector through
 * DaggerFragment_MembersInjector, then analytics.
 */
package se.zenleren.feature.onboarding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public OnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new OnboardingFragment_MembersInjector(androidInjectorProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so OnboardingFragment.analytics must be visible in this package; a
   * caller already holding an analytics object can use this without a provider.
   */
  public static void injectAnalytics(OnboardingFragment instance, ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
