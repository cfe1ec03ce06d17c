/*
 * Builds CacheManager objects from four providers: the site, user and product-list repositories
 * plus preferences. The constructor and create() only store the providers. Each get() fetches all
 * four and passes them in that order to newInstance(), which calls the CacheManager constructor.
 * The result therefore depends on what each provider returns at that moment, and a provider that
 * does not cache gives every CacheManager new dependencies.
 */
package se.zenleren.android.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.network.UserRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.SiteRepository;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<SiteRepository> siteRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProductListsRepository> listsRepositoryProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public CacheManager_Factory(Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.siteRepositoryProvider = siteRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.listsRepositoryProvider = listsRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(siteRepositoryProvider.get(), userRepositoryProvider.get(), listsRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CacheManager_Factory create(Provider<SiteRepository> siteRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProductListsRepository> listsRepositoryProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new CacheManager_Factory(siteRepositoryProvider, userRepositoryProvider, listsRepositoryProvider, preferencesProvider);
  }

  /**
   * Lets a caller that already holds the four objects build a CacheManager without providers; the
   * parameter order mirrors the constructor's.
   */
  public static CacheManager newInstance(SiteRepository siteRepository,
      UserRepository userRepository, ProductListsRepository listsRepository,
      ZenlerenPreferences preferences) {
    return new CacheManager(siteRepository, userRepository, listsRepository, preferences);
  }
}
