package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.onboarding.age.AgeVerificationFragment;
import se.zenleren.feature.onboarding.age.AgeVerificationModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.class)
public abstract class FragmentBindingModule_AgeVerificationFragment {
  /**
   * ViewModelModule and AgeVerificationModule share one graph, so a type bound in both fails at
   * build time; FragmentScope objects are shared per fragment instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {ViewModelModule.class, AgeVerificationModule.class})
  public interface AgeVerificationFragmentSubcomponent extends AndroidInjector<AgeVerificationFragment> {
    // create(fragment) builds a new subcomponent holding that fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgeVerificationFragment> {
    }
  }

  /**
   * Lookup uses the exact runtime class; a subclass of AgeVerificationFragment is not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(AgeVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    AgeVerificationFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentBindingModule_AgeVerificationFragment() {
  }
}
