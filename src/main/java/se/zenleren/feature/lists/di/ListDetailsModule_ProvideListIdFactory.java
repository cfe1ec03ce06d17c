/*
 * Supplies the list id for the list-details fragment scope by taking the current fragment from its
 * provider and asking the module to read the id from it. Both get() and the static provideListId
 * route to the module's method.
 */
package se.zenleren.feature.lists.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.feature.lists.details.ListDetailsFragment;

public final class ListDetailsModule_ProvideListIdFactory implements Factory<Long> {
  private final ListDetailsModule module;

  private final Provider<ListDetailsFragment> fragmentProvider;

  public ListDetailsModule_ProvideListIdFactory(ListDetailsModule module,
      Provider<ListDetailsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Long get() {
    // The fragment is requested from its provider on each call, and nothing is cached here.
    return provideListId(module, fragmentProvider.get());
  }

  public static ListDetailsModule_ProvideListIdFactory create(ListDetailsModule module,
      Provider<ListDetailsFragment> fragmentProvider) {
    return new ListDetailsModule_ProvideListIdFactory(module, fragmentProvider);
  }

  /**
   * Returns a primitive long, which get() boxes into the Long that Factory<Long> requires.
   */
  public static long provideListId(ListDetailsModule instance, ListDetailsFragment fragment) {
    return instance.provideListId(fragment);
  }
}
