/*
 * Registers injection for ListsOverviewFragment: a map entry keyed by the fragment's class holds
 * the factory of a fragment-scoped subcomponent. Unlike the two list-details entries, this
 * subcomponent installs the shared ViewModelModule rather than a feature module.
 */
package se.zenleren.feature.lists.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.lists.overview.ListsOverviewFragment;

/**
 * Contributes an {@link AndroidInjector} for {@link ListsOverviewFragment}.
 */
@dagger.Module(subcomponents = ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.class)
public abstract class ListsModule_ListsOverviewFragment {
  private ListsModule_ListsOverviewFragment() {}

  /**
   * Keyed by ListsOverviewFragment, so only that exact class is dispatched to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ListsOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListsOverviewFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings here live as long as one subcomponent, which is created per injected fragment.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ViewModelModule.class
  })
  public interface ListsOverviewFragmentSubcomponent extends AndroidInjector<ListsOverviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListsOverviewFragment> {}
  }
}
