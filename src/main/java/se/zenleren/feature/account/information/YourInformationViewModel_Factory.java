/*
 * Supplies YourInformationViewModel instances: get() asks the stored provider for a UserRepository
 * and hands it to newInstance, which calls the view model's constructor.
 */
package se.zenleren.feature.account.information;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.network.UserRepository;

public final class YourInformationViewModel_Factory implements Factory<YourInformationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public YourInformationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public YourInformationViewModel get() {
    // No caching: each call reads the provider again and returns a new view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static YourInformationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new YourInformationViewModel_Factory(userRepositoryProvider);
  }

  public static YourInformationViewModel newInstance(UserRepository userRepository) {
    return new YourInformationViewModel(userRepository);
  }
}
