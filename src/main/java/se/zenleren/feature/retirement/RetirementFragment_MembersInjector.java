/*
 * Fills the injected members of a RetirementFragment. injectMembers sets the android injector
 * through DaggerFragment's own injector helper, and only then sets the viewModel field, so the
 * superclass member is filled before the subclass one. Each call pulls one value from each
 * provider.
 */
package se.zenleren.feature.retirement;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RetirementFragment_MembersInjector implements MembersInjector<RetirementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RetirementViewModel> viewModelProvider;

  public RetirementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RetirementViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RetirementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RetirementViewModel> viewModelProvider) {
    return new RetirementFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RetirementFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(RetirementFragment instance, RetirementViewModel viewModel) {
    // The view model comes straight from its provider, not through a ViewModelProvider factory.
    // Whether fragment instances share it therefore depends only on that provider's scope.
    instance.viewModel = viewModel;
  }
}
