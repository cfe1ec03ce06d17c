/*
 * Lets Dagger Android inject CreateAccountSecondFragment by adding its subcomponent factory to the
 * multibound map of injector factories, keyed by the fragment class. A component must include this
 * module before that map entry exists.
 */
package se.zenleren.feature.createaccount.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment;

@dagger.Module(
    subcomponents = CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.class
)
public abstract class CreateAccountModule_CreateAccountSecondFragment {
  private CreateAccountModule_CreateAccountSecondFragment() {}

  /**
   * The ClassKey must match the fragment's runtime class exactly, or the lookup finds no factory
   * for it.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountSecondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountSecondFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings, such as those from ViewModelModule, to a single
   * subcomponent instance, and one subcomponent instance is created for each injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface CreateAccountSecondFragmentSubcomponent extends AndroidInjector<CreateAccountSecondFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateAccountSecondFragment> {
    }
  }
}
