/*
 * Registers how SupportFragment gets its dependencies under dagger.android. The subcomponent
 * factory is bound into Dagger's class-keyed map of injector factories, so looking up
 * SupportFragment.class yields a factory that builds a fragment-scoped injector for that fragment.
 */
package se.zenleren.android.feature.support;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.android.feature.support.ui.SupportFragment;

@Module(
  subcomponents = SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.class
)
public abstract class SupportFragmentModule_SupportFragment {
  /**
   * A private constructor keeps this abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private SupportFragmentModule_SupportFragment() {}

  /**
   * There is no body: Dagger uses this declaration to put the Factory below into the map under the
   * SupportFragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
