package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.store.StoreDetailsForProductFragment;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.class)
public abstract class FragmentBindingModule_StoreDetailsForProductFragment {
  /**
   * Declares no modules, so the fragment can only receive constructor-injected types and bindings
   * visible from the parent component.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent
  public interface StoreDetailsForProductFragmentSubcomponent extends AndroidInjector<StoreDetailsForProductFragment> {
    /**
     * create(fragment) builds a new subcomponent holding that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreDetailsForProductFragment> {
    }
  }

  /**
   * Lookup uses the exact runtime class; a subclass of StoreDetailsForProductFragment gets no
   * injector.
   */
  @Binds
  @IntoMap
  @ClassKey(StoreDetailsForProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    StoreDetailsForProductFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentBindingModule_StoreDetailsForProductFragment() {
  }
}
