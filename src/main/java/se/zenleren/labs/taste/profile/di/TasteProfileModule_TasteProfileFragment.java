/*
 * Declares a Dagger subcomponent that injects TasteProfileFragment and registers its factory in
 * the dagger.android injector map under the fragment's class key. When the fragment is injected,
 * the map lookup finds this factory and creates a FragmentScope subcomponent with ViewModelModule
 * installed.
 */
package se.zenleren.labs.taste.profile.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.labs.taste.profile.TasteProfileFragment;

@Module(
    subcomponents = TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.class
)
public abstract class TasteProfileModule_TasteProfileFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger uses only its
   * annotations and abstract method.
   */
  private TasteProfileModule_TasteProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TasteProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasteProfileFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface TasteProfileFragmentSubcomponent extends AndroidInjector<TasteProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasteProfileFragment> {
    }
  }
}
