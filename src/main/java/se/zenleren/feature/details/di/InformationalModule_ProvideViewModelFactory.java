/*
 * Supplies InformationalViewModel by calling InformationalModule.provideViewModel with an
 * InformationalFragment and a provider of InformationalViewModelImpl. get() first takes the
 * fragment from its provider, then passes the Impl provider on as it is, so the module chooses
 * whether and how often to call it. The non-null check lives in the static provideViewModel, so
 * get() and direct static callers fail in the same way on a null result.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.informational.InformationalFragment;
import se.zenleren.feature.details.informational.InformationalViewModel;
import se.zenleren.feature.details.informational.InformationalViewModelImpl;

public final class InformationalModule_ProvideViewModelFactory implements Factory<InformationalViewModel> {
  private final InformationalModule module;

  private final Provider<InformationalFragment> fragmentProvider;

  /**
   * This provider is never called in this class, so creating the factory builds no
   * InformationalViewModelImpl.
   */
  private final Provider<InformationalViewModelImpl> providerProvider;

  public InformationalModule_ProvideViewModelFactory(InformationalModule module,
      Provider<InformationalFragment> fragmentProvider,
      Provider<InformationalViewModelImpl> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public InformationalViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), providerProvider);
  }

  public static InformationalModule_ProvideViewModelFactory create(InformationalModule module,
      Provider<InformationalFragment> fragmentProvider,
      Provider<InformationalViewModelImpl> providerProvider) {
    return new InformationalModule_ProvideViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static InformationalViewModel provideViewModel(InformationalModule instance,
      InformationalFragment fragment,
      Provider<InformationalViewModelImpl> provider) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
