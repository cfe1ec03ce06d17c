/*
 * Supplies the lab id string for the details screen. get passes the fragment from the provider to
 * LabDetailsModule.provideLabId and rejects a null result.
 */
package se.zenleren.labs.info.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabDetailsModule_ProvideLabIdFactory implements Factory<String> {
  private final LabDetailsModule module;

  private final Provider<LabDetailsFragment> fragmentProvider;

  public LabDetailsModule_ProvideLabIdFactory(
      LabDetailsModule module, Provider<LabDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched anew on each get, so the id comes from whichever fragment the
    // provider currently yields.
    return provideLabId(module, fragmentProvider.get());
  }

  public static LabDetailsModule_ProvideLabIdFactory create(
      LabDetailsModule module, Provider<LabDetailsFragment> fragmentProvider) {
    return new LabDetailsModule_ProvideLabIdFactory(module, fragmentProvider);
  }

  public static String provideLabId(LabDetailsModule instance, LabDetailsFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // users of the id never receive null.
    return Preconditions.checkNotNull(instance.provideLabId(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
