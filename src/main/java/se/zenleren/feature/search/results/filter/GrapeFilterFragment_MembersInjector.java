/*
 * Sets the single view model factory field of a GrapeFilterFragment. injectMembers reads the
 * Provider once per call and hands the value to injectViewModelFactory, which assigns the field
 * directly; that static setter can also take a factory obtained elsewhere.
 */
package se.zenleren.feature.search.results.filter;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrapeFilterFragment_MembersInjector implements MembersInjector<GrapeFilterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GrapeFilterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GrapeFilterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GrapeFilterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GrapeFilterFragment instance) {
    // Calling injectMembers again replaces the field with whatever the Provider returns at that
    // moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GrapeFilterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
