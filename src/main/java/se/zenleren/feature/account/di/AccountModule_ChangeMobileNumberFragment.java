/*
 * Makes ChangeMobileNumberFragment injectable: the nested subcomponent, built with ViewModelModule
 * and fragment scope, injects one fragment, and its factory is added to the multibound injector
 * map with the fragment class as key.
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
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment;

@Module(
    subcomponents =
        AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.class)
public abstract class AccountModule_ChangeMobileNumberFragment {
  private AccountModule_ChangeMobileNumberFragment() {}

  /**
   * No body is needed: the factory parameter is returned as AndroidInjector.Factory<?>, the value
   * type of the map that dispatching injection looks up by the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeMobileNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeMobileNumberFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface ChangeMobileNumberFragmentSubcomponent
      extends AndroidInjector<ChangeMobileNumberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeMobileNumberFragment> {}
  }
}
