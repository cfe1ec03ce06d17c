/*
 * Builds LoginViewModel instances for Dagger from five providers: an auth repository, an input
 * validator, a sync repository, a product-lists repository and analytics. get() draws one value
 * from each provider and passes them to newInstance, the only place the constructor is called. A
 * change to LoginViewModel's constructor must therefore be mirrored there and in the provider
 * fields.
 */
package se.zenleren.feature.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.network.AuthRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.SyncRepository;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InputFieldValidator> inputFieldValidatorProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<ProductListsRepository> productListsRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<InputFieldValidator> inputFieldValidatorProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ProductListsRepository> productListsRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.inputFieldValidatorProvider = inputFieldValidatorProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.productListsRepositoryProvider = productListsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are queried in constructor-argument order on every get(), so each call yields a
    // separate LoginViewModel even if the providers hand back shared objects.
    return newInstance(authRepositoryProvider.get(), inputFieldValidatorProvider.get(), syncRepositoryProvider.get(), productListsRepositoryProvider.get(), analyticsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<InputFieldValidator> inputFieldValidatorProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<ProductListsRepository> productListsRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new LoginViewModel_Factory(authRepositoryProvider, inputFieldValidatorProvider, syncRepositoryProvider, productListsRepositoryProvider, analyticsProvider);
  }

  /**
   * Works without any providers, for example when a caller already holds the five dependencies;
   * the arguments reach the constructor unchanged and in the same order.
   */
  public static LoginViewModel newInstance(AuthRepository authRepository,
      InputFieldValidator inputFieldValidator, SyncRepository syncRepository,
      ProductListsRepository productListsRepository, ZenlerenAnalytics analytics) {
    return new LoginViewModel(authRepository, inputFieldValidator, syncRepository, productListsRepository, analytics);
  }
}
