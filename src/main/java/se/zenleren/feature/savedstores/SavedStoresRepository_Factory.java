/*
 * Assembles SavedStoresRepository from three collaborators: the saved-stores database manager, the
 * latest-selected-stores database manager, and a SiteRepository. The factory holds only providers.
 * get resolves all three on each call, in constructor order, and passes them to newInstance, which
 * invokes the constructor. create is the static entry point that wraps the providers.
 */
package se.zenleren.feature.savedstores;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.network.api.SiteRepository;

public final class SavedStoresRepository_Factory implements Factory<SavedStoresRepository> {
  private final Provider<SavedStoresDatabaseManager> savedStoresDatabaseManagerProvider;

  private final Provider<LatestSelectedStoresDatabaseManager> latestSelectedStoresDatabaseManagerProvider;

  private final Provider<SiteRepository> siteRepositoryProvider;

  public SavedStoresRepository_Factory(
      Provider<SavedStoresDatabaseManager> savedStoresDatabaseManagerProvider,
      Provider<LatestSelectedStoresDatabaseManager> latestSelectedStoresDatabaseManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    this.savedStoresDatabaseManagerProvider = savedStoresDatabaseManagerProvider;
    this.latestSelectedStoresDatabaseManagerProvider = latestSelectedStoresDatabaseManagerProvider;
    this.siteRepositoryProvider = siteRepositoryProvider;
  }

  @Override
  public SavedStoresRepository get() {
    // Arguments are evaluated left to right, so if the saved-stores manager provider throws, the
    // other two providers are never asked. Each call builds a new repository, and whether the
    // managers inside it are shared depends on how their providers are scoped.
    return newInstance(savedStoresDatabaseManagerProvider.get(), latestSelectedStoresDatabaseManagerProvider.get(), siteRepositoryProvider.get());
  }

  public static SavedStoresRepository_Factory create(
      Provider<SavedStoresDatabaseManager> savedStoresDatabaseManagerProvider,
      Provider<LatestSelectedStoresDatabaseManager> latestSelectedStoresDatabaseManagerProvider,
      Provider<SiteRepository> siteRepositoryProvider) {
    return new SavedStoresRepository_Factory(savedStoresDatabaseManagerProvider, latestSelectedStoresDatabaseManagerProvider, siteRepositoryProvider);
  }

  public static SavedStoresRepository newInstance(
      SavedStoresDatabaseManager savedStoresDatabaseManager,
      LatestSelectedStoresDatabaseManager latestSelectedStoresDatabaseManager,
      SiteRepository siteRepository) {
    return new SavedStoresRepository(savedStoresDatabaseManager, latestSelectedStoresDatabaseManager, siteRepository);
  }
}
