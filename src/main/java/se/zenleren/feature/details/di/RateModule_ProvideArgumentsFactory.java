/*
 * Produces RateProductArguments for a RateProductFragment by delegating to
 * RateModule.provideArguments. Each get() takes the fragment from its provider and passes it, with
 * the module, to the static provideArguments, which refuses a null result.
 */
package se.zenleren.feature.details.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.details.rate.RateProductArguments;
import se.zenleren.feature.details.rate.RateProductFragment;

public final class RateModule_ProvideArgumentsFactory implements Factory<RateProductArguments> {
  private final RateModule module;

  private final Provider<RateProductFragment> fragmentProvider;

  public RateModule_ProvideArgumentsFactory(RateModule module,
      Provider<RateProductFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RateProductArguments get() {
    return provideArguments(module, fragmentProvider.get());
  }

  public static RateModule_ProvideArgumentsFactory create(RateModule module,
      Provider<RateProductFragment> fragmentProvider) {
    // create only passes its arguments to the constructor; both give the same factory.
    return new RateModule_ProvideArgumentsFactory(module, fragmentProvider);
  }

  public static RateProductArguments provideArguments(RateModule instance,
      RateProductFragment fragment) {
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideArguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
