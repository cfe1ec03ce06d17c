/*
 * Injects LabsListFragment. injectMembers gives the fragment its Android injector through the
 * DaggerFragment injector, then a ViewModelProvider.Factory rather than a finished view model, so
 * the fragment builds its view models through that factory. The static helper sets the factory
 * field directly.
 */
package se.zenleren.labs.info.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LabsListFragment_MembersInjector implements MembersInjector<LabsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Holds a factory, not a view model: androidx ViewModelProvider calls a factory only when its
   * store has no view model of the requested class yet.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LabsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LabsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LabsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LabsListFragment instance) {
    // The Android injector is set first and the view model factory second, each fetched from its
    // provider on every injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LabsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
