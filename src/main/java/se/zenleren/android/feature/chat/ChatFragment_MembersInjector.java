/*
 * Fills the injectable fields of an existing ChatFragment: first the Android injector its
 * DaggerFragment base expects, then its ViewModelProvider.Factory field. injectMembers draws both
 * values from providers at call time, so it must run before the fragment reads viewModelProvider.
 */
package se.zenleren.android.feature.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  public ChatFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider) {
    return new ChatFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Base-class injection is delegated to the DaggerFragment injector and runs before the
    // fragment's own field is set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  public static void injectViewModelProvider(ChatFragment instance,
      ViewModelProvider.Factory viewModelProvider) {
    // Writes the field directly, so viewModelProvider must not be private for this same-package
    // assignment to compile.
    instance.viewModelProvider = viewModelProvider;
  }
}
