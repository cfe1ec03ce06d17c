/*
 * Sets the viewModelFactory field of a BaseChangeInfoFragment from a held provider. The
 * constructor or create stores the provider, then injectMembers asks it for a factory and hands
 * that to the static injectViewModelFactory. Callers that already hold a factory can call
 * injectViewModelFactory directly.
 */
package se.zenleren.feature.account.information.changeinfo;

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
public final class BaseChangeInfoFragment_MembersInjector implements MembersInjector<BaseChangeInfoFragment> {
  // Read once on each injectMembers call, so whether fragments share one factory depends on this
  // provider.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseChangeInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseChangeInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseChangeInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseChangeInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("se.zenleren.feature.account.information.changeinfo.BaseChangeInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(BaseChangeInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the fragment's field must be reachable from this package and
    // must not be final.
    instance.viewModelFactory = viewModelFactory;
  }
}
