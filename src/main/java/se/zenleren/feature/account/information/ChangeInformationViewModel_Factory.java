/*
 * Creates ChangeInformationViewModel instances: get() resolves a user repository and an input
 * field validator from the stored providers and passes them to newInstance, which calls the
 * constructor. The static create wraps the two providers into a factory, and newInstance builds
 * the view model from values already in hand.
 */
package se.zenleren.feature.account.information;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.network.UserRepository;

public final class ChangeInformationViewModel_Factory
    implements Factory<ChangeInformationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InputFieldValidator> inputFieldValidatorProvider;

  public ChangeInformationViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<InputFieldValidator> inputFieldValidatorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.inputFieldValidatorProvider = inputFieldValidatorProvider;
  }

  @Override
  public ChangeInformationViewModel get() {
    // Both providers are queried on every call and a new view model is built each time; whether
    // the dependencies are shared depends on how the providers are scoped.
    return newInstance(userRepositoryProvider.get(), inputFieldValidatorProvider.get());
  }

  public static ChangeInformationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<InputFieldValidator> inputFieldValidatorProvider) {
    return new ChangeInformationViewModel_Factory(
        userRepositoryProvider, inputFieldValidatorProvider);
  }

  public static ChangeInformationViewModel newInstance(
      UserRepository userRepository, InputFieldValidator inputFieldValidator) {
    return new ChangeInformationViewModel(userRepository, inputFieldValidator);
  }
}
