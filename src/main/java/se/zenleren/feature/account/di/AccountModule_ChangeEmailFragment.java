/*
 * Wires ChangeEmailFragment into Dagger Android injection through a fragment-scoped subcomponent
 * that pulls in ViewModelModule, and stores that subcomponent's factory in the injector map under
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
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment;

@Module(subcomponents = AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.class)
public abstract class AccountModule_ChangeEmailFragment {
  private AccountModule_ChangeEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChangeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeEmailFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are kept once per subcomponent instance, and a new subcomponent is
   * built for each injected fragment, so scoped objects are not shared between fragments.
   */
  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeEmailFragment> {}
  }
}
