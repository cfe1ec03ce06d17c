/*
 * Fills the viewModelFactory field of an InfoBottomSheetExpandedDialogFragment after the fragment
 * already exists, because Android creates fragments itself rather than through constructor
 * injection. injectMembers pulls one factory from the stored provider per call and hands it to
 * injectViewModelFactory, which writes the field.
 */
package se.zenleren.feature.opinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoBottomSheetExpandedDialogFragment_MembersInjector implements MembersInjector<InfoBottomSheetExpandedDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InfoBottomSheetExpandedDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InfoBottomSheetExpandedDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InfoBottomSheetExpandedDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoBottomSheetExpandedDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InfoBottomSheetExpandedDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly from this class, so the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
