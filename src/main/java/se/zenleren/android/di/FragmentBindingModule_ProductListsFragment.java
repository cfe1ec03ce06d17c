package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.di.ProductListsModule;
import se.zenleren.feature.details.lists.AddProductToListsFragment;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ProductListsFragment {
  /**
   * One subcomponent per inject call; FragmentScope objects from ProductListsModule are shared
   * only within that fragment instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {ProductListsModule.class})
  public interface AddProductToListsFragmentSubcomponent extends AndroidInjector<AddProductToListsFragment> {
    // create(fragment) binds the given fragment into the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddProductToListsFragment> {
    }
  }

  /**
   * Keyed by the exact AddProductToListsFragment class, not by this module's name; subclasses get
   * no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(AddProductToListsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    AddProductToListsFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; all bindings are abstract.
   */
  private FragmentBindingModule_ProductListsFragment() {
  }
}
