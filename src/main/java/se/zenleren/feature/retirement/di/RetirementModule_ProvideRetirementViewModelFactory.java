/*
 * Supplies RetirementViewModel by delegating to RetirementModule.provideRetirementViewModel. Each
 * get call resolves a RetirementFragment from its provider but passes the RetirementViewModelImpl
 * provider itself, unresolved, so the module decides when or whether an implementation is
 * obtained. The static provide method rejects a null result from the module before returning.
 */
package se.zenleren.feature.retirement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.retirement.RetirementFragment;
import se.zenleren.feature.retirement.RetirementViewModel;
import se.zenleren.feature.retirement.RetirementViewModelImpl;

public final class RetirementModule_ProvideRetirementViewModelFactory implements Factory<RetirementViewModel> {
  private final RetirementModule module;

  private final Provider<RetirementFragment> fragmentProvider;

  private final Provider<RetirementViewModelImpl> viewModelImplProvider;

  public RetirementModule_ProvideRetirementViewModelFactory(RetirementModule module,
      Provider<RetirementFragment> fragmentProvider,
      Provider<RetirementViewModelImpl> viewModelImplProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  @Override
  public RetirementViewModel get() {
    // Only the fragment is resolved here; the implementation provider goes through as is, so no
    // RetirementViewModelImpl is built unless the module asks for one.
    return provideRetirementViewModel(module, fragmentProvider.get(), viewModelImplProvider);
  }

  public static RetirementModule_ProvideRetirementViewModelFactory create(RetirementModule module,
      Provider<RetirementFragment> fragmentProvider,
      Provider<RetirementViewModelImpl> viewModelImplProvider) {
    return new RetirementModule_ProvideRetirementViewModelFactory(module, fragmentProvider, viewModelImplProvider);
  }

  public static RetirementViewModel provideRetirementViewModel(RetirementModule instance,
      RetirementFragment fragment, Provider<RetirementViewModelImpl> viewModelImplProvider) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get and this method only ever return a non-null view model.
    return Preconditions.checkNotNull(instance.provideRetirementViewModel(fragment, viewModelImplProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
