/*
 * Registers a fragment-scoped subcomponent for LicenseFragment with no extra modules, binding its
 * factory into the class-keyed injector map so the fragment can be injected by dispatch.
 */
package se.zenleren.feature.account.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.account.about.LicenseFragment;

@Module(subcomponents = AccountModule_LicenseFragment.LicenseFragmentSubcomponent.class)
public abstract class AccountModule_LicenseFragment {
  private AccountModule_LicenseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LicenseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LicenseFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface LicenseFragmentSubcomponent extends AndroidInjector<LicenseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LicenseFragment> {}
  }
}
