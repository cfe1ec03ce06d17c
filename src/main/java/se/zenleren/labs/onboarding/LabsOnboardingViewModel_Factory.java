/*
 * Creates LabsOnboardingViewModel objects from a single preferences provider. get resolves the
 * provider on each call and passes the value to newInstance, which calls the constructor.
 */
package se.zenleren.labs.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;

public final class LabsOnboardingViewModel_Factory implements Factory<LabsOnboardingViewModel> {
  private final Provider<ZenlerenPreferences> preferencesProvider;

  public LabsOnboardingViewModel_Factory(Provider<ZenlerenPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LabsOnboardingViewModel get() {
    // Every get builds a new view model, so any reuse has to come from the caller, such as a
    // ViewModelProvider store.
    return newInstance(preferencesProvider.get());
  }

  public static LabsOnboardingViewModel_Factory create(
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new LabsOnboardingViewModel_Factory(preferencesProvider);
  }

  public static LabsOnboardingViewModel newInstance(ZenlerenPreferences preferences) {
    return new LabsOnboardingViewModel(preferences);
  }
}
