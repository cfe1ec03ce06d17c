/*
 * Declares a Dagger subcomponent, scoped with FragmentScope and including ViewModelModule, that
 * injects SearchFieldFragment. The abstract binding below puts its factory into a map keyed by
 * SearchFieldFragment.class, from which dagger.android picks the injector for a given fragment.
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
import se.zenleren.feature.search.field.SearchFieldFragment;

@Module(subcomponents = SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.class)
public abstract class SearchFragmentModule_SearchFieldFragment {
  private SearchFragmentModule_SearchFieldFragment() {
  }

  /**
   * The ClassKey must match the fragment's runtime class, or no injector is found for it.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFieldFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFieldFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface SearchFieldFragmentSubcomponent
      extends AndroidInjector<SearchFieldFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFieldFragment> {
    }
  }
}
