/*
 * Fills the injectable fields of an existing ZenlerenApplication from three providers.
 * injectMembers first hands the dispatching injector to the DaggerApplication base class, which
 * uses it to inject activities and other Android components. It then sets the app version and
 * analytics fields.
 */
package se.zenleren.android;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.AppVersion;

public final class ZenlerenApplication_MembersInjector implements MembersInjector<ZenlerenApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ZenlerenApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppVersion> appVersionProvider, Provider<ZenlerenAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appVersionProvider = appVersionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ZenlerenApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppVersion> appVersionProvider, Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ZenlerenApplication_MembersInjector(androidInjectorProvider, appVersionProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ZenlerenApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * These are direct field writes, so appVersion and analytics must stay non-private in
   * ZenlerenApplication and in this package for the static setters to compile.
   */
  public static void injectAppVersion(ZenlerenApplication instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }

  public static void injectAnalytics(ZenlerenApplication instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
