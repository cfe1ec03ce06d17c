package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.retirement.RetirementFragment;
import se.zenleren.feature.retirement.di.RetirementModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.class)
public abstract class FragmentBindingModule_RetirementFragment {
  /**
   * RetirementModule is also installed in an ActivityScope subcomponent, so a scoped binding added
   * to it would clash with one of the two scopes.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {RetirementModule.class})
  public interface RetirementFragmentSubcomponent extends AndroidInjector<RetirementFragment> {
    // create(fragment) yields a fresh subcomponent per injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetirementFragment> {
    }
  }

  /**
   * Keyed by the exact RetirementFragment class; subclasses are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(RetirementFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    RetirementFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; only abstract bindings.
   */
  private FragmentBindingModule_RetirementFragment() {
  }
}
