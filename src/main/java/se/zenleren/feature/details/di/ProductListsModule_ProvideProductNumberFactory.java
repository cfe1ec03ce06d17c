/*
 * Supplies a String through ProductListsModule.provideProductNumber, using an
 * AddProductToListsFragment. Each get() takes the fragment from its provider and passes it, with
 * the module, to the static provideProductNumber, which calls the module and turns a null result
 * into an exception.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.lists.AddProductToListsFragment;

public final class ProductListsModule_ProvideProductNumberFactory implements Factory<String> {
  private final ProductListsModule module;

  private final Provider<AddProductToListsFragment> fragmentProvider;

  public ProductListsModule_ProvideProductNumberFactory(ProductListsModule module,
      Provider<AddProductToListsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is looked up again on each call, so the result follows whatever fragment the
    // provider yields at that moment.
    return provideProductNumber(module, fragmentProvider.get());
  }

  public static ProductListsModule_ProvideProductNumberFactory create(ProductListsModule module,
      Provider<AddProductToListsFragment> fragmentProvider) {
    return new ProductListsModule_ProvideProductNumberFactory(module, fragmentProvider);
  }

  public static String provideProductNumber(ProductListsModule instance,
      AddProductToListsFragment fragment) {
    return Preconditions.checkNotNull(instance.provideProductNumber(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
