/*
 * Declares a fragment-scoped subcomponent that injects StartFragment and includes ViewModelModule.
 * Its factory goes into a multibound map keyed by StartFragment.class, so dagger.android finds
 * this injector when a StartFragment is injected.
 */
package se.zenleren.feature.search.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.search.start.StartFragment;

@Module(subcomponents = SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.class)
public abstract class SearchFragmentModule_SearchStartFragment {
  private SearchFragmentModule_SearchStartFragment() {
  }

  /**
   * The key is StartFragment.class, so only that fragment type resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(StartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StartFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface StartFragmentSubcomponent
      extends AndroidInjector<StartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartFragment> {
    }
  }
}
