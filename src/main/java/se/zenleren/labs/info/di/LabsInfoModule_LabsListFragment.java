/*
 * Registers how LabsListFragment gets injected. It declares a fragment-scoped subcomponent using
 * ViewModelModule, and binds that subcomponent's factory into the AndroidInjector factory map
 * under the LabsListFragment class key.
 */
package se.zenleren.labs.info.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.labs.info.list.LabsListFragment;

@dagger.Module(
subcomponents = LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.class
)
public abstract class LabsInfoModule_LabsListFragment {
  private LabsInfoModule_LabsListFragment() {}

  /**
   * The ClassKey must name the fragment class the subcomponent injects, or the dispatching
   * injector would look this factory up under the wrong key.
   */
  @Binds
  @IntoMap
  @ClassKey(LabsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabsListFragmentSubcomponent.Factory builder);

  /**
   * The shared ViewModelModule, not a module of its own, supplies this subcomponent's bindings.
   */
  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface LabsListFragmentSubcomponent extends AndroidInjector<LabsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabsListFragment> {}
  }
}
