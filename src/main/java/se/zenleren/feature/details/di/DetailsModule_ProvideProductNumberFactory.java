/*
 * Supplies a String to Dagger through DetailsModule.provideProductNumber, using a
 * ProductDetailsFragment. get() takes the fragment from its provider on each call and hands it,
 * with the module, to the static provideProductNumber, which performs the module call and the null
 * check.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.ProductDetailsFragment;

public final class DetailsModule_ProvideProductNumberFactory implements Factory<String> {
  private final DetailsModule module;

  private final Provider<ProductDetailsFragment> fragmentProvider;

  public DetailsModule_ProvideProductNumberFactory(DetailsModule module,
      Provider<ProductDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideProductNumber(module, fragmentProvider.get());
  }

  public static DetailsModule_ProvideProductNumberFactory create(DetailsModule module,
      Provider<ProductDetailsFragment> fragmentProvider) {
    return new DetailsModule_ProvideProductNumberFactory(module, fragmentProvider);
  }

  public static String provideProductNumber(DetailsModule instance,
      ProductDetailsFragment fragment) {
    // If the module returns null, the lookup throws a NullPointerException with this message, so
    // the consumer never receives a null.
    return Preconditions.checkNotNull(instance.provideProductNumber(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
