/*
 * Creates AgeVerificationViewModel instances and takes the preferences dependency from a provider
 * at the moment each view model is built.
 */
package se.zenleren.feature.onboarding.age;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;

public final class AgeVerificationViewModel_Factory implements Factory<AgeVerificationViewModel> {
  private final Provider<ZenlerenPreferences> preferencesProvider;

  public AgeVerificationViewModel_Factory(Provider<ZenlerenPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AgeVerificationViewModel get() {
    // Reads the provider on every call, so each get() returns a new view model rather than a
    // cached one.
    return newInstance(preferencesProvider.get());
  }

  public static AgeVerificationViewModel_Factory create(
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new AgeVerificationViewModel_Factory(preferencesProvider);
  }

  /**
   * Builds from a value that is already resolved and skips the provider.
   */
  public static AgeVerificationViewModel newInstance(ZenlerenPreferences preferences) {
    return new AgeVerificationViewModel(preferences);
  }
}
