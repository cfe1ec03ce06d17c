package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.ProductDetailsFragment;
import se.zenleren.feature.details.di.DetailsModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_ProductDetailsFragment {
  /**
   * DetailsModule is also installed in an ActivityScope subcomponent, so a scoped binding added to
   * it would clash with one of the two scopes.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {DetailsModule.class})
  public interface ProductDetailsFragmentSubcomponent extends AndroidInjector<ProductDetailsFragment> {
    // create(fragment) builds a new subcomponent per injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsFragment> {
    }
  }

  /**
   * Lookup uses the exact runtime class; subclasses of ProductDetailsFragment are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    ProductDetailsFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentBindingModule_ProductDetailsFragment() {
  }
}
