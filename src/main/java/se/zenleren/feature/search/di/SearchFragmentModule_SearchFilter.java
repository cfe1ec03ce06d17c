/*
 * Declares a fragment-scoped subcomponent, built with ViewModelModule, that injects
 * FilterFragment. Dagger puts its factory into the dagger.android injector map keyed by
 * FilterFragment.class, so injecting a FilterFragment goes through this subcomponent.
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
import se.zenleren.feature.search.results.filter.FilterFragment;

@Module(subcomponents = SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.class)
public abstract class SearchFragmentModule_SearchFilter {
  /**
   * Dagger uses only the annotations here, so the class is never instantiated.
   */
  private SearchFragmentModule_SearchFilter() {}

  /**
   * Map entry pairing FilterFragment.class with its subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterFragment> {}
  }
}
