/*
 * Declares the injector for AccountFragment as a subcomponent with no extra modules, and adds its
 * factory to the class-keyed injector map.
 */
package se.zenleren.feature.account.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.account.AccountFragment;

@Module(subcomponents = AccountModule_AccountFragment.AccountFragmentSubcomponent.class)
public abstract class AccountModule_AccountFragment {
  private AccountModule_AccountFragment() {}

  /**
   * Only aliases the subcomponent factory to the wildcard factory type the map holds; a second
   * binding with the same class key makes the Dagger graph fail to compile.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
