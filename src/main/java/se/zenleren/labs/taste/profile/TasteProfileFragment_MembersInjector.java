/*
 * Fills the injectable fields of the taste profile fragment from three providers. Each
 * injectMembers call fetches one value from each provider. It sets the Android injector first,
 * through DaggerFragment's injector, then the view model factory, then the navigator. The static
 * inject methods each write one field and can also be called on their own. create and the
 * constructor only store the providers, so nothing is fetched until injectMembers runs.
 */
package se.zenleren.labs.taste.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.zenleren.common.util.Navigator;

public final class TasteProfileFragment_MembersInjector implements MembersInjector<TasteProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public TasteProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TasteProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new TasteProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TasteProfileFragment instance) {
    // The Android injector is assigned through DaggerFragment's injector rather than through a
    // method of this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The navigator is set last, after the view model factory.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("se.zenleren.labs.taste.profile.TasteProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(TasteProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so the field must be visible from this package. The annotation
    // names exactly which field this method fills.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("se.zenleren.labs.taste.profile.TasteProfileFragment.navigator")
  public static void injectNavigator(TasteProfileFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
