/*
 * Registers injection for ListUpdateNameFragment in the same way. The fragment's class keys a map
 * entry whose value is the factory of a fragment-scoped subcomponent installing ListDetailsModule.
 */
package se.zenleren.feature.lists.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.lists.update.ListUpdateNameFragment;

/**
 * Contributes an {@link AndroidInjector} for {@link ListUpdateNameFragment}.
 */
@dagger.Module(subcomponents = ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.class)
public abstract class ListsModule_ListUpdateNameFragment {
  private ListsModule_ListUpdateNameFragment() {}

  /**
   * The lookup is by exact class, so this key must match the runtime class of the fragment being
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ListUpdateNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListUpdateNameFragmentSubcomponent.Factory builder);

  /**
   * The lifetime of this subcomponent bounds every FragmentScope binding reachable from its
   * modules.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ListDetailsModule.class
  })
  public interface ListUpdateNameFragmentSubcomponent extends AndroidInjector<ListUpdateNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListUpdateNameFragment> {}
  }
}
