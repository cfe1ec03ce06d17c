/*
 * Sets the analytics field of an already-built ListsOverviewViewModel, either from a provider via
 * injectMembers or directly through the static injectAnalytics, which the view model factory calls
 * right after construction.
 */
package se.zenleren.feature.lists.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class ListsOverviewViewModel_MembersInjector implements MembersInjector<ListsOverviewViewModel> {
  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ListsOverviewViewModel_MembersInjector(
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ListsOverviewViewModel> create(
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ListsOverviewViewModel_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(ListsOverviewViewModel instance) {
    // The provider is read on each call, so re-injecting may assign a different analytics object.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(ListsOverviewViewModel instance,
      ZenlerenAnalytics analytics) {
    // This plain assignment overwrites any value already present in the field.
    instance.analytics = analytics;
  }
}
