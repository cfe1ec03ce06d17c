/*
 * Fills the injectable fields of a ScanProductActivity that has already been constructed rather
 * than creating one. injectMembers first sets the Android injector through the
 * DaggerAppCompatActivity base-class injector, then sets the view-model factory field. The static
 * injectViewModeFactory lets the factory field be set on its own.
 */
package se.zenleren.feature.scan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ScanProductActivity_MembersInjector implements MembersInjector<ScanProductActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModeFactoryProvider;

  public ScanProductActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModeFactoryProvider = viewModeFactoryProvider;
  }

  public static MembersInjector<ScanProductActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModeFactoryProvider) {
    return new ScanProductActivity_MembersInjector(androidInjectorProvider, viewModeFactoryProvider);
  }

  @Override
  public void injectMembers(ScanProductActivity instance) {
    // Both values are taken from their providers at injection time, so each injectMembers call
    // receives whatever the providers hand out then.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModeFactory(instance, viewModeFactoryProvider.get());
  }

  public static void injectViewModeFactory(ScanProductActivity instance,
      ViewModelProvider.Factory viewModeFactory) {
    // A direct field write needs viewModeFactory to be visible within this package, and it
    // replaces any value already held.
    instance.viewModeFactory = viewModeFactory;
  }
}
