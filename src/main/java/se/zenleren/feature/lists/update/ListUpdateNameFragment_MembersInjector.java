/*
 * Injects the single ViewModelProvider.Factory field of a ListUpdateNameFragment, reading the
 * factory from its provider each time injectMembers is called.
 */
package se.zenleren.feature.lists.update;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListUpdateNameFragment_MembersInjector implements MembersInjector<ListUpdateNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListUpdateNameFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListUpdateNameFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListUpdateNameFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListUpdateNameFragment instance) {
    // This is the only assignment made here, so no other field of the fragment is set by this
    // injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ListUpdateNameFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct write from outside the class, so the field must be at least package-visible, and it
    // is null until injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
