/*
 * Registers how AboutFragment gets injected: a fragment-scoped subcomponent is declared, and its
 * factory is bound into a map keyed by the fragment's class, so a dispatching Android injector can
 * find it and build one subcomponent per fragment injection.
 */
package se.zenleren.feature.account.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.account.about.AboutFragment;

@Module(subcomponents = AccountModule_AboutFragment.AboutFragmentSubcomponent.class)
public abstract class AccountModule_AboutFragment {
  private AccountModule_AboutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
