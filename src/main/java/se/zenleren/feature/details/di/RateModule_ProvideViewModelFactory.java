/*
 * Provides RateProductViewModel by calling RateModule.provideViewModel with a RateProductFragment
 * and a provider of RateProductViewModelImpl. get() takes the fragment from its provider on each
 * call and passes the Impl provider on without calling it, so the module decides whether an Impl
 * is built. The module call and the non-null check sit in the static provideViewModel, which get()
 * reuses.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.rate.RateProductFragment;
import se.zenleren.feature.details.rate.RateProductViewModel;
import se.zenleren.feature.details.rate.RateProductViewModelImpl;

public final class RateModule_ProvideViewModelFactory implements Factory<RateProductViewModel> {
  private final RateModule module;

  private final Provider<RateProductFragment> fragmentProvider;

  private final Provider<RateProductViewModelImpl> providerProvider;

  public RateModule_ProvideViewModelFactory(RateModule module,
      Provider<RateProductFragment> fragmentProvider,
      Provider<RateProductViewModelImpl> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public RateProductViewModel get() {
    // No result is stored, so two calls may yield two view models if the module builds a new one
    // each time.
    return provideViewModel(module, fragmentProvider.get(), providerProvider);
  }

  public static RateModule_ProvideViewModelFactory create(RateModule module,
      Provider<RateProductFragment> fragmentProvider,
      Provider<RateProductViewModelImpl> providerProvider) {
    return new RateModule_ProvideViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static RateProductViewModel provideViewModel(RateModule instance,
      RateProductFragment fragment, Provider<RateProductViewModelImpl> provider) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
