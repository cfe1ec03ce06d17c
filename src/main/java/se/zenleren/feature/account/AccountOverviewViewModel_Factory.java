/*
 * Constructs AccountOverviewViewModel objects from user and auth repositories, a LabsManager and
 * ZenlerenPreferences. get() calls each of the four providers once, in constructor order, and
 * passes the results to newInstance. Every call therefore yields a new view model, and nothing is
 * cached here.
 */
package se.zenleren.feature.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.network.AuthRepository;
import se.zenleren.network.UserRepository;

public final class AccountOverviewViewModel_Factory implements Factory<AccountOverviewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<LabsManager> labsManagerProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  /**
   * Stores providers only; no dependency is created until get() runs.
   */
  public AccountOverviewViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<LabsManager> labsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.labsManagerProvider = labsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccountOverviewViewModel get() {
    // Java evaluates arguments left to right, so the user repository is resolved first and the
    // preferences last.
    return newInstance(userRepositoryProvider.get(), authRepositoryProvider.get(), labsManagerProvider.get(), preferencesProvider.get());
  }

  public static AccountOverviewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<LabsManager> labsManagerProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new AccountOverviewViewModel_Factory(userRepositoryProvider, authRepositoryProvider, labsManagerProvider, preferencesProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies; it bypasses the
   * providers.
   */
  public static AccountOverviewViewModel newInstance(UserRepository userRepository,
      AuthRepository authRepository, LabsManager labsManager,
      ZenlerenPreferences preferences) {
    return new AccountOverviewViewModel(userRepository, authRepository, labsManager, preferences);
  }
}
