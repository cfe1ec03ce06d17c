/*
 * Constructs ChatViewModel from preferences, app version and user repository providers. get()
 * resolves all three providers on each call and passes them to newInstance, so every call yields a
 * new view model. newInstance just invokes the constructor and can be used when the three values
 * are already in hand.
 */
package se.zenleren.android.feature.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.AppVersion;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.network.UserRepository;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<AppVersion> appVersionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChatViewModel_Factory(Provider<ZenlerenPreferences> preferencesProvider,
      Provider<AppVersion> appVersionProvider, Provider<UserRepository> userRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.appVersionProvider = appVersionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(preferencesProvider.get(), appVersionProvider.get(), userRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ZenlerenPreferences> preferencesProvider,
      Provider<AppVersion> appVersionProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ChatViewModel_Factory(preferencesProvider, appVersionProvider, userRepositoryProvider);
  }

  /**
   * Arguments reach the constructor in provider order: preferences, then app version, then user
   * repository.
   */
  public static ChatViewModel newInstance(ZenlerenPreferences preferences,
      AppVersion appVersion, UserRepository userRepository) {
    return new ChatViewModel(preferences, appVersion, userRepository);
  }
}
