/*
 * Supplies CreateAccountViewModel instances to Dagger from providers of UserRepository,
 * InputFieldValidator and ZenlerenRemoteConfig. get() resolves all three providers and passes the
 * values to newInstance, which calls the view model's constructor in that argument order. create
 * is the static way to build the factory itself.
 */
package se.zenleren.feature.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.network.UserRepository;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InputFieldValidator> inputFieldValidatorProvider;

  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  public CreateAccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<InputFieldValidator> inputFieldValidatorProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.inputFieldValidatorProvider = inputFieldValidatorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call builds a new view model and queries every provider again; no instance is cached
   * here.
   */
  @Override
  public CreateAccountViewModel get() {
    return newInstance(userRepositoryProvider.get(), inputFieldValidatorProvider.get(), remoteConfigProvider.get());
  }

  public static CreateAccountViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<InputFieldValidator> inputFieldValidatorProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider) {
    return new CreateAccountViewModel_Factory(userRepositoryProvider, inputFieldValidatorProvider, remoteConfigProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without going through
   * providers.
   */
  public static CreateAccountViewModel newInstance(UserRepository userRepository,
      InputFieldValidator inputFieldValidator, ZenlerenRemoteConfig remoteConfig) {
    return new CreateAccountViewModel(userRepository, inputFieldValidator, remoteConfig);
  }
}
