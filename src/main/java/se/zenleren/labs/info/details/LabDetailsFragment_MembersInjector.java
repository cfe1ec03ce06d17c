/*
 * Fills the injected fields of a LabDetailsFragment from two providers. injectMembers first gives
 * the fragment its Android injector through the DaggerFragment injector, then stores a view model
 * taken from the second provider. The static helper lets the view model field be set directly,
 * without building an injector instance.
 */
package se.zenleren.labs.info.details;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LabDetailsFragment_MembersInjector implements MembersInjector<LabDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LabDetailsViewModel> viewModelProvider;

  public LabDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LabDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabDetailsViewModel> viewModelProvider) {
    return new LabDetailsFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LabDetailsFragment instance) {
    // The Android injector goes in before the view model. Both providers are asked again on every
    // injectMembers call, so a provider without a scope hands each injection a fresh object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(LabDetailsFragment instance, LabDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
