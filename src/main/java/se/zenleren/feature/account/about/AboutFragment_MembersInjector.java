/*
 * Injects an AboutFragment. injectMembers sets the inherited DispatchingAndroidInjector through
 * the base fragment injector, then sets the app version, reading both from their providers at call
 * time.
 */
package se.zenleren.feature.account.about;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.util.AppVersion;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppVersion> appVersionProvider;

  public AboutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppVersion> appVersionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Same as calling the constructor; the argument order is android injector, then app version.
   */
  public static MembersInjector<AboutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppVersion> appVersionProvider) {
    return new AboutFragment_MembersInjector(androidInjectorProvider, appVersionProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The base-class field is set first, before this fragment's own appVersion.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
  }

  /**
   * Assigns the field directly, so AboutFragment.appVersion has to stay visible within this
   * package.
   */
  public static void injectAppVersion(AboutFragment instance, AppVersion appVersion) {
    instance.appVersion = appVersion;
  }
}
