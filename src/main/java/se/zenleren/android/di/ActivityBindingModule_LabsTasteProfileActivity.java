/*
 * Registers a subcomponent factory for TasteProfileQuestionsActivity with the dispatching
 * injector. The subcomponent installs TasteProfileModule on top of the parent's bindings.
 */
package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity;
import se.zenleren.labs.taste.profile.di.TasteProfileModule;

@dagger.Module(
    subcomponents = ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_LabsTasteProfileActivity {
  private ActivityBindingModule_LabsTasteProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TasteProfileQuestionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          TasteProfileQuestionsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope ties scoped objects from TasteProfileModule to one subcomponent. A new
   * subcomponent is created each time a TasteProfileQuestionsActivity is injected, so such objects
   * are not shared between two activity instances.
   */
  @ActivityScope
  @Subcomponent(
      modules = TasteProfileModule.class
  )
  public interface TasteProfileQuestionsActivitySubcomponent extends AndroidInjector<TasteProfileQuestionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasteProfileQuestionsActivity> {
    }
  }
}
