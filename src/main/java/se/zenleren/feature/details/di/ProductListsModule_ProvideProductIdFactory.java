/*
 * Supplies a String for AddProductToListsFragment consumers through
 * ProductListsModule.provideProductId. get() takes the fragment from its provider on every call
 * and hands it, with the module, to the static provideProductId, which throws on a null result.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.lists.AddProductToListsFragment;

public final class ProductListsModule_ProvideProductIdFactory implements Factory<String> {
  private final ProductListsModule module;

  private final Provider<AddProductToListsFragment> fragmentProvider;

  /**
   * Both arguments are stored as given, without checks; a null here shows up only when get() uses
   * it.
   */
  public ProductListsModule_ProvideProductIdFactory(ProductListsModule module,
      Provider<AddProductToListsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideProductId(module, fragmentProvider.get());
  }

  public static ProductListsModule_ProvideProductIdFactory create(ProductListsModule module,
      Provider<AddProductToListsFragment> fragmentProvider) {
    return new ProductListsModule_ProvideProductIdFactory(module, fragmentProvider);
  }

  public static String provideProductId(ProductListsModule instance,
      AddProductToListsFragment fragment) {
    return Preconditions.checkNotNull(instance.provideProductId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
