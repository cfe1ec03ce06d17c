/*
 * Supplies InfoBottomSheetExpandedViewModel instances to Dagger. create stores the
 * EmergencyBoxManager provider, and each get call asks that provider for a manager and passes it
 * through newInstance to the view model's constructor.
 */
package se.zenleren.feature.opinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoBottomSheetExpandedViewModel_Factory implements Factory<InfoBottomSheetExpandedViewModel> {
  private final Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  public InfoBottomSheetExpandedViewModel_Factory(
      Provider<EmergencyBoxManager> emergencyBoxManagerProvider) {
    this.emergencyBoxManagerProvider = emergencyBoxManagerProvider;
  }

  @Override
  public InfoBottomSheetExpandedViewModel get() {
    // Each call builds a new view model, and the factory keeps nothing between calls; only the
    // provider decides whether managers are shared.
    return newInstance(emergencyBoxManagerProvider.get());
  }

  public static InfoBottomSheetExpandedViewModel_Factory create(
      Provider<EmergencyBoxManager> emergencyBoxManagerProvider) {
    return new InfoBottomSheetExpandedViewModel_Factory(emergencyBoxManagerProvider);
  }

  public static InfoBottomSheetExpandedViewModel newInstance(
      EmergencyBoxManager emergencyBoxManager) {
    return new InfoBottomSheetExpandedViewModel(emergencyBoxManager);
  }
}
