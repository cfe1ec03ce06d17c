/*
 * Connects InformationalActivity to the dispatching injector through a subcomponent built with
 * InformationalModule.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.details.di.InformationalModule;
import se.zenleren.feature.details.informational.InformationalActivity;

@dagger.Module(
    subcomponents = ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.class
)
public abstract class ActivityBindingModule_InformationalActivity {
  private ActivityBindingModule_InformationalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(InformationalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          InformationalActivitySubcomponent.Factory builder);

  /**
   * Each InformationalActivity injection creates a new subcomponent, so ActivityScope objects are
   * shared within one activity but never across two. InformationalModule's bindings stay local to
   * that subcomponent.
   */
  @ActivityScope
  @Subcomponent(
      modules = InformationalModule.class
  )
  public interface InformationalActivitySubcomponent extends AndroidInjector<InformationalActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InformationalActivity> {
    }
  }
}
