/*
 * Wires injection for TasteProfileQuestionFragment through dagger.android. The binds method adds
 * this subcomponent's Factory to the multibound map under the fragment's class key. The injector
 * uses that key to create a FragmentScope subcomponent, which installs ViewModelModule and injects
 * the fragment's members.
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
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment;

@Module(
    subcomponents = TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.class
)
public abstract class TasteProfileModule_TasteProfileQuestionFragment {
  private TasteProfileModule_TasteProfileQuestionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TasteProfileQuestionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TasteProfileQuestionFragmentSubcomponent.Factory builder);

  /**
   * The scope annotation ties scoped bindings to one subcomponent instance, so they are shared
   * within a single injection of this fragment.
   */
  @FragmentScope
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface TasteProfileQuestionFragmentSubcomponent extends AndroidInjector<TasteProfileQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TasteProfileQuestionFragment> {
    }
  }
}
