/*
 * Injects the analytics field of ListDetailsViewModelImpl, the dependency that is set outside its
 * constructor.
 */
package se.zenleren.feature.lists.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class ListDetailsViewModelImpl_MembersInjector implements MembersInjector<ListDetailsViewModelImpl> {
  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ListDetailsViewModelImpl_MembersInjector(
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ListDetailsViewModelImpl> create(
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ListDetailsViewModelImpl_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ListDetailsViewModelImpl instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Also called by ListDetailsViewModelImpl_Factory.get right after construction. It assigns the
   * field directly, so analytics must be visible from this package.
   */
  public static void injectAnalytics(ListDetailsViewModelImpl instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
