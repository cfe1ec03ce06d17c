/*
 * Fills in the injectable fields of a ListsOverviewFragment. The base fragment's Android injector
 * is set first through its own injector, then the ViewModelProvider.Factory field. Both values are
 * taken from their providers when injectMembers runs, not when this injector is built.
 */
package se.zenleren.feature.lists.overview;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ListsOverviewFragment_MembersInjector implements MembersInjector<ListsOverviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ListsOverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListsOverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ListsOverviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListsOverviewFragment instance) {
    // The superclass field is written first, delegated to DaggerFragment's injector, so the
    // inherited part is complete before this class's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ListsOverviewFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write from another class, so viewModelFactory cannot be private, and
    // it stays null until injection has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
