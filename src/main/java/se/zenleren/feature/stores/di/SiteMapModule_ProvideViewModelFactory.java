/*
 * Supplies the SitesMapViewModel for Dagger through the module's provideViewModel. get fetches the
 * fragment right away but passes the SitesMapViewModelImpl provider through unopened, so the
 * module decides whether and when an implementation is created. A null result from the module is
 * turned into a NullPointerException.
 */
package se.zenleren.feature.stores.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.stores.SitesMapFragment;
import se.zenleren.feature.stores.SitesMapViewModel;
import se.zenleren.feature.stores.SitesMapViewModelImpl;

public final class SiteMapModule_ProvideViewModelFactory implements Factory<SitesMapViewModel> {
  private final SiteMapModule module;

  private final Provider<SitesMapFragment> fragmentProvider;

  private final Provider<SitesMapViewModelImpl> providerProvider;

  public SiteMapModule_ProvideViewModelFactory(SiteMapModule module,
      Provider<SitesMapFragment> fragmentProvider,
      Provider<SitesMapViewModelImpl> providerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SitesMapViewModel get() {
    // Each call obtains the fragment from fragmentProvider again and calls the module again;
    // nothing is cached in this factory.
    return provideViewModel(module, fragmentProvider.get(), providerProvider);
  }

  public static SiteMapModule_ProvideViewModelFactory create(SiteMapModule module,
      Provider<SitesMapFragment> fragmentProvider,
      Provider<SitesMapViewModelImpl> providerProvider) {
    return new SiteMapModule_ProvideViewModelFactory(module, fragmentProvider, providerProvider);
  }

  public static SitesMapViewModel provideViewModel(SiteMapModule instance,
      SitesMapFragment fragment, Provider<SitesMapViewModelImpl> provider) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
