/*
 * Registers LabsActivity with the dispatching injector. Its subcomponent installs no modules of
 * its own, so it injects only from the parent's bindings.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.labs.info.LabsActivity;

@dagger.Module(
    subcomponents = ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LabsActivity {
  /**
   * The private constructor keeps this annotation holder from being instantiated; Dagger reads
   * only its annotations and abstract method.
   */
  private ActivityBindingModule_LabsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LabsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          LabsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface LabsActivitySubcomponent extends AndroidInjector<LabsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabsActivity> {
    }
  }
}
