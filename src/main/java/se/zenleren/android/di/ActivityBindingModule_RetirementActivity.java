package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.retirement.RetirementActivity;
import se.zenleren.feature.retirement.di.RetirementModule;

/**
 * This module maps an activity to its injector, allowing {@link dagger.android.AndroidInjection#inject(android.app
 * .Activity)} to be called from within the given activity in order to perform field and method injection.
 */
@dagger.Module(subcomponents = ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.class)
public abstract class ActivityBindingModule_RetirementActivity {
  /**
   * RetirementModule is also installed in a FragmentScope subcomponent, so a scoped binding added
   * to it would clash with one of the two scopes.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @Subcomponent(modules = {RetirementModule.class})
  @ActivityScope
  public interface RetirementActivitySubcomponent extends AndroidInjector<RetirementActivity> {
    // create(activity) builds a new subcomponent that holds this activity instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RetirementActivity> {
    }
  }

  /**
   * The key must be the exact runtime class; a subclass of RetirementActivity gets no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(RetirementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    RetirementActivitySubcomponent.Factory builder);

  /**
   * Never instantiated; all bindings are abstract.
   */
  private ActivityBindingModule_RetirementActivity() {
  }
}
