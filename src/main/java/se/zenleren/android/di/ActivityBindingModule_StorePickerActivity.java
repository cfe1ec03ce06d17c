package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.storepicker.StorePickerActivity;
import se.zenleren.feature.storepicker.StorePickerModule;

/**
 * This module maps an activity to its injector, allowing {@link dagger.android.AndroidInjection#inject(android.app
 * .Activity)} to be called from within the given activity in order to perform field and method injection.
 */
@dagger.Module(subcomponents = ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.class)
public abstract class ActivityBindingModule_StorePickerActivity {
  /**
   * One subcomponent per inject call; ActivityScope objects from StorePickerModule live only as
   * long as that activity's graph.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @Subcomponent(modules = {StorePickerModule.class})
  @ActivityScope
  public interface StorePickerActivitySubcomponent extends AndroidInjector<StorePickerActivity> {
    // create(activity) binds the given activity into the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StorePickerActivity> {
    }
  }

  /**
   * Keyed by the exact StorePickerActivity class; a duplicate key in the same component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(StorePickerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    StorePickerActivitySubcomponent.Factory builder);

  /**
   * Never instantiated; only abstract bindings.
   */
  private ActivityBindingModule_StorePickerActivity() {
  }
}
