/*
 * Sets the viewModel and navigator fields of an AddProductToListsFragment under Dagger's
 * MembersInjector contract. injectMembers asks each stored provider for a value and hands it to
 * the matching static setter, view model first and navigator second. The static setters write the
 * fragment's fields directly, so those fields must stay visible from this package.
 */
package se.zenleren.feature.details.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.util.Navigator;

public final class AddProductToListsFragment_MembersInjector implements MembersInjector<AddProductToListsFragment> {
  private final Provider<AddProductToListsViewModel> viewModelProvider;

  private final Provider<Navigator> navigatorProvider;

  public AddProductToListsFragment_MembersInjector(
      Provider<AddProductToListsViewModel> viewModelProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AddProductToListsFragment> create(
      Provider<AddProductToListsViewModel> viewModelProvider,
      Provider<Navigator> navigatorProvider) {
    return new AddProductToListsFragment_MembersInjector(viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(AddProductToListsFragment instance) {
    // Both providers are queried on every call and nothing is cached, so injecting the same
    // fragment again replaces the earlier values.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(AddProductToListsFragment instance,
      AddProductToListsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(AddProductToListsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
