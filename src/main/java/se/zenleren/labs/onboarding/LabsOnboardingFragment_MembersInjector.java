/*
 * Injects LabsOnboardingFragment in three steps: the Android injector through the DaggerFragment
 * injector, then a Navigator, then a ViewModelProvider.Factory. Each value is fetched from its
 * provider when injectMembers runs. The static helpers write the fragment's navigator and
 * viewModelProvider fields directly, so they can be used without an injector instance.
 */
package se.zenleren.labs.onboarding;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import se.zenleren.common.util.Navigator;

public final class LabsOnboardingFragment_MembersInjector implements MembersInjector<LabsOnboardingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Despite its name, this holds a ViewModelProvider.Factory, which the fragment stores in its own
   * viewModelProvider field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public LabsOnboardingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<LabsOnboardingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new LabsOnboardingFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(LabsOnboardingFragment instance) {
    // The Android injector goes in first, then navigator and viewModelProvider. Each provider is
    // asked again on every call, so a provider without a scope yields new objects per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectNavigator(LabsOnboardingFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelProvider(LabsOnboardingFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    // Only a factory is assigned here; the fragment's view models come later, from whatever it
    // builds through this factory.
    instance.viewModelProvider = viewModelProvider;
  }
}
