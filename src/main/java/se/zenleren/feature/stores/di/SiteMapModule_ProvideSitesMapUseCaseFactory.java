/*
 * Supplies the sites-map use case for Dagger by taking a SitesMapFragment from its provider and
 * passing it to the module's provideSitesMapUseCase. Every get call fetches the fragment and calls
 * the module afresh, with nothing cached here. The static method does the same work without a
 * factory instance and turns a null result from the module into a NullPointerException.
 */
package se.zenleren.feature.stores.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.stores.SitesMapFragment;

public final class SiteMapModule_ProvideSitesMapUseCaseFactory implements Factory<SitesMapUseCaseType> {
  private final SiteMapModule module;

  private final Provider<SitesMapFragment> fragmentProvider;

  public SiteMapModule_ProvideSitesMapUseCaseFactory(SiteMapModule module,
      Provider<SitesMapFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SitesMapUseCaseType get() {
    return provideSitesMapUseCase(module, fragmentProvider.get());
  }

  public static SiteMapModule_ProvideSitesMapUseCaseFactory create(SiteMapModule module,
      Provider<SitesMapFragment> fragmentProvider) {
    return new SiteMapModule_ProvideSitesMapUseCaseFactory(module, fragmentProvider);
  }

  public static SitesMapUseCaseType provideSitesMapUseCase(SiteMapModule instance,
      SitesMapFragment fragment) {
    return Preconditions.checkNotNull(instance.provideSitesMapUseCase(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
