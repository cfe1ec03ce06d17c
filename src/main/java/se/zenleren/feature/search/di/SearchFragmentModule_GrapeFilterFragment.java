/*
 * Declares a fragment-scoped Dagger subcomponent that injects GrapeFilterFragment and includes
 * ViewModelModule. Its factory is put into a multibound map keyed by GrapeFilterFragment.class,
 * and dagger.android uses that map to find the injector for a fragment instance.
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
import se.zenleren.feature.search.results.filter.GrapeFilterFragment;

@Module(subcomponents = SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.class)
public abstract class SearchFragmentModule_GrapeFilterFragment {
  /**
   * The class only carries Dagger declarations and is never instantiated.
   */
  private SearchFragmentModule_GrapeFilterFragment() {}

  /**
   * Binds the subcomponent factory into the map under the fragment class key.
   */
  @Binds
  @IntoMap
  @ClassKey(GrapeFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GrapeFilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface GrapeFilterFragmentSubcomponent extends AndroidInjector<GrapeFilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GrapeFilterFragment> {}
  }
}
