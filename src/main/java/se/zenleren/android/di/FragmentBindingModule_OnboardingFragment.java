package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.onboarding.OnboardingFragment;
import se.zenleren.feature.onboarding.OnboardingModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.class)
public abstract class FragmentBindingModule_OnboardingFragment {
  /**
   * OnboardingModule is also installed for OnboardingSavedStoresFragment; each subcomponent gets
   * its own FragmentScope instances, so nothing is shared between the two.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {ViewModelModule.class, OnboardingModule.class})
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    // create(fragment) builds a new subcomponent holding that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingFragment> {
    }
  }

  /**
   * Lookup uses the exact runtime class; a subclass of OnboardingFragment is not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    OnboardingFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentBindingModule_OnboardingFragment() {
  }
}
