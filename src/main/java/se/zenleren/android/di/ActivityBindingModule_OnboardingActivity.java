/*
 * Maps OnboardingActivity to a subcomponent factory so the dispatching injector can inject it with
 * OnboardingModule installed.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.onboarding.OnboardingActivity;
import se.zenleren.feature.onboarding.OnboardingModule;

@dagger.Module(
    subcomponents = ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.class
)
public abstract class ActivityBindingModule_OnboardingActivity {
  private ActivityBindingModule_OnboardingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          OnboardingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = OnboardingModule.class
  )
  public interface OnboardingActivitySubcomponent extends AndroidInjector<OnboardingActivity> {
    /**
     * Dagger implements this factory. Its inherited create takes the OnboardingActivity and builds
     * a fresh subcomponent with OnboardingModule, whose inject fills the activity's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingActivity> {
    }
  }
}
