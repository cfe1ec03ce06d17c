package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.di.RateModule;
import se.zenleren.feature.details.rate.RateProductFragment;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.class)
public abstract class FragmentBindingModule_RateProductFragment {
  /**
   * FragmentScope objects from RateModule are shared only within one injected fragment instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {RateModule.class})
  public interface RateProductFragmentSubcomponent extends AndroidInjector<RateProductFragment> {
    // create(fragment) builds a new subcomponent holding that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateProductFragment> {
    }
  }

  /**
   * Lookup uses the exact runtime class; a subclass of RateProductFragment is not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(RateProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    RateProductFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentBindingModule_RateProductFragment() {
  }
}
