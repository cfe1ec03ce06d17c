/*
 * Fills the injectable fields of an InformationalFragment through Dagger's MembersInjector
 * contract. Each instance keeps one provider per dependency and pulls a value from each one on
 * every injectMembers call. The Android injector is set first, through the DaggerFragment injector
 * helper, and the view model field is set after it. The static injectViewModel lets other
 * injection code set that single field without building an injector.
 */
package se.zenleren.feature.details.informational;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InformationalFragment_MembersInjector implements MembersInjector<InformationalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InformationalViewModel> viewModelProvider;

  public InformationalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InformationalViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InformationalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InformationalViewModel> viewModelProvider) {
    return new InformationalFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(InformationalFragment instance) {
    // Both providers are read again on every call, so nothing from an earlier injection is reused
    // by this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(InformationalFragment instance,
      InformationalViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
