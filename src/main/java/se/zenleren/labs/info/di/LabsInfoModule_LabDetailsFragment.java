/*
 * Registers how LabDetailsFragment gets injected. It declares a fragment-scoped subcomponent built
 * from LabDetailsModule, and binds that subcomponent's factory into the map of AndroidInjector
 * factories keyed by the fragment's class, where a dispatching injector can find it.
 */
package se.zenleren.labs.info.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.labs.info.details.LabDetailsFragment;
import se.zenleren.labs.info.details.LabDetailsModule;

@dagger.Module(
subcomponents = LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.class
)
public abstract class LabsInfoModule_LabDetailsFragment {
  /**
   * Private constructor: the class only carries binding declarations and is never instantiated.
   */
  private LabsInfoModule_LabDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LabDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LabDetailsFragmentSubcomponent.Factory builder);

  /**
   * With FragmentScope, scoped bindings inside this subcomponent live as long as the injector
   * built for one fragment.
   */
  @FragmentScope
  @Subcomponent(modules = LabDetailsModule.class)
  public interface LabDetailsFragmentSubcomponent extends AndroidInjector<LabDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabDetailsFragment> {}
  }
}
