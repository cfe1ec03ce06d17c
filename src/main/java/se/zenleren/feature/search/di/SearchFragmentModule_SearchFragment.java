/*
 * Declares a fragment-scoped Dagger subcomponent that injects SearchFragment with the bindings
 * from ViewModelModule. Its factory is registered in a multibound map under SearchFragment.class,
 * which dagger.android reads when it injects that fragment.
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
import se.zenleren.feature.search.SearchFragment;

@Module(subcomponents = SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentModule_SearchFragment {
  /**
   * The class only holds declarations; the private constructor stops it from being created.
   */
  private SearchFragmentModule_SearchFragment() {}

  /**
   * Binds the factory into the injector map under the fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
