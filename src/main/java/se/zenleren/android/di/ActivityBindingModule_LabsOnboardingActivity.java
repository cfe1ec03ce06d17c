/*
 * Allows LabsOnboardingActivity to be injected by the dispatching Android injector, with
 * LabsOnboardingModule installed in the activity's subcomponent.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.labs.onboarding.LabsOnboardingActivity;
import se.zenleren.labs.onboarding.LabsOnboardingModule;

@dagger.Module(
    subcomponents = ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LabsOnboardingActivity {
  private ActivityBindingModule_LabsOnboardingActivity() {}

  /**
   * The lookup matches the exact runtime class. Without this map entry, injecting
   * LabsOnboardingActivity finds no factory for its class, and the dispatching injector throws.
   */
  @Binds
  @IntoMap
  @ClassKey(LabsOnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          LabsOnboardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = LabsOnboardingModule.class
  )
  public interface LabsOnboardingActivitySubcomponent extends AndroidInjector<LabsOnboardingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LabsOnboardingActivity> {
    }
  }
}
