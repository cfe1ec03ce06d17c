package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.stores.StoresWithStockActivity;

/**
 * This module maps an activity to its injector, allowing {@link dagger.android.AndroidInjection#inject(android.app
 * .Activity)} to be called from within the given activity in order to perform field and method injection.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProductStoresActivity {
  /**
   * Declares no modules, so the activity can only receive constructor-injected types and bindings
   * visible from the parent component.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @Subcomponent
  @ActivityScope
  public interface StoresWithStockActivitySubcomponent extends AndroidInjector<StoresWithStockActivity> {
    /**
     * Each create(activity) call yields a fresh subcomponent holding that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoresWithStockActivity> {
    }
  }

  /**
   * Keyed by StoresWithStockActivity, not by this module's name; a second entry for that class in
   * one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(StoresWithStockActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    StoresWithStockActivitySubcomponent.Factory builder);

  /**
   * Never instantiated; only abstract bindings live here.
   */
  private ActivityBindingModule_ProductStoresActivity() {
  }
}
