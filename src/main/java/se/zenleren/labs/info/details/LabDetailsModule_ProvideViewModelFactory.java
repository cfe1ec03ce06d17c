/*
 * Builds the details view model by calling LabDetailsModule.provideViewModel with the current
 * fragment and with the provider of LabDetailsViewModelImpl itself rather than an instance. The
 * module therefore decides whether and when an implementation is created. A null result from the
 * module is rejected.
 */
package se.zenleren.labs.info.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabDetailsModule_ProvideViewModelFactory implements Factory<LabDetailsViewModel> {
  private final LabDetailsModule module;

  private final Provider<LabDetailsFragment> fragmentProvider;

  private final Provider<LabDetailsViewModelImpl> viewModelImplProvider;

  public LabDetailsModule_ProvideViewModelFactory(LabDetailsModule module,
      Provider<LabDetailsFragment> fragmentProvider,
      Provider<LabDetailsViewModelImpl> viewModelImplProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  @Override
  public LabDetailsViewModel get() {
    // The fragment is resolved here, but viewModelImplProvider is passed on unresolved, so this
    // line builds no LabDetailsViewModelImpl itself.
    return provideViewModel(module, fragmentProvider.get(), viewModelImplProvider);
  }

  public static LabDetailsModule_ProvideViewModelFactory create(LabDetailsModule module,
      Provider<LabDetailsFragment> fragmentProvider,
      Provider<LabDetailsViewModelImpl> viewModelImplProvider) {
    return new LabDetailsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelImplProvider);
  }

  public static LabDetailsViewModel provideViewModel(LabDetailsModule instance,
      LabDetailsFragment fragment, Provider<LabDetailsViewModelImpl> viewModelImpl) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never get a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
