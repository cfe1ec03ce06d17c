/*
 * Registers a Dagger Android injector for CreateAccountFirstFragment. Its subcomponent factory is
 * put into the class-keyed map that a dispatching injector looks up when the fragment asks to be
 * injected. The binding takes effect only when a component includes this module.
 */
package se.zenleren.feature.createaccount.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment;

@dagger.Module(
    subcomponents = CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.class
)
public abstract class CreateAccountModule_CreateAccountFirstFragment {
  /**
   * The module holds only abstract bindings, so it is never instantiated.
   */
  private CreateAccountModule_CreateAccountFirstFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateAccountFirstFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFirstFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent, so FragmentScope bindings, including those from
   * ViewModelModule, are shared only within one fragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface CreateAccountFirstFragmentSubcomponent extends AndroidInjector<CreateAccountFirstFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateAccountFirstFragment> {
    }
  }
}
