/*
 * Creates RetirementViewModelImpl instances for Dagger, each wrapping a RetirementManager that is
 * fetched from the stored provider when get is called and passed through newInstance to the
 * constructor.
 */
package se.zenleren.feature.retirement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetirementViewModelImpl_Factory implements Factory<RetirementViewModelImpl> {
  private final Provider<RetirementManager> retirementManagerProvider;

  public RetirementViewModelImpl_Factory(
      Provider<RetirementManager> retirementManagerProvider) {
    this.retirementManagerProvider = retirementManagerProvider;
  }

  @Override
  public RetirementViewModelImpl get() {
    return newInstance(retirementManagerProvider.get());
  }

  public static RetirementViewModelImpl_Factory create(
      Provider<RetirementManager> retirementManagerProvider) {
    return new RetirementViewModelImpl_Factory(retirementManagerProvider);
  }

  /**
   * Being public and static, this can build the view model from a manager the caller supplies
   * directly, without any factory instance.
   */
  public static RetirementViewModelImpl newInstance(RetirementManager retirementManager) {
    return new RetirementViewModelImpl(retirementManager);
  }
}
