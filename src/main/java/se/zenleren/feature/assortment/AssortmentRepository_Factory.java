/*
 * Builds AssortmentRepository objects from a saved stores provider and a site repository provider.
 * get takes one value from each provider and passes both to newInstance, which calls the
 * constructor. create and the constructor only store the providers, and nothing is fetched until
 * get runs.
 */
package se.zenleren.feature.assortment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.network.api.SiteRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class AssortmentRepository_Factory implements Factory<AssortmentRepository> {
  private final Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public AssortmentRepository_Factory(Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.savedStoresRepositoryProvider = savedStoresRepositoryProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public AssortmentRepository get() {
    // Each call makes a new repository. Sharing one instance across callers would have to come
    // from the code that wraps this factory.
    return newInstance(savedStoresRepositoryProvider.get(), siteRepositoryProvider.get());
  }

  public static AssortmentRepository_Factory create(
      Provider<SavedStoresRepository> savedStoresRepositoryProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new AssortmentRepository_Factory(savedStoresRepositoryProvider, siteRepositoryProvider);
  }

  public static AssortmentRepository newInstance(SavedStoresRepository savedStoresRepository,
      SiteRepository siteRepository) {
    // Argument order matches the constructor, with saved stores first and site second.
    return new AssortmentRepository(savedStoresRepository, siteRepository);
  }
}
