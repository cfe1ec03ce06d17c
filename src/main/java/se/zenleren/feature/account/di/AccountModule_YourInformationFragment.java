/*
 * Declares injection for YourInformationFragment: a subcomponent with ViewModelModule and fragment
 * scope does the injecting, and its factory goes into the injector map under the fragment class.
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
import se.zenleren.feature.account.information.YourInformationFragment;

@Module(
    subcomponents =
        AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.class)
public abstract class AccountModule_YourInformationFragment {
  private AccountModule_YourInformationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YourInformationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YourInformationFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface YourInformationFragmentSubcomponent extends AndroidInjector<YourInformationFragment> {
    /**
     * The map entry holds this factory rather than a subcomponent, so each injection creates a
     * fresh subcomponent from it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YourInformationFragment> {}
  }
}
