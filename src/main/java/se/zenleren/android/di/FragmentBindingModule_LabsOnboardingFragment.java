package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.labs.onboarding.LabsOnboardingFragment;
import se.zenleren.labs.onboarding.LabsOnboardingModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_LabsOnboardingFragment {
  /**
   * ViewModelModule and LabsOnboardingModule share one graph, so both binding the same type fails
   * at build time.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {ViewModelModule.class, LabsOnboardingModule.class})
  public interface LabsOnboardingFragmentSubcomponent extends AndroidInjector<LabsOnboardingFragment> {
    // create(fragment) builds a new subcomponent holding that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabsOnboardingFragment> {
    }
  }

  /**
   * Lookup uses the exact runtime class; a subclass of LabsOnboardingFragment gets no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(LabsOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    LabsOnboardingFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentBindingModule_LabsOnboardingFragment() {
  }
}
