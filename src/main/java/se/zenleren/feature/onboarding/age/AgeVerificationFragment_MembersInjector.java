/*
 * Fills the injectable fields of an AgeVerificationFragment from three providers. injectMembers
 * pulls one value from each provider and stores them in a fixed order: the Android injector
 * through the library's DaggerFragment injector, then the navigator, then the view-model factory.
 * The static inject methods each write a single field and can be called on their own when the
 * value is already at hand.
 */
package se.zenleren.feature.onboarding.age;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.util.Navigator;

public final class AgeVerificationFragment_MembersInjector implements MembersInjector<AgeVerificationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public AgeVerificationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AgeVerificationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new AgeVerificationFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFragment instance) {
    // The base fragment's Android injector is set before the fragment's own fields. Each get()
    // here runs on every injectMembers call, so the provider's scoping decides whether the
    // fragment receives a shared object or a fresh one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get())
        ;
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectNavigator(AgeVerificationFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelProvider(AgeVerificationFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
