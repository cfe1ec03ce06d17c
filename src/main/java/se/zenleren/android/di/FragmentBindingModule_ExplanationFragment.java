package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.di.InformationalModule;
import se.zenleren.feature.details.informational.InformationalFragment;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ExplanationFragment {
  /**
   * FragmentScope objects from InformationalModule are shared only within one injected fragment
   * instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {InformationalModule.class})
  public interface InformationalFragmentSubcomponent extends AndroidInjector<InformationalFragment> {
    // create(fragment) builds a new subcomponent for each injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InformationalFragment> {
    }
  }

  /**
   * Keyed by InformationalFragment, not by this module's name; lookup needs the exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(InformationalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    InformationalFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; only abstract bindings live here.
   */
  private FragmentBindingModule_ExplanationFragment() {
  }
}
