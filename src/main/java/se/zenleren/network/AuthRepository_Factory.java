/*
 * Dagger factory that builds AuthRepository instances. get pulls an AuthApiService,
 * ZenlerenPreferences and ListsDatabaseManager from the three providers held in fields and passes
 * them to newInstance, which calls the repository constructor. create is the static route for
 * building the factory from its providers.
 */
package se.zenleren.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.database.ListsDatabaseManager;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.network.api.AuthApiService;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<ListsDatabaseManager> listsDatabaseManagerProvider;

  public AuthRepository_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ListsDatabaseManager> listsDatabaseManagerProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.listsDatabaseManagerProvider = listsDatabaseManagerProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call asks every provider again and caches nothing. Whether two repositories share the
    // same service, preferences or database manager depends on how those providers are scoped.
    return newInstance(authApiServiceProvider.get(), preferencesProvider.get(), listsDatabaseManagerProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApiService> authApiServiceProvider,
      Provider<ZenlerenPreferences> preferencesProvider,
      Provider<ListsDatabaseManager> listsDatabaseManagerProvider) {
    return new AuthRepository_Factory(authApiServiceProvider, preferencesProvider, listsDatabaseManagerProvider);
  }

  /**
   * The arguments follow the AuthRepository constructor order: api service, preferences, then
   * lists database manager.
   */
  public static AuthRepository newInstance(AuthApiService authApiService,
      ZenlerenPreferences preferences, ListsDatabaseManager listsDatabaseManager) {
    return new AuthRepository(authApiService, preferences, listsDatabaseManager);
  }
}
