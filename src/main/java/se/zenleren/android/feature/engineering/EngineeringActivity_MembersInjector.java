/*
 * Fills an EngineeringActivity's injectable fields from two providers: the dispatching Android
 * injector that the activity's superclass needs, and a ViewModelProvider.Factory. The constructor
 * and create only store the providers. Each injectMembers call asks each provider for a value at
 * that moment.
 */
package se.zenleren.android.feature.engineering;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EngineeringActivity_MembersInjector implements MembersInjector<EngineeringActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public EngineeringActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EngineeringActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new EngineeringActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EngineeringActivity instance) {
    // The superclass field is set first, through DaggerAppCompatActivity's own members injector,
    // and the subclass field comes after it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * This is static so a caller that already holds a factory can set the field without building the
   * injector. It assigns the field directly, so viewModelProvider cannot be private in
   * EngineeringActivity.
   */
  public static void injectViewModelProvider(EngineeringActivity instance,
      ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
