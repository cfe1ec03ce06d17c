/*
 * Dagger module that lets MainActivity be injected through dagger.android. It declares an
 * activity-scoped subcomponent built from ViewModelModule and MainModule, and binds that
 * subcomponent's factory into the injector map under MainActivity's class. The injector looks the
 * factory up there when the activity asks to be injected.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.android.MainActivity;
import se.zenleren.android.MainModule;
import se.zenleren.common.di.ViewModelModule;

@dagger.Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
  @SuppressWarnings("unused") // Used by Dagger
  @Subcomponent(modules = {ViewModelModule.class, MainModule.class})
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }

  /**
   * The factory goes into the multibound map, keyed by class, so that dagger.android can find it
   * for MainActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    MainActivitySubcomponent.Factory builder);

  /**
   * The module holds only declarations and cannot be instantiated.
   */
  private ActivityBindingModule_MainActivity() {
  }
}
