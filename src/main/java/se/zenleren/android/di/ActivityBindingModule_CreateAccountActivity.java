/*
 * Registers, under the CreateAccountActivity class key, the factory of a subcomponent that injects
 * that activity using only bindings inherited from the parent component.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.createaccount.CreateAccountActivity;

@dagger.Module(
    subcomponents = ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.class
)
public abstract class ActivityBindingModule_CreateAccountActivity {
  private ActivityBindingModule_CreateAccountActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CreateAccountActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CreateAccountActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface CreateAccountActivitySubcomponent extends AndroidInjector<CreateAccountActivity> {
    /**
     * Declares no methods of its own. The create method inherited from AndroidInjector.Factory
     * takes the activity instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountActivity> {
    }
  }
}
