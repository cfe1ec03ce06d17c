/*
 * Supplies AddProductToListsViewModel through ProductListsModule.provideViewModel, given an
 * AddProductToListsFragment and a provider of AddProductToListsViewModelImpl. get() calls the
 * static provideViewModel, which calls the module and rejects null. Only the fragment is resolved
 * before that call; the Impl provider is passed on, so the module controls when an Impl is built.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.lists.AddProductToListsFragment;
import se.zenleren.feature.details.lists.AddProductToListsViewModel;
import se.zenleren.feature.details.lists.AddProductToListsViewModelImpl;

public final class ProductListsModule_ProvideViewModelFactory implements Factory<AddProductToListsViewModel> {
  private final ProductListsModule module;

  private final Provider<AddProductToListsFragment> fragmentProvider;

  /**
   * This is kept as a Provider and never called here, so no AddProductToListsViewModelImpl exists
   * until the module asks for one.
   */
  private final Provider<AddProductToListsViewModelImpl> providerProvider;

  public ProductListsModule_ProvideViewModelFactory(ProductListsModule module,
      Provider<AddProductToListsFragment> fragmentProvider,
      Provider<AddProductToListsViewModelImpl> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public AddProductToListsViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), providerProvider);
  }

  public static ProductListsModule_ProvideViewModelFactory create(ProductListsModule module,
      Provider<AddProductToListsFragment> fragmentProvider,
      Provider<AddProductToListsViewModelImpl> providerProvider) {
    return new ProductListsModule_ProvideViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static AddProductToListsViewModel provideViewModel(ProductListsModule instance,
      AddProductToListsFragment fragment, Provider<AddProductToListsViewModelImpl> provider) {
    // A null view model fails at once here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
