/*
 * Lets Dagger build OnboardingViewModel. Each get call takes a ZenlerenPreferences from the stored
 * provider and passes it to newInstance, so every get returns a new view model. create and the
 * constructor only store the provider, and nothing is resolved until get runs.
 */
package se.zenleren.feature.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ZenlerenPreferences> preferencesProvider;

  public OnboardingViewModel_Factory(Provider<ZenlerenPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return newInstance(preferencesProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new OnboardingViewModel_Factory(preferencesProvider);
  }

  public static OnboardingViewModel newInstance(ZenlerenPreferences preferences) {
    return new OnboardingViewModel(preferences);
  }
}
