/*
 * Sets the viewModel field of a RateProductFragment for Dagger. injectMembers takes one value from
 * the stored provider on each call and passes it to the static injectViewModel, which writes the
 * field directly and can also be called on its own.
 */
package se.zenleren.feature.details.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateProductFragment_MembersInjector implements MembersInjector<RateProductFragment> {
  private final Provider<RateProductViewModel> viewModelProvider;

  public RateProductFragment_MembersInjector(
      Provider<RateProductViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RateProductFragment> create(
      Provider<RateProductViewModel> viewModelProvider) {
    return new RateProductFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(RateProductFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RateProductFragment instance, RateProductViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
