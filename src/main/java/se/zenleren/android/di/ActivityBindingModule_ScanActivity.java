package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.scan.ScanProductActivity;
import se.zenleren.feature.scan.di.ScanProductModule;

/**
 * This module maps an activity to its injector, allowing {@link dagger.android.AndroidInjection#inject(android.app
 * .Activity)} to be called from within the given activity in order to perform field and method injection.
 */
@dagger.Module(subcomponents = ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.class)
public abstract class ActivityBindingModule_ScanActivity {
  /**
   * ViewModelModule and ScanProductModule share one graph, so both binding the same type fails at
   * build time rather than picking one.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @Subcomponent(modules = {ViewModelModule.class, ScanProductModule.class})
  @ActivityScope
  public interface ScanProductActivitySubcomponent extends AndroidInjector<ScanProductActivity> {
    // create(activity) makes a new subcomponent for each injected activity.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanProductActivity> {
    }
  }

  /**
   * Lookup is by the exact runtime class; subclasses of ScanProductActivity are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(ScanProductActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    ScanProductActivitySubcomponent.Factory builder);

  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private ActivityBindingModule_ScanActivity() {
  }
}
