/*
 * Injects the taste profile questions activity with its Android injector and a
 * ViewModelProvider.Factory. injectMembers fetches one value from each of the two providers. It
 * sets the injector through DaggerAppCompatActivity's injector and then assigns the factory
 * through injectViewModelProvider. create and the constructor only store the providers.
 */
package se.zenleren.labs.taste.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TasteProfileQuestionsActivity_MembersInjector implements MembersInjector<TasteProfileQuestionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies a ViewModelProvider.Factory, which is written to the activity field named
   * viewModelProvider.
   */
  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public TasteProfileQuestionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TasteProfileQuestionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new TasteProfileQuestionsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(TasteProfileQuestionsActivity instance) {
    // The activity's Android injector is set before its factory field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity.viewModelProvider")
  public static void injectViewModelProvider(TasteProfileQuestionsActivity instance,
      ViewModelProvider.Factory viewModelProvider) {
    // Direct assignment needs the activity field to be reachable from this package. Calling this
    // again replaces any factory assigned earlier.
    instance.viewModelProvider = viewModelProvider;
  }
}
