/*
 * Fills the injectable fields of the taste profile question fragment: the Android injector, a view
 * model factory and the analytics object. Each injectMembers call takes one value from each of the
 * three providers and assigns them in that order. The first goes through DaggerFragment's
 * injector, and the other two through this class's static methods, which write the fields
 * directly. The constructor and create only keep the providers, so lookups wait until a fragment
 * is injected.
 */
package se.zenleren.labs.taste.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;

public final class TasteProfileQuestionFragment_MembersInjector implements MembersInjector<TasteProfileQuestionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public TasteProfileQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TasteProfileQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new TasteProfileQuestionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TasteProfileQuestionFragment instance) {
    // Values are fetched inside injectMembers, so injecting two fragments calls each provider's
    // get twice. Whether those fragments share an instance is decided by the provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("se.zenleren.labs.taste.profile.TasteProfileQuestionFragment.viewModelFactory")
  public static void injectViewModelFactory(TasteProfileQuestionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("se.zenleren.labs.taste.profile.TasteProfileQuestionFragment.analytics")
  public static void injectAnalytics(TasteProfileQuestionFragment instance,
      ZenlerenAnalytics analytics) {
    // Writes the analytics field directly; the annotation names that exact field, so a rename of
    // the field has to be matched there.
    instance.analytics = analytics;
  }
}
