/*
 * Sets the navigator field of an AccountFragment from a provider: injectMembers pulls one
 * Navigator per call and hands it to the static injectNavigator.
 */
package se.zenleren.feature.account;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.util.Navigator;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<Navigator> navigatorProvider;

  public AccountFragment_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<Navigator> navigatorProvider) {
    return new AccountFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so AccountFragment.navigator must stay non-private and visible
   * within this package.
   */
  public static void injectNavigator(AccountFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
