/*
 * Lets LoginActivity be injected through the dispatching Android injector by mapping its class to
 * this subcomponent's factory.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.login.LoginActivity;

@dagger.Module(
    subcomponents = ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LoginActivity {
  private ActivityBindingModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          LoginActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent adds only the ActivityScope and draws every binding
   * LoginActivity needs from the parent component. Anything LoginActivity injects must therefore
   * already be bound there.
   */
  @ActivityScope
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {
    }
  }
}
