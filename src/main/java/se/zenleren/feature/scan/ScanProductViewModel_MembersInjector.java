/*
 * Sets the analytics field on a ScanProductViewModel that already exists. injectMembers pulls a
 * ZenlerenAnalytics from the provider on each call and passes it to the static injectAnalytics,
 * which ScanProductViewModel_Factory also calls right after construction.
 */
package se.zenleren.feature.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class ScanProductViewModel_MembersInjector implements MembersInjector<ScanProductViewModel> {
  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ScanProductViewModel_MembersInjector(Provider<ZenlerenAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ScanProductViewModel> create(
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ScanProductViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ScanProductViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ScanProductViewModel instance,
      ZenlerenAnalytics analytics) {
    // Plain assignment, so injecting twice replaces the earlier analytics instance.
    instance.analytics = analytics;
  }
}
