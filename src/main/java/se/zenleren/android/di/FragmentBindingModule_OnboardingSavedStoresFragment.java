package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.onboarding.OnboardingModule;
import se.zenleren.feature.onboarding.OnboardingSavedStoresFragment;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.class)
public abstract class FragmentBindingModule_OnboardingSavedStoresFragment {
  /**
   * Shares OnboardingModule with the OnboardingFragment subcomponent, but scoped objects are
   * created separately in each, so state is not carried between the two fragments.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {ViewModelModule.class, OnboardingModule.class})
  public interface OnboardingSavedStoresFragmentSubcomponent extends AndroidInjector<OnboardingSavedStoresFragment> {
    // create(fragment) binds this fragment into a new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingSavedStoresFragment> {
    }
  }

  /**
   * Keyed by the exact OnboardingSavedStoresFragment class; a duplicate key in one component fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingSavedStoresFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    OnboardingSavedStoresFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; only abstract bindings.
   */
  private FragmentBindingModule_OnboardingSavedStoresFragment() {
  }
}
