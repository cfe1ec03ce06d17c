/*
 * Fills the injectable fields of a SitesMapFragment: the Android injector required by its
 * DaggerFragment base class, and a SitesMapViewModel stored in viewModel. The view model is taken
 * straight from a provider of the view model type rather than through a ViewModelProvider factory.
 * Whatever that provider returns is assigned on each injectMembers call.
 */
package se.zenleren.feature.stores;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SitesMapFragment_MembersInjector implements MembersInjector<SitesMapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SitesMapViewModel> viewModelProvider;

  public SitesMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SitesMapViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SitesMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SitesMapViewModel> viewModelProvider) {
    return new SitesMapFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SitesMapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The subclass field is set after the base-class injector; get() runs once per injection.
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the non-private field directly; passing null is not rejected here.
  public static void injectViewModel(SitesMapFragment instance, SitesMapViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
