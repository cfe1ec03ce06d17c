/*
 * Supplies a String to Dagger by reading it from a ProductDetailsFragment through
 * DetailsModule.provideProductId. Each get() first takes the fragment from its provider, then
 * passes module and fragment to the static provideProductId, which rejects a null result.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.ProductDetailsFragment;

public final class DetailsModule_ProvideProductIdFactory implements Factory<String> {
  private final DetailsModule module;

  private final Provider<ProductDetailsFragment> fragmentProvider;

  public DetailsModule_ProvideProductIdFactory(DetailsModule module,
      Provider<ProductDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Nothing is cached here: every call asks the provider for the fragment again and runs the
    // module method again.
    return provideProductId(module, fragmentProvider.get());
  }

  public static DetailsModule_ProvideProductIdFactory create(DetailsModule module,
      Provider<ProductDetailsFragment> fragmentProvider) {
    return new DetailsModule_ProvideProductIdFactory(module, fragmentProvider);
  }

  public static String provideProductId(DetailsModule instance,
      ProductDetailsFragment fragment) {
    return Preconditions.checkNotNull(instance.provideProductId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
