/*
 * Fills the injectable fields of a CreateAccountFirstFragment from three Dagger providers held
 * since construction. injectMembers takes one value from each provider and sets them in a fixed
 * order: the Android injector through the DaggerFragment_MembersInjector helper, then
 * viewModelFactory, then analytics. The static inject methods each write a single field, so they
 * can also be called alone with a value already obtained.
 */
package se.zenleren.feature.createaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class CreateAccountFirstFragment_MembersInjector implements MembersInjector<CreateAccountFirstFragment> {
  /**
   * Unlike the second and third fragment injectors, this one also carries an Android injector
   * provider; its value goes to the DaggerFragment base class, not to a field declared by this
   * fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public CreateAccountFirstFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreateAccountFirstFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new CreateAccountFirstFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CreateAccountFirstFragment instance) {
    // The base-class member is set first, and the fragment's own fields are set after it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory has to stay visible to this package in
   * CreateAccountFirstFragment or this line stops compiling.
   */
  public static void injectViewModelFactory(CreateAccountFirstFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CreateAccountFirstFragment instance,
      ZenlerenAnalytics analytics) {
    instance.analytics = analytics;
  }
}
