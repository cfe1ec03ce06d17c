/*
 * Makes EngineeringActivity injectable through the dispatching Android injector, adding
 * EngineeringModule's bindings to those the activity can receive.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.android.feature.engineering.EngineeringActivity;
import se.zenleren.android.feature.engineering.di.EngineeringModule;

@dagger.Module(
    subcomponents = ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.class
)
public abstract class ActivityBindingModule_EngineeringActivity {
  private ActivityBindingModule_EngineeringActivity() {}

  /**
   * Dagger supplies the body of this abstract method. It only exposes the subcomponent factory as
   * a generic injector factory, so it fits the map of factories keyed by class.
   */
  @Binds
  @IntoMap
  @ClassKey(EngineeringActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          EngineeringActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = EngineeringModule.class
  )
  public interface EngineeringActivitySubcomponent extends AndroidInjector<EngineeringActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EngineeringActivity> {
    }
  }
}
