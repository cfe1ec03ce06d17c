/*
 * Sets the injected members of a ListDetailsFragment from three providers using Dagger's
 * MembersInjector contract. injectMembers first fills the Android injector through
 * DaggerFragment's injector, then assigns the navigator and the view model directly to the
 * fragment's fields.
 */
package se.zenleren.feature.lists.details;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.util.Navigator;

public final class ListDetailsFragment_MembersInjector implements MembersInjector<ListDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ListDetailsViewModel> viewModelProvider;

  public ListDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ListDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ListDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ListDetailsViewModel> viewModelProvider) {
    return new ListDetailsFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ListDetailsFragment instance) {
    // Each call requests one value from each provider; whether that is a new object or a shared
    // one is up to the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so navigator must stay accessible from this package. These static
   * helpers let callers inject one member without going through the providers.
   */
  public static void injectNavigator(ListDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModel(ListDetailsFragment instance, ListDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
