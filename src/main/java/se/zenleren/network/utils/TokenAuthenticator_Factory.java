/*
 * Creates TokenAuthenticator instances for dependency injection. Each get() fetches an
 * AuthRepository from its provider and passes it to the constructor through newInstance.
 */
package se.zenleren.network.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.network.AuthRepository;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public TokenAuthenticator_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // The repository is looked up only when an authenticator is requested, and each call builds a
    // new TokenAuthenticator.
    return newInstance(authRepositoryProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new TokenAuthenticator_Factory(authRepositoryProvider);
  }

  public static TokenAuthenticator newInstance(AuthRepository authRepository) {
    return new TokenAuthenticator(authRepository);
  }
}
