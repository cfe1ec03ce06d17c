/*
 * Sets up injection for ChangePasswordFragment through a fragment-scoped subcomponent that
 * includes ViewModelModule, and publishes the subcomponent's factory in the injector map keyed by
 * the fragment class.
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
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that parent's bindings.
 */
@Module(
    subcomponents =
        AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class AccountModule_ChangePasswordFragment {
  private AccountModule_ChangePasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface ChangePasswordFragmentSubcomponent
      extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
