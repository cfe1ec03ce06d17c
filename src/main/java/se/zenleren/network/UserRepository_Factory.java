/*
 * Dagger factory that builds UserRepository from two api service providers. get resolves the
 * UserApiService and the CreateUserApiService, then calls newInstance, which runs the constructor.
 * create builds the factory from those two providers.
 */
package se.zenleren.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.network.api.CreateUserApiService;
import se.zenleren.network.api.UserApiService;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApiService> userApiProvider;

  private final Provider<CreateUserApiService> createUserApiProvider;

  public UserRepository_Factory(Provider<UserApiService> userApiProvider,
      Provider<CreateUserApiService> createUserApiProvider) {
    this.userApiProvider = userApiProvider;
    this.createUserApiProvider = createUserApiProvider;
  }

  @Override
  public UserRepository get() {
    // Both providers are queried on every call, in the same order as the constructor's parameters.
    return newInstance(userApiProvider.get(), createUserApiProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserApiService> userApiProvider,
      Provider<CreateUserApiService> createUserApiProvider) {
    return new UserRepository_Factory(userApiProvider, createUserApiProvider);
  }

  public static UserRepository newInstance(UserApiService userApi,
      CreateUserApiService createUserApi) {
    return new UserRepository(userApi, createUserApi);
  }
}
