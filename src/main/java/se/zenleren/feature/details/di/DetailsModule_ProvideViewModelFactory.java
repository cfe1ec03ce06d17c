/*
 * Builds the ProductDetailsViewModel binding by handing a ProductDetailsFragment and a provider of
 * ProductDetailsViewModelImpl to DetailsModule.provideViewModel. The fragment is taken from its
 * provider on each get(). The Impl provider is passed on without being called, so the module alone
 * decides whether and when an Impl is made. A null result from the module is rejected.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.ProductDetailsFragment;
import se.zenleren.feature.details.ProductDetailsViewModel;
import se.zenleren.feature.details.ProductDetailsViewModelImpl;

public final class DetailsModule_ProvideViewModelFactory implements Factory<ProductDetailsViewModel> {
  private final DetailsModule module;

  private final Provider<ProductDetailsFragment> fragmentProvider;

  private final Provider<ProductDetailsViewModelImpl> providerProvider;

  public DetailsModule_ProvideViewModelFactory(DetailsModule module,
      Provider<ProductDetailsFragment> fragmentProvider,
      Provider<ProductDetailsViewModelImpl> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public ProductDetailsViewModel get() {
    // Only fragmentProvider is called here; providerProvider is passed on as a Provider object.
    return provideViewModel(module, fragmentProvider.get(), providerProvider);
  }

  public static DetailsModule_ProvideViewModelFactory create(DetailsModule module,
      Provider<ProductDetailsFragment> fragmentProvider,
      Provider<ProductDetailsViewModelImpl> providerProvider) {
    // create and the public constructor do the same thing; create only passes its three arguments
    // on.
    return new DetailsModule_ProvideViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static ProductDetailsViewModel provideViewModel(DetailsModule instance,
      ProductDetailsFragment fragment,
      Provider<ProductDetailsViewModelImpl> provider) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
