/*
 * Declares how AccountOverviewFragment is injected: its subcomponent includes ViewModelModule, so
 * that module's bindings can be resolved while this fragment is injected, and the subcomponent's
 * factory is entered into the injector map under the fragment class.
 */
package se.zenleren.feature.account.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.account.AccountOverviewFragment;

@Module(
    subcomponents =
        AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.class)
public abstract class AccountModule_AccountOverviewFragment {
  private AccountModule_AccountOverviewFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AccountOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountOverviewFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface AccountOverviewFragmentSubcomponent
      extends AndroidInjector<AccountOverviewFragment> {
    /**
     * The inherited create(instance) binds the fragment itself into the subcomponent, so bindings
     * inside it may depend on the fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountOverviewFragment> {}
  }
}
