/*
 * Sets the viewModelFactory field of an AssortmentPickerDialogFragment from a held provider. The
 * constructor or create stores the provider, then injectMembers fetches a factory and passes it to
 * the static injectViewModelFactory. Callers that already hold a factory can use
 * injectViewModelFactory directly.
 */
package se.zenleren.feature.assortment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class AssortmentPickerDialogFragment_MembersInjector implements MembersInjector<AssortmentPickerDialogFragment> {
  // Queried once per injectMembers call, so sharing of the factory between dialog instances is
  // decided by this provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AssortmentPickerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AssortmentPickerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AssortmentPickerDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AssortmentPickerDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("se.zenleren.feature.assortment.AssortmentPickerDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(AssortmentPickerDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment, so the dialog's field must be visible in this package and not final.
    instance.viewModelFactory = viewModelFactory;
  }
}
