/*
 * Lets the dispatching Android injector handle AgeVerificationActivity. The binding below files
 * this subcomponent's factory under the activity's class, and at injection time that factory
 * creates a subcomponent which injects the activity.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.onboarding.age.AgeVerificationActivity;

@dagger.Module(
    subcomponents = ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AgeVerificationActivity {
  private ActivityBindingModule_AgeVerificationActivity() {}

  /**
   * The entry is keyed by the exact class, so a subclass of AgeVerificationActivity finds no
   * entry. Two entries with the same key in this map fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AgeVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AgeVerificationActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface AgeVerificationActivitySubcomponent extends AndroidInjector<AgeVerificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgeVerificationActivity> {
    }
  }
}
