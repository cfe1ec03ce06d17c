/*
 * Registers how ListDetailsFragment instances get injected. A map entry keyed by the fragment's
 * class points at the factory of a fragment-scoped subcomponent that installs ListDetailsModule. A
 * dispatching injector looks up a fragment's class in that map and uses the factory to build the
 * subcomponent that injects it.
 */
package se.zenleren.feature.lists.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.lists.details.ListDetailsFragment;

/**
 * Contributes an {@link AndroidInjector} for {@link ListDetailsFragment}.
 */
@dagger.Module(subcomponents = ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.class)
public abstract class ListsModule_ListDetailsFragment {
  private ListsModule_ListDetailsFragment() {}

  /**
   * Binds the subcomponent factory into the multibound map under the ListDetailsFragment key, and
   * a second binding with the same key would make the map fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ListDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings resolved inside this subcomponent are held once per subcomponent
   * instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ListDetailsModule.class
  })
  public interface ListDetailsFragmentSubcomponent extends AndroidInjector<ListDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailsFragment> {}
  }
}
