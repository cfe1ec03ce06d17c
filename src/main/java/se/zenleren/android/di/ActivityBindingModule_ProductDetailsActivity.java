package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.ProductDetailsActivity;
import se.zenleren.feature.details.di.DetailsModule;

/**
 * This module maps an activity to its injector, allowing {@link dagger.android.AndroidInjection#inject(android.app
 * .Activity)} to be called from within the given activity in order to perform field and method injection.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProductDetailsActivity {
  /**
   * One subcomponent is built per inject call, so ActivityScope objects from DetailsModule are
   * shared only within that one activity instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @Subcomponent(modules = {DetailsModule.class})
  @ActivityScope
  public interface ProductDetailsActivitySubcomponent extends AndroidInjector<ProductDetailsActivity> {
    // create(activity) binds the given activity into a new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsActivity> {
    }
  }

  /**
   * Lookup uses the exact runtime class, so a subclass of ProductDetailsActivity finds no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    ProductDetailsActivitySubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private ActivityBindingModule_ProductDetailsActivity() {
  }
}
