/*
 * Fills the injectable fields of a StorePickerActivity from two providers. One supplies the
 * Android injector that its DaggerAppCompatActivity base class needs, and the other supplies the
 * ViewModelProvider.Factory that the activity keeps in viewModelFactory. Each injectMembers call
 * invokes get() on both providers, so the providers' own scoping decides whether instances are
 * shared between activities.
 */
package se.zenleren.feature.storepicker;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePickerActivity_MembersInjector implements MembersInjector<StorePickerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StorePickerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StorePickerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StorePickerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StorePickerActivity instance) {
    // The base-class field is set before the activity's own field, so the Android injector is
    // already in place when the view model factory is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Static so callers holding an already resolved factory can set the field without a provider; it
  // writes the non-private field directly and does no null check.
  public static void injectViewModelFactory(StorePickerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
