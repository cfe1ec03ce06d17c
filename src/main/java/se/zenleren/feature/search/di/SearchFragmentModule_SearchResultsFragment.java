/*
 * Declares a Dagger subcomponent, scoped with FragmentScope and including ViewModelModule, for
 * injecting SearchResultsFragment. The binding below adds its factory to the multibound map under
 * SearchResultsFragment.class, which dagger.android reads to pick the right injector when that
 * fragment is injected.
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
import se.zenleren.feature.search.results.SearchResultsFragment;

@Module(subcomponents = SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.class)
public abstract class SearchFragmentModule_SearchResultsFragment {
  private SearchFragmentModule_SearchResultsFragment() {
  }

  /**
   * If two modules used the same ClassKey, Dagger would reject the map as holding a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface SearchResultsFragmentSubcomponent
      extends AndroidInjector<SearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultsFragment> {
    }
  }
}
